package com.cyririx.lib.utils;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Facts about this application: its context, package, name, version and channel. init(Context,
 * String) must run once (Sera.init does it) before any other call.
 */
public class App {

    private volatile static App instance;

    public static App get() {
        if (instance == null) {
            synchronized (App.class) {
                if (instance == null) {
                    instance = new App();
                }
            }
        }
        return instance;
    }

    @SuppressLint("StaticFieldLeak")
    Context context;
    private String packageName;

    /**
     * Keeps the application context, so no activity is held. packageName is the name the server
     * knows the app by (the "a" request parameter); null or empty means the context's own.
     */
    public void init(Context context, String packageName) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.packageName = packageName;
    }

    /**
     * The platform code sent as "site" and "pt": 1 is Android.
     */
    public int getSite() {
        return 1;
    }

    public String getPackageName() {
        if (packageName == null || packageName.isEmpty()) return context.getPackageName();
        return packageName;
    }

    /**
     * The application label, e.g. the launcher name; "" when it cannot be read.
     */
    public String getName() {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return String.valueOf(info.loadLabel(context.getPackageManager()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 0 when the package information cannot be read.
     */
    @SuppressWarnings("deprecation")
    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * "" when the package information cannot be read.
     */
    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The manifest meta-data value under key (e.g. "CHANNEL"), or "" when there is none.
     */
    public String getChannel(String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) return String.valueOf(metaData.get(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Whether the app with this package name is installed.
     */
    public boolean isAvailable(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens activity cls of another app, in a new task. Does nothing when it is not installed.
     */
    public void launch(String packageName, String cls) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(packageName, cls));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
