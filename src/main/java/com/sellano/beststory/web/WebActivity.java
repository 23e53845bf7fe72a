/*
 * Provides the shared shell for the in-app web screens. initViews reads the url and title extras,
 * finishes at once if url is empty, then builds a WebView inside the binding's layout. Subclass
 * hooks run in a fixed order: setView styles the screen and may replace title before it reaches
 * the title bar, initWebView attaches script objects and a WebViewClient before the settings are
 * applied, and load starts navigation last. onDestroy destroys the WebView.
 */
package com.sellano.beststory.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyririx.lib.base.BaseActivity;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.ActivityWebBinding;

public abstract class WebActivity extends BaseActivity<ActivityWebBinding> {

    protected String title;
    protected String url;
    protected Intent intent;
    protected WebView webView;

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initViews() {

        ((ActivityWebBinding) mBinding).viewHon.setVisibility(View.GONE);
        intent = getIntent();
        url = intent.getStringExtra("url");

        // An empty or missing url stops setup here, so setView, initWebView and load never run for
        // that launch.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        title = intent.getStringExtra("title");

        setView();

        ((ActivityWebBinding) mBinding).titleLay.setTitle(title, this::finish);

        ((ActivityWebBinding) mBinding).pageStatus.loadPage(getResources().getColor(R.color.loading_bg));

        // The WebView is created from the application context and added to the layout in code
        // rather than declared in the binding.
        webView = new WebView(getApplicationContext());
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        ((ActivityWebBinding) mBinding).webViewLayout.addView(webView);

        initWebView();

        webView.setWebChromeClient(webChromeClient);

        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // JavaScript is enabled so that the objects added in initWebView can be called from page
        // script.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Blocks http subresources on https pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // load runs only after the client, chrome client and settings are in place, so the first
        // page already uses them.
        load();
    }

    protected abstract void setView();

    protected abstract void load();

    protected abstract void initWebView();

    protected WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // webView stays null when setup ended early on an empty url, hence the check.
            if (webView != null) {
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ActivityWebBinding inflate(LayoutInflater inflater) {
        return ActivityWebBinding.inflate(inflater);
    }
}
