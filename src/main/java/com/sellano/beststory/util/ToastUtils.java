package com.sellano.beststory.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the main thread, from any thread. Empty texts are not shown.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        MAIN.post(() -> Toast.makeText(ContextHolder.getContext(), text, Toast.LENGTH_SHORT).show());
    }

    public static void show(int resId) {
        show(ContextHolder.getContext().getString(resId));
    }
}
