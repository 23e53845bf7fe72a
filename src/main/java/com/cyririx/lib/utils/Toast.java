package com.cyririx.lib.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

/**
 * Toasts from any thread, shown on the main thread with the application context (App.init must
 * have run). The single* methods keep one toast on screen: a new one cancels the one before.
 * Empty texts are not shown.
 */
public class Toast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static android.widget.Toast single;

    public static void singleToast(String text) {
        show(text, android.widget.Toast.LENGTH_SHORT, false, true);
    }

    public static void singleToast(int resId) {
        singleToast(text(resId));
    }

    public static void singleLongToast(String text) {
        show(text, android.widget.Toast.LENGTH_LONG, false, true);
    }

    public static void singleLongToast(int resId) {
        singleLongToast(text(resId));
    }

    /**
     * A short toast in the middle of the screen.
     */
    public static void centerToast(String text) {
        show(text, android.widget.Toast.LENGTH_SHORT, true, false);
    }

    public static void toast(int resId) {
        show(text(resId), android.widget.Toast.LENGTH_SHORT, false, false);
    }

    private static String text(int resId) {
        try {
            return App.get().context.getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void show(String text, int duration, boolean center, boolean replace) {
        if (TextUtils.isEmpty(text)) return;
        Runnable r = () -> {
            try {
                if (replace && single != null) single.cancel();
                android.widget.Toast toast = android.widget.Toast.makeText(App.get().context, text, duration);
                if (center) toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                if (replace) single = toast;
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }
}
