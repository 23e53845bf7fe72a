package com.sellano.beststory.util;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * Version, channel and device facts that the requests send.
 */
public class AppUtil {

    private static PackageInfo packageInfo() {
        try {
            return ContextHolder.getContext().getPackageManager()
                    .getPackageInfo(ContextHolder.getContext().getPackageName(), 0);
        } catch (Exception e) {
            return new PackageInfo();
        }
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getVersionName() {
        String name = packageInfo().versionName;
        return name == null ? "" : name;
    }

    public static String getChannel() {
        return "google";
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(ContextHolder.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
