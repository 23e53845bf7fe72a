/*
 * Hosts the PayerMax pay page in a WebView built in code, and returns result code 2003 to
 * PayerMaxPayActivity when it finishes. getLayoutView stores the binding and initDatas reads the
 * URL, and configViews needs both before it creates and loads the WebView. Both
 * shouldOverrideUrlLoading overloads send each navigation to isSupportRichWeb. There, http and
 * https links stay in the page, intent links go to an installed app or to their browser fallback
 * URL, and other schemes are handed to the system. A status overlay covers the page until loading
 * finishes.
 */
package com.sellano.beststory.newpay.payerMax;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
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

import java.util.Arrays;
import java.util.List;

public class PayerMaxWebActivity extends BaseActivity {
    WebView webView;
    PageStatusFrameBinding mBinding;
    String url;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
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

        // setMixedContentMode exists only from API 21; NEVER_ALLOW blocks http resources on https
        // pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }
        webView.loadUrl(url);
    }

    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the overlay shown in initDatas after each page load and reveals the WebView
            // frame.
            mBinding.statusLayout.hide();
            mBinding.frameContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        // Returns true when the URL was handled outside the WebView and false when the WebView
        // should load it; an empty URL or any exception gives false.
        private boolean isSupportRichWeb(WebView view, String url) {
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    if (uri != null) {
                        if ("intent".equals(uri.getScheme())) {   // 处理intent协议
                            Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                            if (intent != null) {
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                // With CATEGORY_BROWSABLE added and the component and selector
                                // cleared, the intent can reach only activities that accept
                                // browsable links, not a component named in the URL.
                                intent.setComponent(null);
                                intent.setSelector(null);
                                // MATCH_DEFAULT_ONLY limits resolution to activities that take the
                                // default category, which startActivity requires for implicit
                                // intents.
                                ResolveInfo info = mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                                if (info != null) {
                                    mContext.startActivity(intent);
                                    return true;
                                } else {
                                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                    if (!TextUtils.isEmpty(fallbackUrl)) {
                                        if (fallbackUrl.startsWith("market://")) {
                                            startAppMarketWithUrl(mContext, fallbackUrl, false);
                                        } else {
                                            view.loadUrl(fallbackUrl);
                                        }
                                        return true;
                                    }
                                }
                            }
                        }
                        // Any scheme other than http and https goes to startUrl, so tel:123, for
                        // example, opens outside and the WebView skips it. startUrl swallows
                        // failures, so true is returned even when no app takes the link.
                        if (!HTTP_SCHEMES.contains(uri.getScheme())) {     // 处理自定义scheme协议,如mailto, weixin, 支付宝alipay, 银联, tel等
                            startUrl(mContext, url, true);
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        // Returns true only if one of the activities able to take the intent belongs to the given
        // package.
        private boolean hasActivity(Context context, Intent intent, String packageName) {
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : activities) {
                if (info.activityInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        private void startAppMarketWithUrl(Context context, String url, boolean useGooglePlay) {
            try {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The one caller passes false, so the intent is pinned to the Google Play package
                // only when that app can handle the URL; otherwise the system chooses.
                if (useGooglePlay || hasActivity(context, marketIntent, "com.android.vending")) {
                    marketIntent.setPackage("com.android.vending");
                }
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(marketIntent);
            } catch (Exception e) {
                // If launching fails, the URL is retried through startUrl without a package, and
                // errors from that are ignored.
                try {
                    startUrl(context, url, true);
                } catch (Exception ignore) {
                }
            }
        }

        private void startUrl(Context context, String url, boolean needNewTask) {
            // Returns silently for a null context or an empty URL; launch errors are swallowed as
            // well.
            if (context == null || TextUtils.isEmpty(url)) {
                return;
            }
            try {
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (needNewTask) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(it);
            } catch (Exception e) {
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This String overload serves older API levels; both overloads delegate to
            // isSupportRichWeb, so handling is the same on each version.
            if (isSupportRichWeb(view, url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * 捕获跳转url
         * API21以上会走这个方法。
         */
        @TargetApi(21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Starts empty so a null request or URL reaches isSupportRichWeb as empty, which
            // returns false and leaves the load to the default handling.
            String url = "";
            if (request != null && request.getUrl() != null) {
                url = request.getUrl().toString();
            }
            if (isSupportRichWeb(view, url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };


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
            // The bar's back image calls finish, which reports 2003.
            ViewBinder.bindText(relativeLayout, new ImageStyle(this::finish),
                    new TextStyle(getString(R.string.charge_2)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only these two schemes are loaded inside the WebView; the comparison is exact and
     * case-sensitive.
     */
    private final static List<String> HTTP_SCHEMES = Arrays.asList("http", "https");
    @Override
    public void finish() {
        // Any exit through finish, including the bar's back image, reports 2003 to
        // PayerMaxPayActivity.
        setResult(2003);
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets 2003 on every key press before the default handling, so a back key that closes the
        // page still reports it.
        setResult(2003);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Detaches the WebView before destroying it and clears the field so the destroyed view is
        // not used again.
        if (webView != null) {
            mBinding.frameContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
