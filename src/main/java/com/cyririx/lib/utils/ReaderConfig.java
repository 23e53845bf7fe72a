package com.cyririx.lib.utils;

import android.graphics.Typeface;

/**
 * Reader settings, kept in SP: background 1 to 5, night mode, font size in pixels and
 * brightness 0 to 100.
 */
public class ReaderConfig {

    private volatile static ReaderConfig instance;

    public static ReaderConfig get() {
        if (instance == null) {
            synchronized (ReaderConfig.class) {
                if (instance == null) {
                    instance = new ReaderConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Background 1 (the first theme) until one is chosen.
     */
    public int getBg() {
        return SP.get().getInt("阅读器_背景", 1);
    }

    public void setBg(int bg) {
        SP.get().putInt("阅读器_背景", bg);
    }

    public boolean isNight() {
        return SP.get().getBoolean("阅读器_夜间", false);
    }

    public void setNight(boolean night) {
        SP.get().putBoolean("阅读器_夜间", night);
    }

    /**
     * The text size in pixels; 18sp until one is chosen.
     */
    public int getFontSize() {
        return SP.get().getInt("阅读器_字号", Math.round(Screen.get().spToPx(18)));
    }

    public void setFontSize(int fontSize) {
        SP.get().putInt("阅读器_字号", fontSize);
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    /**
     * Brightness 0 to 100; Sera.init copies the system brightness here.
     */
    public void setLight(float light) {
        SP.get().putFloat("阅读器_亮度", light);
    }
}
