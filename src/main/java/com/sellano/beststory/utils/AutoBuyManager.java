package com.sellano.beststory.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import config.BookFeatureFlags;

/**
 * Opens book pages, the reader and the login dialog for the newer views (a page router despite
 * its name); reached through get() and getInstance().
 */
public class AutoBuyManager {
    private static final AutoBuyManager instance = new AutoBuyManager();

    public static AutoBuyManager get() {
        return instance;
    }

    public static AutoBuyManager getInstance() {
        return instance;
    }

    public void openBookDetail(Context context, String source, int bookId) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, BookFeatureFlags.applicationId + ".ui.activity.BookDetailActivity"));
        context.startActivity(intent.putExtra("来源", source).putExtra("book_id", bookId));
    }

    public void openLogin(Context context, String source, String point) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, BookFeatureFlags.applicationId + ".ui.activity.LoginDialogActivity"));
        context.startActivity(intent.putExtra("来源", source).putExtra("触点", point));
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
}
