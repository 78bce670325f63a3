/*
 * Checks that showOnAnchor places the popup to the right of its anchor. The popup's window x must
 * equal the anchor's left edge in the window plus the anchor's 100-pixel width.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelativePopupWindowTest {

  @Test
  public void showOnAnchorShowsBesideTheAnchor() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    View anchor = new View(activity);
    activity.setContentView(anchor, new ViewGroup.LayoutParams(100, 50));
    // Running the main looper completes layout, so the anchor has its 100 by 50 size and a window
    // location before the popup measures against it.
    shadowOf(Looper.getMainLooper()).idle();
    RelativePopupWindow popup = new RelativePopupWindow(activity, null);
    popup.setContentView(new TextView(activity));

    popup.showOnAnchor(anchor);

    assertTrue(popup.isShowing());
    int[] location = new int[2];
    anchor.getLocationInWindow(location);
    WindowManager.LayoutParams params =
        (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
    // For example, an anchor at x 0 must put the popup at x 100, its right edge.
    assertEquals(location[0] + 100, params.x);
  }
}
