/*
 * Opens the policy screen from MainActivity and checks three stages. First the bundled
 * privacy_policy.html asset loads with the progress bar showing. Then the bar hides once the page
 * finishes. Finally the back control finishes the screen.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.rennetix.germanyproxybrowsersecurenetwork.MainActivity;
import com.rennetix.germanyproxybrowsersecurenetwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyActTest {

  @Test
  public void showsThePolicyPageAndCloses() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.privacy_policy).performClick();
    PolicyAct policy = Robolectric.buildActivity(PolicyAct.class, shadowOf(main).getNextStartedActivity()).setup().get();
    WebView webView = policy.findViewById(R.id.wv_privacy_policy);
    String url = shadowOf(webView).getLastLoadedUrl();

    assertEquals("file:///android_asset/privacy_policy.html", url);
    // Reading one byte confirms the asset exists and is not empty, so the loaded URL points at
    // real content.
    assertTrue(policy.getAssets().open("privacy_policy.html").read() > 0);
    assertEquals(View.VISIBLE, policy.progressBar.getVisibility());

    // Robolectric never finishes loading on its own, so the test calls the screen's WebViewClient
    // directly to trigger the progress bar change.
    shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
    assertEquals(View.GONE, policy.progressBar.getVisibility());

    policy.findViewById(R.id.back).performClick();
    assertTrue(policy.isFinishing());
  }
}
