/*
 * Robolectric tests for the in-app web page. They check the url it loads after adding the user's
 * parameters, and the page-facing bridge registered as "appWebView". Bridge methods are called
 * directly, as page script would call them. The tests then inspect the started activity or the
 * clipboard.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.newpay.pay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheUrlWithTheUsersParameters() throws Exception {
        UserInfo user = AppRun.login("web-device");
        WebViewActivity web = open(ApiUrls.HOST + "page/invite?from=task");
        String url = shadowOf(web.webView).getLastLoadedUrl();
        // The given url already has "?from=task", so the added parameters join with "&": user_id,
        // token, language and finally pt=1. The language value itself is not checked.
        assertTrue(url, url.startsWith(ApiUrls.HOST + "page/invite?from=task&user_id=" + user.id + "&token=" + user.token + "&language="));
        assertTrue(url, url.endsWith("&pt=1"));
    }

    @Test
    public void pageScriptsShareCopyAndOpenThePayScreen() throws Exception {
        AppRun.login("bridge-device");
        WebViewActivity web = open(ApiUrls.HOST + "page/event");
        // The bridge object is fetched from the shadow web view under the name the page uses.
        WebViewActivity.JsBridge bridge = (WebViewActivity.JsBridge) shadowOf(web.webView).getJavascriptInterface("appWebView");

        // facebookInvite starts ShareActivity with from set to "WebViewActivity" and the title,
        // content and url taken from its arguments. The image argument is not checked.
        bridge.facebookInvite("Reading Week", "Join me", "cover.png", "https://example.com/i");
        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("WebViewActivity", share.getStringExtra("from"));
        assertEquals("Reading Week", share.getStringExtra("title"));
        assertEquals("Join me", share.getStringExtra("content"));
        assertEquals("https://example.com/i", share.getStringExtra("url"));

        bridge.copylink("https://example.com/i");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/i", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // newReceiveReward opens PayActivity carrying goods_id and activity_id; the two price
        // arguments are not checked.
        bridge.newReceiveReward("coins_100", 7, "0.99", "US$0.99");
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("coins_100", pay.getStringExtra("goods_id"));
        assertEquals(7, pay.getIntExtra("activity_id", 0));
    }

    private static WebViewActivity open(String url) throws Exception {
        // Every page is opened with the title "Invite", whatever url is given.
        return (WebViewActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("title", "Invite"));
    }
}
