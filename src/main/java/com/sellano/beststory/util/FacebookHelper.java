/*
 * Opens a configured Facebook page, in the Facebook app when it is installed and otherwise through
 * a web address. The page name and id come from a cached "name####id" string, with defaults chosen
 * by language, and they are re-read from the cache on every lookup. openFacebook is the public
 * entry point: any exception on the app path falls back to the browser path, and errors from that
 * path are printed.
 */
package com.sellano.beststory.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import core.base.app.local.CacheManager;

import java.util.Arrays;
import java.util.List;

public class FacebookHelper {

    /**
     * 生成facebook页面地址
     */
    private static String buildFacebookPageUrl() {
        return "https://www.facebook.com/" + getPageName() + "/?modal=admin_todo_tour";
    }

    // Page info is stored as "name####id"
    private static String[] loadPageInfo() {
        String info = CacheManager.getInstance().getString("kefu_page_info");
        // An empty cached value selects the default for Vietnamese, for Thai, or for any other
        // language.
        if (info.isEmpty()) {
            if (LanguageUtils.isVietnamese()) {
                info = "Example-Page-Vi-100000000000001####100000000000001";
            } else if (LanguageUtils.isThai()) {
                info = "Example-Page-Th-100000000000002####100000000000002";
            } else {
                info = "Example-Page-100000000000003####100000000000003";
            }
        }
        // A value without the separator yields a single element. getPageId's index 1 then throws,
        // and openFacebook turns that into the browser fallback.
        String[] arr = info.split("####");
        Log.e("FacebookHelper", Arrays.toString(arr));
        return arr;
    }

    private static String getPageId() {
        return loadPageInfo()[1];
    }

    private static String getPageName() {
        return loadPageInfo()[0];
    }

    /**
     * Walks the full list of installed packages and compares each package name exactly.
     */
    private static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);

        for (int i = 0; i < packages.size(); i++) {
            PackageInfo p = packages.get(i);
            if (p.packageName.equals(packagename)) {
                return true;
            }
        }
        return false;
    }

    private static void openFacebookPage(Context context, int type) throws PackageManager.NameNotFoundException {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (type == 0) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo pinfo = packageManager.getPackageInfo("com.facebook.katana", 0 );
            int versionCode = pinfo.versionCode;
            if (versionCode > 3002850) {
                intent.setData(Uri.parse("fb://facewebmodal/f?href=" + "https://www.facebook.com/" + getPageName()));
            } else {
                intent.setData(Uri.parse("fb://page/" + getPageId()));
            }
        } else if (type == 1) {
            intent.setData(Uri.parse("fb://page/" + getPageId()));
        }
        context.startActivity(intent);
    }

    private static void openFacebookInBrowser(Context context) {
        Uri webpage = Uri.parse(buildFacebookPageUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

        final Intent mainIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com"));
        // If any activity handles facebook.com links, the page URL opens. Otherwise, if the page
        // intent still resolves, its data is replaced by a market link to the Facebook app. If
        // neither works, a short toast is shown.
        List<ResolveInfo> mApps = context.getPackageManager().queryIntentActivities(mainIntent, 0);

        if (mApps.size() > 0) {
            context.startActivity(intent);
        } else {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.setData(Uri.parse("market://details?id=com.facebook.katana"));
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "You don't have an app market installed, not even a browser!", 0).show();
            }
        }
    }

    public static void openFacebook(Context context, int type) {
        try {
            if (isPackageInstalled(context, "com.facebook.katana")) {
                openFacebookPage(context, type);
            } else {
                openFacebookInBrowser(context);
            }
        } catch (Exception e) {
            e.printStackTrace();

            try {
                openFacebookInBrowser(context);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

}
