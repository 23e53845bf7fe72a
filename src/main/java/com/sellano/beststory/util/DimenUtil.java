package com.sellano.beststory.util;

import android.util.DisplayMetrics;

/**
 * dp and screen sizes in pixels, from the application's display metrics.
 */
public class DimenUtil {

    private static DisplayMetrics metrics() {
        return ContextHolder.getContext().getResources().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * metrics().density);
    }
}
