/*
 * Static getters for the version, channel, device id, model and brand that requests send.
 */
package com.sellano.beststory.util;

import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Version, channel and device facts that the requests send.
 */
public class AppUtil {

    /**
     * Looks up the package info on every call. If the lookup fails, it returns an empty
     * PackageInfo, giving version code 0 and an empty version name.
     */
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

    /**
     * The channel is fixed and does not depend on how the app was installed.
     */
    public static String getChannel() {
        return "google";
    }

    public static String getDeviceId() {
        return com.cyririx.lib.Sera.getDeviceId();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
