/*
 * A lazily created singleton over the "reader_config" shared preferences. Each getter reads one
 * key with a default, and each setter writes that key with apply(), which saves in the background.
 * ContextHolder must be initialised before the first getInstance call.
 */
package com.sellano.beststory.readlib;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellano.beststory.util.ContextHolder;

/**
 * Reader settings (font size, day/night, background, brightness), kept in shared preferences.
 */
public class ReaderConfig {
    private static ReaderConfig instance;
    private final SharedPreferences sp;

    private ReaderConfig() {
        sp = ContextHolder.getContext().getSharedPreferences("reader_config", Context.MODE_PRIVATE);
    }

    public static synchronized ReaderConfig getInstance() {
        if (instance == null) {
            instance = new ReaderConfig();
        }
        return instance;
    }

    /**
     * Stored as an int and widened to float; the default is 44.
     */
    public float getFontSize() {
        return sp.getInt("fontSize", 44);
    }

    public void setFontSize(int fontSize) {
        sp.edit().putInt("fontSize", fontSize).apply();
    }

    public boolean getDayOrNight() {
        return sp.getBoolean("dayOrNight", false);
    }

    public void setDayOrNight(boolean night) {
        sp.edit().putBoolean("dayOrNight", night).apply();
    }

    public int getBookBgType() {
        return sp.getInt("bookBgType", 0);
    }

    public void setBookBgType(int type) {
        sp.edit().putInt("bookBgType", type).apply();
    }

    /**
     * Stored as an int; the default is 50.
     */
    public float getLight() {
        return sp.getInt("light", 50);
    }

    public void setLight(int light) {
        sp.edit().putInt("light", light).apply();
    }

    /**
     * Reads the same "bookBgType" key, so changing the background type also changes what this
     * returns.
     */
    public int getPageMode() {
        return getBookBgType();
    }
}
