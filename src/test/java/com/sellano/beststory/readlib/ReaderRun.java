package com.sellano.beststory.readlib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.bean.UserInfo.UserBean;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.bean.book.BookDetailBean;
import com.sellano.beststory.bean.book.BookInfoBean;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.Navigator;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import core.base.app.local.CacheManager;

/**
 * What the readers' tests share: the guest the earlier screens leave behind (a guest's sign as
 * SplashActivity stores it), the book BookDetailActivity hands on, the reader opened with
 * Navigator's intent, and posts through the app's HttpHelper.
 */
public final class ReaderRun {

    private ReaderRun() {
    }

    /** Posts through the app's HttpHelper and returns the reply ("" on a network error). */
    public static String post(String url, String... params) {
        AppRun.server();
        String[] reply = new String[1];
        HttpHelper.postWithParams(url, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                reply[0] = result;
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                reply[0] = "";
            }
        }, params);
        AppRun.await(() -> reply[0] != null);
        return reply[0];
    }

    /** A guest with the sign USER_INFO gives, stored as SplashActivity stores it. */
    public static void guest() {
        UserBean bean = new Gson().fromJson(post(ApiUrls.USER_INFO), UserBean.class);
        CacheManager.getInstance().putString("sign", bean.data.sign);
        CacheManager.getInstance().putObject("user_info", new UserInfo());
    }

    public static BookInfoBean book(int bookId) {
        return new Gson().fromJson(post(ApiUrls.BOOK_DETAIL, "book_id", String.valueOf(bookId)), BookDetailBean.class).data.book_info;
    }

    /** The reader as BookDetailActivity starts it (Navigator.startRead). */
    public static ActivityController<ReaderActivity> start(int bookId, int chapterId, int progress) {
        return start(book(bookId), chapterId, progress);
    }

    public static ActivityController<ReaderActivity> start(BookInfoBean book, int chapterId, int progress) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startRead(host, book.id, chapterId, 0, 1, progress, book, null);
        ActivityController<ReaderActivity> reader = Robolectric.buildActivity(ReaderActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        AppRun.current = reader.get();
        return reader;
    }

    /** As start, once the reader shows its first chapter. */
    public static ActivityController<ReaderActivity> open(int bookId, int chapterId, int progress) {
        ActivityController<ReaderActivity> reader = start(bookId, chapterId, progress);
        AppRun.await(() -> chapters(reader.get()) > 0);
        return reader;
    }

    public static RecyclerView pages(Activity reader) {
        return reader.findViewById(R.id.id_reader_rv);
    }

    /** Scrolls the pages by dy, as a finger would, and runs what that starts. */
    public static void scroll(Activity reader, int dy) {
        pages(reader).scrollBy(0, dy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static int chapters(Activity reader) {
        RecyclerView rv = pages(reader);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The item view of the chapter at this position, scrolled to. */
    public static View page(Activity reader, int position) {
        RecyclerView rv = pages(reader);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    public static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
