package com.sellano.beststory.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.AdsUnlockBean;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.newpay.pay.PayActivity;
import com.sellano.beststory.ui.activity.BookDetailActivity;
import com.sellano.beststory.ui.activity.BookListActivity;
import com.sellano.beststory.ui.activity.LoginActivity;
import com.sellano.beststory.ui.activity.MainActivity;
import com.sellano.beststory.ui.activity.TaskActivity;

/**
 * Opens the app's screens with the extras each one reads.
 */
public class Navigator {

    /**
     * "from" is the caller's simple name: LoginActivity and TaskActivity compare it.
     */
    public static void openLogin(Context context) {
        start(context, new Intent(context, LoginActivity.class)
                .putExtra("from", context.getClass().getSimpleName()));
    }

    public static void open(Context context, Class<?> screen) {
        start(context, new Intent(context, screen));
    }

    /**
     * keyValues are String extras in pairs: key, value, key, value ...
     */
    public static void openWithExtras(Context context, Class<?> screen, String... keyValues) {
        Intent intent = new Intent(context, screen);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        start(context, intent);
    }

    public static void openBookDetail(Context context, int bookId) {
        start(context, new Intent(context, BookDetailActivity.class).putExtra("book_id", bookId));
    }

    /**
     * A book list of one kind (BookListActivity "booklist_type": 2 ads, 3 discount, 4 latest,
     * 5 all, 7 today's hot, 8 paged).
     */
    public static void openSection(Context context, int type) {
        start(context, new Intent(context, BookListActivity.class).putExtra("booklist_type", type));
    }

    /**
     * The books of one category or tag (type 9) under the given title.
     */
    public static void openFilteredList(Context context, int type, int labelId, String title) {
        start(context, new Intent(context, BookListActivity.class)
                .putExtra("booklist_type", type)
                .putExtra("label_id", labelId)
                .putExtra("title", title));
    }

    /**
     * The reader (CCC.getTargetActivity()) at the chapter and saved progress. The reader takes
     * the free flag and ad unlocks from the book and the server, not from its intent.
     */
    public static void startRead(Context context, int bookId, int chapterId, int isFree, int from,
                                 int progress, BookInfoBean book, AdsUnlockBean adsUnlock) {
        start(context, new Intent(context, CCC.getTargetActivity())
                .putExtra("bookId", bookId)
                .putExtra("chapterId", chapterId)
                .putExtra("from", from)
                .putExtra("progress", progress)
                .putExtra("bookInfo", book));
    }

    /**
     * The coin shop; bookId (0 for none) goes as text, as PayActivity reads it.
     */
    public static void openRecharge(Context context, int bookId) {
        start(context, new Intent(context, PayActivity.class).putExtra("bookId", String.valueOf(bookId)));
    }

    public static void openTaskCenter(Context context) {
        start(context, new Intent(context, TaskActivity.class)
                .putExtra("from", context.getClass().getSimpleName()));
    }

    /**
     * Back to the main screen already open below, at tab 0 bookshelf, 1 home or 2 me.
     */
    public static void openMain(Context context, int tab) {
        start(context, new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("tab", tab));
    }

    public static void openUserCenter(Context context) {
        openMain(context, 2);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
