/*
 * Shows general in-app web pages with the AppWebView bridge bound as appWebView. Every load goes
 * through getUrl, which appends the signed-in user's id, token, language, app version and gender.
 * The page is reloaded with fresh parameters when a login event tagged "WebView" or any pay
 * success event arrives. Links to the starting host stay in the WebView, and all others open
 * outside.
 */
package com.sellano.beststory.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.event.EventPaySuccess;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.StatusBar;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.ActivityWebBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends WebActivity {

    @Override
    public void setView() {
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, true);

        ((ActivityWebBinding) mBinding).viewHon.setVisibility(View.VISIBLE);
        // The cast assumes viewHon sits in a RelativeLayout; its height is then set from the value
        // Sera.getViewHon passes to the callback.
        ViewGroup.LayoutParams layoutParams = ((ActivityWebBinding) mBinding).viewHon.getLayoutParams();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;

        Sera.getViewHon(this, new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int d, Integer hon) {
                params.height = hon;
                ((ActivityWebBinding) mBinding).viewHon.setLayoutParams(params);
            }
        });

        // Compares the title taken from the intent extras; only the task center title gets a white
        // background, and every other title uses bg_color.
        if (TextUtils.equals(getString(R.string.task_center), title)) {
            mBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals(getString(R.string.become_vip), title)) {
            mBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.bg_color));
        } else {
            mBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.bg_color));
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initWebView() {
        webView.addJavascriptInterface(new AppWebView(this), "appWebView");
        webView.setWebViewClient(mWebViewClient);
    }

    private final WebViewClient mWebViewClient = new WebViewClient() {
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
            String host = request.getUrl().getHost();
            if (host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true even if no app opened the link, so the WebView stays on the current
            // page.
            return true;
        }
    };

    @Override
    protected void load() {
        webView.loadUrl(getUrl(url));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin eventLogin) {
        try {
            // Reloads only for logins carrying the "WebView" tag that AppWebView passes to the
            // login flow, so the page gets the new user id and token.
            if (TextUtils.equals("WebView", eventLogin.来源)){
                webView.loadUrl(getUrl(url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPaySuccess eventPaySuccess) {
        try {
            // Any pay success event reloads the page, whichever screen started the purchase.
            webView.loadUrl(getUrl(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getUrl(String url) {

        String uu;

        if (url.contains("?")) {
            uu = url + "&";
        } else {
            uu = url + "?";
        }

        uu = uu + "user_id=" + Sera.getUser().id
                + "&token=" + Sera.getUser().token
                + "&language=" + Sera.getLanguage()
                + "&v=" + App.get().getVersionCode()
                + "&gender=" + Sera.getGender()
                + "&pt=1";

        // Logs the base url field, not the parameterised string returned below.
        Log.i("zzs", "url == " + this.url);

        return uu;
    }
}
