package com.sellano.beststory.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyririx.lib.utils.StatusBar;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.ActivityWebBinding;

public class UnipinWebActivity extends WebActivity {

    @Override
    public void setView() {
        StatusBar.setStyle(this, R.color.bg_color,true);
        title = getString(R.string.pay_rew);
    }

    @Override
    protected void initWebView() {
        webView.addJavascriptInterface(new PayResult(), "payResult");
        webView.setWebViewClient(mWebViewClient);
    }

    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ((ActivityWebBinding) mBinding).pageStatus.hide();
            ((ActivityWebBinding) mBinding).webViewLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                String url = request.getUrl().toString();
                if (url.contains("gojek://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            }catch (Exception e){
                // A null request, or no app to handle the link, ends here; returning false then
                // lets the WebView try to load the URL itself.
                e.printStackTrace();
            }
            return false;
        }
    };

    @Override
    protected void load() {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The default back handling ends in finish, which sets the same code again, so the result
        // is 2004 either way.
        setResult(2004);
        super.onBackPressed();
    }

    @Override
    public void finish() {
        setResult(2004);
        super.finish();
    }
}
