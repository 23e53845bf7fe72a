/*
 * Converts dp to pixels, rounded to the nearest pixel.
 */
package com.sellano.beststory.view.magicindicator;

import android.content.Context;

/**
 * Size conversion for the tab strip.
 */
public final class UIUtil {

    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds: 3 dp at density 2.75 is 8.25, and 8.75 truncates to
        // 8.
        return (int) (dpValue * density + 0.5);
    }
}
