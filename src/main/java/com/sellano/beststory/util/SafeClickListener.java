/*
 * Click listener base that forwards a click to onNoDoubleClick only if more than 600 ms have
 * passed since this instance last forwarded one.
 */
package com.sellano.beststory.util;

import android.view.View;

import java.util.Calendar;

/**
 * 防止重复点击
 */

public abstract class SafeClickListener implements View.OnClickListener {

    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > 600) {
            lastClickTime = currentTime;
            onNoDoubleClick(view);
        }
    }

    protected abstract void onNoDoubleClick(View v);

}
