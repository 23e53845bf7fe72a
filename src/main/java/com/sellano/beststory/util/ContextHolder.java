package com.sellano.beststory.util;

import android.content.Context;

/**
 * Holds the application context for code that has none of its own. Set once by the
 * application before any screen starts.
 */
public class ContextHolder {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
