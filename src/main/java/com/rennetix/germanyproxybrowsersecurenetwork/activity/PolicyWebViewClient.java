/*
 * Hides PolicyAct's progress bar once the WebView finishes loading a page.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PolicyWebViewClient extends WebViewClient {
    final PolicyAct policy;

    PolicyWebViewClient(PolicyAct policy) {
        this.policy = policy;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // An exception from hiding the bar is only printed, so a failure here doesn't stop the
        // page from showing.
        try {
            this.policy.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
