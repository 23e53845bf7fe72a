package com.sellano.beststory.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The id that requests send as google_ad_id. Called off the main thread.
 */
public class AdIdUtils {

    public static String getAdId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
