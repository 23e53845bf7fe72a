package com.sellano.beststory.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import config.BookFeatureFlags;
import com.sellano.beststory.ui.activity.BindActivity;

/**
 * The page router of the newer screens (a router despite its name): each call opens one page
 * with the source (来源) and the entry point (触点) the caller names; reached through get() and
 * getInstance().
 */
public class AutoBuyManager {

    private static final AutoBuyManager INSTANCE = new AutoBuyManager();

    public static AutoBuyManager get() {
        return INSTANCE;
    }

    public static AutoBuyManager getInstance() {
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
        context.startActivity(page(context, ".web.WebViewActivity").putExtra("title", title).putExtra("url", url));
    }

    /** The pay page, as the popups open it. */
    public void startPay(Context context, String source, String point, int bookId) {
        context.startActivity(page(context, ".pay.NewPayActivity")
                .putExtra("来源", source).putExtra("触点", point).putExtra("bookId", bookId));
    }

    /** The yearly SVIP page for a signed-in user; a guest logs in first. */
    public void openForUser(Context context, String source, String point, int bookId) {
        context.startActivity(page(context, ".pay.ActivityPayYear").putExtra("来源", source).putExtra("触点", point).putExtra("bookId", bookId));
    }

    public void openBookDetail(Context context, String source, int bookId) {
        context.startActivity(page(context, ".ui.activity.BookDetailActivity").putExtra("来源", source).putExtra("book_id", bookId));
    }

    public void openLogin(Context context, String source, String point) {
        context.startActivity(page(context, ".ui.activity.LoginDialogActivity").putExtra("来源", source).putExtra("触点", point));
    }

    /** The reader at chapterId; 0 opens the last chapter read. */
    public void openReader(Context context, String source, String point, int bookId, int chapterId) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, "perfect.planet.reader.NewReaderActivity"));
        context.startActivity(intent.putExtra("来源", source).putExtra("触点", point)
                .putExtra("bookId", bookId).putExtra("chapterId", chapterId));
    }

    public void openChapter(Context context, String source, String point, int bookId, int chapterId) {
        openReader(context, source, point, bookId, chapterId);
    }

    /** The chapter's comment list, as the reader's menu opens it. */
    public void toComment(Context context, int bookId, int chapterId) {
        context.startActivity(page(context, ".ui.activity.KomentarListActivity").putExtra("book_id", bookId).putExtra("chapter_id", chapterId));
    }

    private static Intent page(Context context, String name) {
        return new Intent().setComponent(new ComponentName(context, BookFeatureFlags.applicationId + name));
    }
}
