/*
 * One shared instance builds explicit intents. intent() joins BookFeatureFlags.applicationId with
 * a relative class name, so those targets resolve inside this app's package, while the reader is
 * named by a fixed full class name. Most pages carry the source and entry-point extras. The book
 * id key differs by page: book_id for the detail page and bookId for the reader and pay pages.
 */
package com.sellano.beststory.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import config.BookFeatureFlags;

/**
 * Opens the screens of the newer home screen (HomeActivity) by their class names.
 */
public class PageNavigator {
    private static final PageNavigator instance = new PageNavigator();

    public static PageNavigator get() {
        return instance;
    }

    /**
     * cls begins with a dot, for example ".pay.NewPayActivity", and is appended directly to the
     * package name.
     */
    private Intent intent(Context context, String cls) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, BookFeatureFlags.applicationId + cls));
        return intent;
    }

    /** Bind account: BindActivity with type 2 (1 is the account login). */
    public void toBindAccount(Context context) {
        context.startActivity(intent(context, ".ui.activity.BindActivity").putExtra("type", 2));
    }

    /** The new-user welfare page with the books of the welfare request. */
    public void showNewUserWelfare(Activity activity, String source, String json) {
        // The books JSON is passed through unparsed, as a string extra.
        activity.startActivity(intent(activity, ".ui.activity.UserBenefitActivity").putExtra("来源", source).putExtra("books", json));
    }

    /**
     * The intent is returned rather than started, so the caller decides how to start it.
     */
    public Intent bookDetailIntent(Context context, String source, String point, int bookId) {
        return intent(context, ".ui.activity.BookDetailActivity")
                .putExtra("来源", source).putExtra("触点", point).putExtra("book_id", bookId);
    }

    /** Reader at a 1-based chapter order; flag "deeplink" makes the reader post EventFinish on close. */
    public void toReaderByOrder(Context context, String source, String point, String flag, int bookId, int order) {
        Intent intent = new Intent();
        // The reader sits outside the applicationId prefix, so its component is named in full.
        intent.setComponent(new ComponentName(context, "perfect.planet.reader.NewReaderActivity"));
        // This page gives the chapter by its order under chapterOrder, not by its id.
        context.startActivity(intent.putExtra("来源", source).putExtra("触点", point).putExtra("flag", flag)
                .putExtra("bookId", bookId).putExtra("chapterOrder", order));
    }

    /**
     * Here flag comes after bookId in the parameters, the reverse of toReaderByOrder, and the
     * chapter goes under chapterId.
     */
    public void toReaderByChapterId(Context context, String source, String point, int bookId, String flag, int chapterId) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, "perfect.planet.reader.NewReaderActivity"));
        context.startActivity(intent.putExtra("来源", source).putExtra("触点", point).putExtra("flag", flag)
                .putExtra("bookId", bookId).putExtra("chapterId", chapterId));
    }

    public void toTaskCenter(Context context, String source, String point) {
        context.startActivity(intent(context, ".ui.activity.NewTaskActivity").putExtra("来源", source).putExtra("触点", point));
    }

    public void toRecharge(Context context, String source, String point, int bookId) {
        context.startActivity(intent(context, ".pay.NewPayActivity").putExtra("来源", source).putExtra("触点", point).putExtra("bookId", bookId));
    }
}
