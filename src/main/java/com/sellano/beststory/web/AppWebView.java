/*
 * Bridges page JavaScript to native sharing, clipboard and purchase flows; WebViewActivity
 * registers an instance under a script name. Share calls open ShareActivity, and copylink goes to
 * the clipboard helper. Both reward calls and upgradeSvip first check the signed-in user, and a
 * user id of 0 sends them to the login flow tagged "WebView".
 */
package com.sellano.beststory.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.cyririx.lib.Sera;
import com.cyririx.lib.share.Other;
import com.vungle.warren.utility.ThreadUtil;
import com.sellano.beststory.ui.activity.ShareActivity;
import com.sellano.beststory.utils.AutoBuyManager;
import com.sellano.beststory.utils.DialogUtils;

public class AppWebView {

    private final Context mContext;

    public AppWebView(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public void whatsappInvite(String type, String title, String content, String url) {

    }

    @JavascriptInterface
    public void facebookInvite(String type, String title, String content, String url) {
        // Starting the activity is wrapped so that a failure is logged instead of surfacing in the
        // page's script call.
        try {
            Intent intent1 = new Intent(mContext, ShareActivity.class);
            intent1.putExtra("from", "WebViewActivity");
            intent1.putExtra("share_type", "img");
            intent1.putExtra("title", type);
            intent1.putExtra("content", title);
            intent1.putExtra("url", url);
            mContext.startActivity(intent1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void copylink(String link) {
        Other.get().copyLink(mContext, "", "", link);
    }

    @JavascriptInterface
    public void receiveReward(String channel, String number, String url) {
        // Reuses toPay with a price of 0; its three strings fill the product, currency and channel
        // slots in that order.
        toPay(channel, 0, number, url);
    }

    @JavascriptInterface
    public void newReceiveReward(String product_id, int price, String currency, String channel) {
        toPay(product_id, price, currency, channel);
    }

    @JavascriptInterface
    public void upgradeSvip() {
        if (Sera.getUser().id == 0) {
            // Login and purchase are tagged "vip" here, where toPay uses "buy".
            AutoBuyManager.getInstance().openLogin(mContext,"WebView","vip");
            return;
        }
        AutoBuyManager.getInstance().openForUser(mContext,"WebView","vip",0);
    }

    private void toPay(String product_id, int price, String currency, String channel){
        if (Sera.getUser().id == 0) {
            AutoBuyManager.getInstance().openLogin(mContext,"WebView","buy");
            return;
        }
        try {
            // Bridge methods run off the main thread, so the channel dialog is posted to the UI
            // thread; if posting itself throws, the fallback shows the dialog from the calling
            // thread.
            ThreadUtil.runOnUiThread(() -> {
                try{
                    DialogUtils.showChannelDialog(mContext, product_id,price,currency,channel,0,"WebView","buy");
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            DialogUtils.showChannelDialog(mContext, product_id,price,currency,channel,0,"WebView","buy");
        }
    }
}
