/*
 * Robolectric check of a settings screen built on AppCompatPreferenceActivity. It expects three
 * things: the slide-in enter animation on start, a content view placed in AppCompat's content
 * frame, and a title that reaches both the toolbar and the support action bar.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.Toolbar;

import com.rennetix.germanyproxybrowsersecurenetwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCompatPreferenceActivityTest {

  /** A settings screen as the app would write one on this base. */
  public static class SettingsActivity extends AppCompatPreferenceActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      toolbar = new Toolbar(this);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the toolbar spans the width at its natural
      // height.
      addContentView(toolbar, new ViewGroup.LayoutParams(-1, -2));
      setSupportActionBar(toolbar);
      setTitle("Settings");
    }
  }

  @Test
  public void settingsScreenStartsThroughTheDelegate() {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    // The enter transition is already pending once setup has run, so the base class must request
    // it while the activity is being created.
    assertEquals(R.anim.slide_in_from_right, shadowOf(settings).getPendingTransitionEnterAnimationResourceId());

    // The platform's own preference list layout is looked up by name in the "android" package,
    // just as a real preference screen would inflate it.
    settings.setContentView(
        settings.getResources().getIdentifier("preference_list_content", "layout", "android"));
    ViewGroup content = settings.findViewById(android.R.id.content);
    // A ContentFrameLayout here shows the layout went through the AppCompat delegate rather than
    // the plain activity window. The list id shows the inflated layout is the one inside.
    assertTrue(content instanceof ContentFrameLayout);
    assertNotNull(content.findViewById(android.R.id.list));
    assertEquals("Settings", settings.toolbar.getTitle().toString());
    assertEquals("Settings", settings.getSupportActionBar().getTitle().toString());
  }
}
