/*
 * Hosts a payment page in the shared WebActivity shell, with PayResult bound as payResult and a
 * client that hides the loading view once a page finishes. Navigation to http or https stays in
 * the WebView, intent: links are rebuilt as browsable implicit intents, and any other scheme is
 * offered to the system. Result 2005 is set on finish and on every key press.
 */
package com.sellano.beststory.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyririx.lib.utils.StatusBar;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.ActivityWebBinding;

import java.util.Arrays;
import java.util.List;

public class PayerMaxWebActivity extends WebActivity {

    @Override
    protected void setView() {
        StatusBar.setStyle(this, R.color.bg_color, true);
        // Replaces any title from the launching intent; WebActivity applies it to the title bar
        // after setView returns.
        title = getString(R.string.pay_node);
    }

    @Override
    protected void initWebView() {
        webView.addJavascriptInterface(new PayResult(), "payResult");
        webView.setWebViewClient(mWebViewClient);
    }

    WebViewClient mWebViewClient = new WebViewClient() {

        private final List<String> HTTP_SCHEMES = Arrays.asList("http", "https");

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
            // A null request or URL leaves the string empty, which the helper rejects, so the
            // WebView handles the load itself.
            String url = "";
            if (request != null) {
                if (request.getUrl() != null) {
                    url = request.getUrl().toString();
                }
            }
            if (shouldOverrideUrlLoading(url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        private boolean shouldOverrideUrlLoading(String urlString) {
            try {
                if (!TextUtils.isEmpty(urlString)) {
                    Uri uri = Uri.parse(urlString);
                    if (uri != null) {
                        if ("intent".equals(uri.getScheme())) {
                            try {
                                // Adding the browsable category and clearing component and
                                // selector limits the parsed intent to activities that accept
                                // links from a browser.
                                Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                startActivity(intent);
                                return true;
                            } catch (Exception e) {
                                // If parsing or launching fails, control falls through to the
                                // non-web branch below, because "intent" is not an http scheme,
                                // and the raw URL is retried as a plain view intent.
                                e.printStackTrace();
                            }
                        }
                    }
                    // Any non-web scheme is handed to the system
                    if (!HTTP_SCHEMES.contains(uri.getScheme())) {
                        try {
                            if (!TextUtils.isEmpty(urlString)) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returns true even when no app took the link, so the WebView never tries
                        // to render a non-web scheme itself.
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    };

    @Override
    protected void load() {
        // Loads the intent URL unchanged, with no user parameters appended.
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set on every key press, not only back, before default handling.
        setResult(2005);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        setResult(2005);
        super.finish();
    }
}
