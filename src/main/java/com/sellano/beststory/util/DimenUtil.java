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

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * A size in pixels as a text size in sp, for TextView.setTextSize(float).
     */
    public static float scaleSize(float px) {
        return px / metrics().scaledDensity;
    }

    public static float toTextSize(float px) {
        return scaleSize(px);
    }
}
