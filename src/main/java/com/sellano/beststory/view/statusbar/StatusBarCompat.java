package com.sellano.beststory.view.statusbar;

import android.app.Activity;
import android.view.View;

/**
 * Status bar colour and icon shade.
 */
public class StatusBarCompat {

    /**
     * dark true asks for dark icons on a light bar. Returns false where the system cannot (before
     * API 23), so the caller falls back to a shaded bar.
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (android.os.Build.VERSION.SDK_INT < 23) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int vis = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
