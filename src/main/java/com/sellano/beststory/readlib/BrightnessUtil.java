/*
 * Reads the window's layout params, changes only screenBrightness, and writes them back so the
 * window's other attributes stay as they were.
 */
package com.sellano.beststory.readlib;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Sets the reader window's brightness.
 */
public class BrightnessUtil {

    public static void setBrightness(Activity activity, float light) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = light;
        activity.getWindow().setAttributes(lp);
    }
}
