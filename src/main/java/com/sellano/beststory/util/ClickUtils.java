package com.sellano.beststory.util;

/**
 * One tap at a time across the app: a tap within 600 ms of the last allowed one is dropped, as
 * SafeClickListener does per view.
 */
public class ClickUtils {

    private static long lastClickTime;

    public static synchronized boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 600) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
