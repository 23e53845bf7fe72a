package com.cyririx.lib.utils;

import com.cyririx.lib.Sera;

import core.base.app.local.CacheManager;

/**
 * Ids the SDKs hand out, as the app stored them: the FCM token ("fcm_token") and the Google
 * advertising id ("GOOGLE_AD_ID") live in CacheManager, where the start screen and the push
 * service put them. Each is "" until known.
 */
public class InitSDK {

    private volatile static InitSDK instance;

    public static InitSDK get() {
        if (instance == null) {
            synchronized (InitSDK.class) {
                if (instance == null) {
                    instance = new InitSDK();
                }
            }
        }
        return instance;
    }

    public String getFCMToken() {
        return cached("fcm_token");
    }

    public String getGAID() {
        return cached("GOOGLE_AD_ID");
    }

    /**
     * The device id the analytics events are reported under: the app's own device id.
     */
    public String getHuoShanDID() {
        try {
            return Sera.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private String cached(String key) {
        try {
            return CacheManager.getInstance().getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
