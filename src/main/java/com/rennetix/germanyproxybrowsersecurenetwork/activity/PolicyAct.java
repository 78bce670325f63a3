/*
 * Shows a privacy policy bundled as an HTML asset in a full-screen WebView. A progress bar stays
 * visible until PolicyWebViewClient reports that the page has finished and hides it. The header
 * back button and the system back key both finish the activity.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.rennetix.germanyproxybrowsersecurenetwork.R;

public class PolicyAct extends Activity {
    ImageView backButton;
    private Context context;
    /**
     * Package-private so that PolicyWebViewClient can hide it.
     */
    ProgressBar progressBar;
    private WebView webView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new PolicyBackClickListener(this));
        findViewById(R.id.header);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        context = this;
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.wv_privacy_policy);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(false);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes each visit load the asset again instead of a cached copy.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        // Hardware layers are used from KitKat onward and software layers on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.loadUrl("file:///android_asset/privacy_policy.html");
        webView.requestFocus();
        // Shown once loading has started; the client hides it again in onPageFinished.
        progressBar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new PolicyWebViewClient(this));
    }
}
