package com.sellano.beststory.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import config.BookFeatureFlags;
import com.sellano.beststory.ui.activity.BindActivity;

/**
 * The page router of the newer screens: each call opens one page with the source (来源) and the
 * entry point (触点) the caller names.
 */
public class AutoBuyManager {

    private static final AutoBuyManager INSTANCE = new AutoBuyManager();

    public static AutoBuyManager get() {
        return INSTANCE;
    }

    /** The account login page (BindActivity type 1); its result 2003 carries "注册". */
    public Intent accountLoginIntent(Context context, String source, String point) {
        return new Intent(context, BindActivity.class)
                .putExtra("type", 1)
                .putExtra("来源", source)
                .putExtra("触点", point);
    }

    /** A web page (the newer copy, web.WebViewActivity); an empty url opens nothing. */
    public void openWeb(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, BookFeatureFlags.applicationId + ".web.WebViewActivity"));
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /** The pay page, as the popups open it. */
    public void startPay(Context context, String source, String point, int bookId) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, BookFeatureFlags.applicationId + ".pay.NewPayActivity"));
        intent.putExtra("来源", source);
        intent.putExtra("触点", point);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }
}
