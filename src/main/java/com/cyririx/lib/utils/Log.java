package com.cyririx.lib.utils;

/**
 * android.util.Log behind one switch. Nothing is written until LOG_SWITCH is true; Sera.init
 * turns it on.
 */
public class Log {

    public static boolean LOG_SWITCH = false;

    public static void d(String tag, String msg) {
        if (LOG_SWITCH) android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (LOG_SWITCH) android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (LOG_SWITCH) android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        if (LOG_SWITCH) android.util.Log.v(tag, String.valueOf(msg));
    }
}
