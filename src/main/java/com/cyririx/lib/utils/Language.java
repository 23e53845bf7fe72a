package com.cyririx.lib.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

import core.base.app.local.CacheManager;

/**
 * The app language. It is the one the older screens keep (LanguageUtils): the locale string
 * under "lastLanguage" in CacheManager, such as "vi_VN", "th_TH" or "en". With nothing stored it
 * is the system locale.
 */
public class Language {

    private static final String KEY = "lastLanguage";

    private volatile static Language instance;

    public static Language get() {
        if (instance == null) {
            synchronized (Language.class) {
                if (instance == null) {
                    instance = new Language();
                }
            }
        }
        return instance;
    }

    /**
     * The stored locale string, e.g. "vi_VN"; the system locale's ("en_US") when none is stored.
     * It also names per-language records, such as the last book read.
     */
    public String getSp() {
        String sp = "";
        try {
            sp = CacheManager.getInstance().getString(KEY, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(sp)) sp = Locale.getDefault().toString();
        return sp;
    }

    /**
     * The language part of getSp(), lower case: "vi" for "vi_VN".
     */
    private String code() {
        String sp = getSp();
        int i = sp.indexOf('_');
        return (i < 0 ? sp : sp.substring(0, i)).toLowerCase(Locale.ROOT);
    }

    public boolean 越南语() {
        return "vi".equals(code());
    }

    public boolean 泰语() {
        return "th".equals(code());
    }

    public boolean 马来语() {
        return "ms".equals(code());
    }

    /**
     * Indonesian is "in" in old locale strings and "id" in new ones.
     */
    public boolean 印尼语() {
        return "in".equals(code()) || "id".equals(code());
    }

    public boolean 葡语() {
        return "pt".equals(code());
    }

    /**
     * Puts the stored language into the activity's resources (and the application's), when they
     * use another one.
     */
    public void applyChange(Activity activity) {
        String sp = getSp();
        try {
            if (!TextUtils.equals(activity.getResources().getConfiguration().getLocales().get(0).toString(), sp)) {
                apply(activity, sp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores sp (a locale string such as "th_TH") as the app language and applies it to the
     * activity.
     */
    public void setLanguage(Activity activity, String sp) {
        try {
            CacheManager.getInstance().putString(KEY, sp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        apply(activity, sp);
    }

    @SuppressWarnings("deprecation")
    private void apply(Activity activity, String sp) {
        try {
            String[] parts = sp.split("_");
            Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
            for (Resources resources : new Resources[]{activity.getResources(), activity.getApplicationContext().getResources()}) {
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(locale);
                configuration.setLocales(new LocaleList(locale));
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
