/*
 * Every named variant forwards to one of the two show methods. show(int) looks the text up through
 * ContextHolder and passes it on to show(String), which is the one place that posts to the main
 * handler.
 */
package com.sellano.beststory.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sellano.beststory.R;

/**
 * Short toasts on the main thread, from any thread. Empty texts are not shown.
 */
public class ToastUtils {

    /**
     * The handler is bound to the main looper, so posts from any thread run there.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        MAIN.post(() -> Toast.makeText(ContextHolder.getContext(), text, Toast.LENGTH_SHORT).show());
    }

    public static void show(int resId) {
        // The string lookup runs on the caller's thread; only the toast itself is posted.
        show(ContextHolder.getContext().getString(resId));
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showTip(String text) {
        show(text);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    /**
     * The coins just granted, e.g. "+20".
     */
    public static void showCoupon(String coupon) {
        show(coupon);
    }

    public static void showReward(String reward) {
        show(reward);
    }

    /**
     * "<chapter title> unlocked".
     */
    public static void showUnlocked(String chapterTitle) {
        show(ContextHolder.getContext().getString(R.string.unlocked_chapter_format, chapterTitle));
    }
}
