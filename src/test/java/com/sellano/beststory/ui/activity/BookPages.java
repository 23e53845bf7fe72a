package com.sellano.beststory.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sellano.beststory.http.ApiUrls;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

import core.base.app.local.CacheManager;

/** What the book-page tests share: a guest, raw calls to the server, starting a screen and waiting for the backend. */
final class BookPages {

    private BookPages() {
    }

    /**
     * No one signed in. CacheManager is a static singleton that keeps the last test's store
     * (Robolectric resets no static field of the app), so a guest test says so.
     */
    static void guest() {
        CacheManager.getInstance().putObject("user_info", new com.sellano.beststory.bean.UserInfo.UserInfo());
    }

    /** A raw call to the server, as the signed-in user when there is one. */
    static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiUrls.HOST + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        com.sellano.beststory.bean.UserInfo.UserInfo u = com.sellano.beststory.base.CCC.user();
        String auth = u.id == 0 ? "" : "user_id=" + u.id + "&token=" + u.token + "&";
        try (OutputStream out = c.getOutputStream()) {
            out.write((auth + form).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        com.sellano.beststory.AppRun.server();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Idles the main looper for a second of real time, for answers that change nothing to wait on. */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        com.sellano.beststory.AppRun.await(() -> System.currentTimeMillis() > end);
    }

    /** Pulls to refresh, as the user's swipe would: the listener the screen set is called. */
    static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        layout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast, after the main looper has shown what ToastUtils posted. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
