/*
 * Hosts the Unipin pay page in a WebView created in code, and reports result code 2002 to the
 * caller when the activity finishes. getLayoutView stores the binding and initDatas reads the URL,
 * and configViews needs both before it creates and loads the WebView. A status overlay covers the
 * screen until a page finishes loading. Links containing a gojek scheme are handed to another app
 * instead of loading in the page.
 */
package com.sellano.beststory.newpay.payByUnipin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.binding.PageStatusFrameBinding;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;

public class UnipinWebActivity extends BaseActivity {
    WebView webView;
    PageStatusFrameBinding mBinding;
    String url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void configViews() {
        webView = new WebView(this);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        mBinding.frameContainer.addView(webView);
        //设置交互接口
        webView.addJavascriptInterface(new PayResult(), "payResult");
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(webChromeClient);
        //webView的一些参数配置
        WebSettings webSetting = webView.getSettings();
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSupportZoom(false);
        webSetting.setBlockNetworkImage(false);
        webSetting.setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setUseWideViewPort(true);  //设置内容自适应屏幕宽度
        webSetting.setLoadWithOverviewMode(true);

        // setMixedContentMode exists only from API 21, hence the check; NEVER_ALLOW stops an https
        // page from loading http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }
        // url was set in initDatas; the clients are attached above so that onPageFinished also
        // runs for this first load.
        webView.loadUrl(url);
    }

    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Removes the overlay shown in initDatas after each page load and makes the WebView
            // frame visible.
            mBinding.statusLayout.hide();
            mBinding.frameContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        //gojek链接交给外部应用打开
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (url.contains("gojek://")) {
                    Intent intentUrl = new Intent(Intent.ACTION_VIEW);
                    intentUrl.setData(Uri.parse(url));
                    startActivity(intentUrl);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };

    //注入JS，将页面body宽度设为100%
    private void setJs(WebView view) {
        view.loadUrl("javascript:function setBodyWidth(){document.body.style.width=\"100%\";window.android.startFunction();}");
        view.loadUrl("javascript:setBodyWidth();");
    }

    class PayResult {
        @JavascriptInterface
        public void paySuccess() {
        }

        @JavascriptInterface
        public void payFail() {
        }

        @JavascriptInterface
        public void payCancel() {
        }
    }

    @Override
    public View getLayoutView() {
        setBarsStyle(this, R.color.bg_f3, true);
        mBinding = PageStatusFrameBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }


    @Override
    public void initDatas() {
        // Shows the overlay on a transparent background until onPageFinished hides it.
        mBinding.statusLayout.showPage(getResources().getColor(R.color.colorTransparent));
        url = getIntent().getStringExtra("url");
        try {
            RelativeLayout relativeLayout = findViewById(R.id.bar);
            // The bar's back image calls finish, so leaving through it also reports 2002; if the
            // bar is absent, the exception is caught and logged.
            ViewBinder.bindText(relativeLayout, new ImageStyle(this::finish),
                    new TextStyle(getString(R.string.charge)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Sets 2002 before the default back handling; finish sets it again, so both routes report
        // the same code to UNIPINPayActivity.
        setResult(2002);
        super.onBackPressed();
    }

    @Override
    public void finish() {
        setResult(2002);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before destroy, and the field is cleared so
            // the destroyed view is not touched again.
            mBinding.frameContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
