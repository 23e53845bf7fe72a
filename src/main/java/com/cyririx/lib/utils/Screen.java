package com.cyririx.lib.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Display size and unit conversions, from the system display metrics, so no context is needed
 * except for the system bar heights.
 */
public class Screen {

    private volatile static Screen instance;

    public static Screen get() {
        if (instance == null) {
            synchronized (Screen.class) {
                if (instance == null) {
                    instance = new Screen();
                }
            }
        }
        return instance;
    }

    private DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    /**
     * dpToPx rounded to the nearest pixel, e.g. 25dp at density 3 gives 75.
     */
    public int dpToPxInt(float dp) {
        return Math.round(dpToPx(dp));
    }

    public float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics());
    }

    public int getWidth() {
        return metrics().widthPixels;
    }

    public int getHeight() {
        return metrics().heightPixels;
    }

    /**
     * The system status bar height in pixels, 0 when the system does not define one.
     */
    public int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    /**
     * The system navigation bar height in pixels, 0 when the system does not define one.
     */
    public int getNavigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    private int systemDimen(Context context, String name) {
        try {
            Resources resources = context.getResources();
            int id = resources.getIdentifier(name, "dimen", "android");
            if (id > 0) return resources.getDimensionPixelSize(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
