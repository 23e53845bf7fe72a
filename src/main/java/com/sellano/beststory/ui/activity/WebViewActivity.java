/*
 * Loads a web page given by the Intent's url and title inside a WebView that is created in code
 * and placed in a frame container. Before loading, the user id, token, language, gender and a pt
 * flag are added to the url's query. Links to the same host stay in the WebView; links to other
 * hosts are passed to the system as ACTION_VIEW. Page scripts call JsBridge, exposed as
 * "appWebView", to open recharge, the pay screen, sharing or the clipboard. Pay and recharge
 * actions send signed-out users to login.
 */
package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.binding.PageStatusFrameBinding;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;
import com.sellano.beststory.util.ClickUtils;
import com.sellano.beststory.util.ClipboardUtils;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.LanguageUtils;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.newpay.pay.PayActivity;
import com.sellano.beststory.newpay.payByGoogle.GooglePayUtils;

public class WebViewActivity extends BaseActivity {

    /**
     * Created in configViews and destroyed in onDestroy; it stays null if the url was empty and
     * the screen closed early.
     */
    WebView webView;
    String title;
    String url;
    PageStatusFrameBinding mBinding;
    int vth;
    int vmw;
    int vmh;

    /**
     * When a page finishes, the status overlay is hidden and the container is shown. vmw and vmh
     * record the view's laid-out size. The view is then measured with no width or height limit,
     * and the initial scale is set to screen width divided by the measured width. Example: a
     * screen width of 1080 and a measured width of 540 give a multiple of 2.0, a scale of 200
     * percent, and vth set to twice the measured height.
     */
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            mBinding.statusLayout.hide();
            mBinding. frameContainer.setVisibility(View.VISIBLE);
            vmw = view.getWidth();
            vmh = view.getHeight();
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
            float measuredHeight = view.getMeasuredWidth();
            float windowHeight = DimenUtil.getScreenWidth();
            float multiple = windowHeight / measuredHeight;
            vth = (int) (view.getMeasuredHeight() * multiple);
            int scale = (int) (multiple * 100);
            view.setInitialScale(scale);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("zzs","url == "+stripQuery(url));
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps same-host navigation inside the WebView. Any other host, or a
            // url with no host, goes to an external app, and true stops the WebView from loading
            // it. The compared host comes from the url field after the query has been added, and
            // that does not change its host.
            String host = Uri.parse(url).getHost();
            if (host != null && host.equalsIgnoreCase(Uri.parse(WebViewActivity.this.url).getHost())) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    /**
     * Each method marked JavascriptInterface can be called by page scripts through the name given
     * in configViews.
     */
    class JsBridge {

        @JavascriptInterface
        public void upgradeSvip() {
            toPay();
        }

        @JavascriptInterface
        public void facebookInvite(String title, String content, String cover, String url) {
            try {
                // Repeated taps are filtered by ClickUtils before the share screen opens with an
                // image share type.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                startActivity(
                        new Intent(WebViewActivity.this, ShareActivity.class)
                                .putExtra("from", "WebViewActivity")
                                .putExtra("share_type", "img")
                                .putExtra("title", title)
                                .putExtra("content", content)
                                .putExtra("url", url)
                );
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void whatsappInvite(String coverimg, String content, String title, String url) {

        }

        /**
         * receiveReward passes activity 0, while newReceiveReward passes the id supplied by the
         * page; both go through the same pay path.
         */
        @JavascriptInterface
        public void receiveReward(String name, String gold, String moneyName) {
           toPay(name,0,gold,moneyName);
        }

        @JavascriptInterface
        public void newReceiveReward(String name, int activity, String gold, String moneyName) {
            toPay(name,activity,gold,moneyName);
        }

        @JavascriptInterface
        public void copylink(String url){
            ClipboardUtils.getInstance().copy(WebViewActivity.this,"",url);

        }

    }

    /**
     * Signed-out users, with id 0, go to login with a message. Otherwise PayActivity gets the
     * goods name, activity id, amount and amount label as extras.
     */
    private void toPay(String name, int activity, String gold, String moneyName) {
        if (CCC.user().id ==0){
            Navigator.openLogin(this);
            ToastUtils.show(getString(R.string.Please_log_in_to_see));
            return;
        }
        startActivity(
                new Intent(this, PayActivity.class)
                        .putExtra("from","活动")
                        .putExtra("goods_id",name)
                        .putExtra("activity_id",activity)
                        .putExtra("money",gold)
                        .putExtra("money_show",moneyName)

        );
    }

    // The query carries the user token, so it is left out of the log.
    private static String stripQuery(String link) {
        if (link == null) {
            return null;
        }
        int queryStart = link.indexOf('?');
        return queryStart < 0 ? link : link.substring(0, queryStart);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void configViews() {
        ViewBinder.bindText((RelativeLayout) findViewById(R.id.bar),
                new ImageStyle(this::finish),
                new TextStyle(title));
        // Without a url there is nothing to load, so the screen closes before any WebView is
        // built.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // Built with the application context rather than the activity, and added to the container
        // from the layout binding.
        webView = new WebView(getApplicationContext());
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        mBinding.frameContainer.addView(webView);
        webView.addJavascriptInterface(new JsBridge(),"appWebView");
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(webChromeClient);

        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 优先
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);

        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Adds a separator that depends on whether the url already has a query. For example,
        // "…/page" becomes "…/page?user_id=…" and "…/page?a=1" becomes "…/page?a=1&user_id=…".
        // gender is 0 when isFemale is true and 1 otherwise.
        if (url.contains("?")){
            url+="&";
        }else {
            url+="?";
        }
        url+="user_id="+ CCC.user().id+
                "&token="+CCC.user().token+
                "&language="+ LanguageUtils.getCurrentLanguageName()+
                "&gender="+(CCC.isFemale()?"0":"1")+
                "&pt=1";
        webView.loadUrl(url);
        Log.i("zzs", "url == " + stripQuery(url));



    }

    @Override
    public View getLayoutView() {
        // title and url are read from the launching Intent here, and later used by configViews and
        // initDatas.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // Two titles from string resources get a different status-bar color from every other page;
        // the bar background in initDatas follows the same test.
        if (TextUtils.equals(getString(R.string.Points_rewardinstuction), title) || TextUtils.equals(getString(R.string.Free_fast_tip), title)){
            setBarsStyle(this, 2131100023, true);

        }else {
            setBarsStyle(this, R.color.colorWhite, true);
        }

        mBinding = PageStatusFrameBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initDatas() {
        if (TextUtils.equals(getString(R.string.Points_rewardinstuction), title) || TextUtils.equals(getString(R.string.Free_fast_tip), title)){
            findViewById(R.id.bar).setBackgroundColor(getResources().getColor(2131100023));
        }else {
            findViewById(R.id.bar).setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }
        // A page-status view is shown over the content until onPageFinished hides it.
        mBinding.statusLayout.showPage(getResources().getColor(R.color.colorMain));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of its container before destroy, and the field is cleared so
        // later code sees no view.
        if (webView != null) {
            mBinding.frameContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private void toPay() {
        // Google Pay is initialised again when the pay-failure flag is set. This happens before
        // the login check.
        if (CCC.PAY_STATUS_FAIL) {
            GooglePayUtils.getInstance().initGooglePay(this);
        }
        // Signed-out users go to login; others open recharge with book id 0.
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
        }else {
            Navigator.openRecharge(this, 0);
        }
    }

}
