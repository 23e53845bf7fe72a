package com.cyririx.lib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon style of an activity.
 */
public class StatusBar {

    /**
     * Makes the status bar transparent and lays the content out behind it.
     */
    public static void 透明化状态栏(Activity activity) {
        try {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dark true gives dark icons and text (for a light background), false light ones.
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        try {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (dark) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours the status bar with the colour resource colorRes and sets the icon style as
     * setStatusBarMode does.
     */
    public static void setStyle(Activity activity, int colorRes, boolean dark) {
        try {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorRes, activity.getTheme()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setStatusBarMode(activity, dark);
    }
}
