/*
 * Keeps the app's chosen language as a locale string under the lastLanguage cache key and pushes
 * it into Resources configurations. getLanguageName maps that stored string to a name (english,
 * vietnamese or thai), which the is* checks compare against. setLanguage turns a name into a
 * locale, updates an Activity's resources and hands the locale string to changeLanguage.
 * changeLanguage saves it and, if the language name changed, clears stored data and restarts the
 * app. updateAppLocale and applyLocale re-apply the stored locale; when nothing is stored, they
 * adopt the device default and save it.
 */
package com.sellano.beststory.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import core.base.app.local.CacheManager;

import com.sellano.beststory.base.CCC;
import com.sellano.beststory.readlib.DbOpterUtil;
import com.sellano.beststory.ui.activity.SplashActivity;

import java.util.Locale;

/**
 * Đa ngôn ngữ
 */

public class LanguageUtils {
    /**
     * Locale normalizes case, so these strings come out as vi_VN and th_TH, and English is en.
     * Stored values are compared against these exact strings.
     */
    public static final String LOCALE_VI = new Locale("VI", "vn", "").toString();
    public static final String LOCALE_TH = new Locale("TH", "th", "").toString();
    public static final String LOCALE_EN = Locale.ENGLISH.toString();

    static {
        new Locale("IN", "id", "").toString();
        new Locale("MS", "my", "").toString();
        Locale.JAPANESE.toString();
    }

    //language english
    public static boolean isEnglish(){
        return TextUtils.equals(getLanguageName(), "english");
    }

    //language viet
    public static boolean isVietnamese(){
        return TextUtils.equals(getLanguageName(), "vietnamese");
    }

    //language thai
    public static boolean isThai(){
        return TextUtils.equals(getLanguageName(), "thai");
    }

    //Indonesian
    public static boolean isIndonesian() {
        return TextUtils.equals(getLanguageName(), "indonesian");
    }

    //Malay
    public static boolean isMalay() {
        return TextUtils.equals(getLanguageName(), "malay");
    }

    //Japan
    public static boolean isJapanese() {
        return TextUtils.equals(getLanguageName(), "japanese");
    }

    /**
     * Gender selection and the gender setting apply to the primary language (English) and the
     * secondary one (Vietnamese).
     */
    public static boolean isPrimaryLanguage() {
        return isEnglish();
    }

    public static boolean isSecondaryLanguage() {
        return isVietnamese();
    }

    /**
     * With nothing stored the default is en, which gives english. Only exact matches of vi_VN or
     * th_TH give the other names; any other stored string, such as en_US or a device default like
     * fr_FR, also maps to english.
     */
    public static String getLanguageName(){
        String settingLanguage = CacheManager.getInstance().getString("lastLanguage", LOCALE_EN);
        String langString = "english";
        if(!TextUtils.equals(settingLanguage,LOCALE_EN)){
            if(TextUtils.equals(settingLanguage,LOCALE_VI)){
                langString = "vietnamese";
            }else if(TextUtils.equals(settingLanguage,LOCALE_TH)){
                langString = "thai";
            }
        }
        return langString;
    }

    public static String getCurrentLanguageName(){
        return getLanguageName();
    }

    /**
     * Reads the key with no default and treats a null or empty result as unset, taking the device
     * default. It updates the resources of the context held by ContextHolder rather than a passed
     * one.
     */
    public static void updateAppLocale(){
        String settingLanguage = CacheManager.getInstance().getString("lastLanguage");
        try{
            Resources resources = ContextHolder.getContext().getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Locale locale = null;
                if(TextUtils.isEmpty(settingLanguage)){
                    locale = LocaleList.getDefault().get(0);
                    // Saves the configuration's current locale string, read before setLocale below
                    // changes it.
                    CacheManager.getInstance().putString("lastLanguage", configuration.locale.toString());

                }else if(TextUtils.equals(settingLanguage,LOCALE_EN)){
                    locale = Locale.ENGLISH;
                }else if(TextUtils.equals(settingLanguage,LOCALE_VI)){
                    locale = new Locale("VI","vn","");
                }else if(TextUtils.equals(settingLanguage,LOCALE_TH)){
                    locale = new Locale("TH","th","");
                }else{
                    // Any stored value other than the three known strings falls back to English
                    // here and in the branch below, but the stored value itself is left as it was.
                    locale = Locale.ENGLISH;
                }
                configuration.setLocale(locale);
                configuration.setLocales(new LocaleList(locale));
            }else{
                if(TextUtils.isEmpty(settingLanguage)){
                    configuration.locale = Locale.getDefault();
                    CacheManager.getInstance().putString("lastLanguage", configuration.locale.toString());
                }else if(TextUtils.equals(settingLanguage,LOCALE_EN)){
                    configuration.locale = Locale.ENGLISH;
                }else if(TextUtils.equals(settingLanguage,LOCALE_VI)){
                    configuration.locale = new Locale("VI","vn","");
                }else if(TextUtils.equals(settingLanguage,LOCALE_TH)){
                    configuration.locale = new Locale("TH","th","");
                }else{
                    configuration.locale = Locale.ENGLISH;
                }
            }

            // Applies the chosen locale to these resources. An exception anywhere in the block is
            // only printed.
            resources.updateConfiguration(configuration,metrics);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Expects a language name as returned by getLanguageName, not a locale string; an unknown name
     * selects English. For example, "thai" sets th_TH on the activity's resources and passes
     * "th_TH" to changeLanguage.
     */
    public static void setLanguage(Activity activity, String langString){

        Log.e("Language","language set =1= "+langString);

        try{
            Resources resources = activity.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Locale locale = null;
                if(TextUtils.equals(langString,"english")){
                    locale = Locale.ENGLISH;
                }else if(TextUtils.equals(langString,"vietnamese")){
                    locale = new Locale("VI","vn","");
                }else if(TextUtils.equals(langString,"thai")){
                    locale = new Locale("TH","th","");
                }else{
                    locale = Locale.ENGLISH;
                }
                configuration.setLocale(locale);
                configuration.setLocales(new LocaleList(locale));
                resources.updateConfiguration(configuration,metrics);

            }else{

                if(TextUtils.equals(langString,"english")){
                    configuration.locale = Locale.ENGLISH;
                }else if(TextUtils.equals(langString,"vietnamese")){
                    configuration.locale = new Locale("VI","vn","");
                }else if(TextUtils.equals(langString,"thai")){
                    configuration.locale = new Locale("TH","th","");
                }else{
                    configuration.locale = Locale.ENGLISH;
                }
                resources.updateConfiguration(configuration,metrics);

            }

            // configuration.locale reflects the locale just set on either branch, so the saved
            // string is one of the LOCALE_ constants. If changeLanguage restarts the app, the
            // process ends inside this call, so the log line below runs only when the language
            // name did not change.
            changeLanguage(activity, configuration.locale.toString());
        }catch (Exception e){
            e.printStackTrace();
        }

        Log.e("Language","language set =2= "+getLanguageName());


    }

    /**
     * 切换语言
     * @param language
     */
    public static void changeLanguage(Activity activity, String language) {
        // The languages before and after are compared by name: a reader who never chose one keeps
        // the phone's locale as stored (such as "en_US"), which is the same language as "en".
        String lastlanguage = getLanguageName();
        // The new value is stored first so that the getLanguageName call below reads it. The
        // comparison is between the name before this write and the name after it.
        CacheManager.getInstance().putString("lastLanguage", language);
        //nếu ngôn ngữ trước và ngôn ngữ sau thay đổi thì xóa toàn bộ db thông tin, cache thông tin người dùng; khởi động lại ứng dụng
        if (!lastlanguage.equals(getLanguageName())) {
            // On a change, the database is cleared, the cached user info is dropped and a logout
            // is broadcast, all before relaunching, because the relaunch ends this process.
            DbOpterUtil.clearDb();
            CacheManager.getInstance().remove("user_info");
            activity.sendBroadcast(new Intent(CCC.TAG_LOGOUT_FILTER_ACTION));
            restartApp(activity, SplashActivity.class);
        }
    }

    /**
     * Starts cls as the root of a fresh task, clearing the existing one, then kills the current
     * process. startActivity is called first so the launch request is handed off before the
     * process ends; System.exit runs only if killProcess has not already stopped it.
     */
    private static void restartApp(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


    /**
     * Does work only when the resources' current locale string differs from the stored one. Stored
     * vi_VN with resources en rebuilds the configuration, while stored en with resources en stops
     * here; stored en against resources en_US also counts as different and re-applies English.
     */
    @SuppressLint("NewApi")
    public static void applyLocale(Context context) {
        try {
            String lang = CacheManager.getInstance().getString("lastLanguage");
            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            String l = configuration.locale.toString();
            if (!TextUtils.equals(l, lang)) {
                Locale locale = null;
                Log.i("Language", "applyChange =0= "+l);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (TextUtils.isEmpty(lang)) {
                        locale = LocaleList.getDefault().get(0);
                        // When nothing is stored, the device's first preferred locale is both
                        // applied and saved.
                        CacheManager.getInstance().putString("lastLanguage", locale.toString());
                    } else if (TextUtils.equals(lang, LOCALE_EN)) {
                        locale = Locale.ENGLISH;
                    } else if (TextUtils.equals(lang, LOCALE_VI)) {
                        locale = new Locale("VI", "vn", "");
                    } else if (TextUtils.equals(lang, LOCALE_TH)) {
                        locale = new Locale("TH", "th", "");
                    } else {
                        locale = Locale.ENGLISH;
                    }
                    configuration.setLocale(locale);
                    LocaleList localeList = new LocaleList(locale);
                    // Also replaces the process-wide default LocaleList, so later
                    // LocaleList.getDefault calls return the applied locale.
                    LocaleList.setDefault(localeList);
                    configuration.setLocales(localeList);

                } else {
                    if (TextUtils.isEmpty(lang)) {
                        locale = Locale.getDefault();
                        // On this branch the saved string is the configuration's locale as it was
                        // before setLocale below.
                        CacheManager.getInstance().putString("lastLanguage", configuration.locale.toString());

                    } else if (TextUtils.equals(lang, LOCALE_EN)) {
                        locale = Locale.ENGLISH;
                    } else if (TextUtils.equals(lang, LOCALE_VI)) {
                        locale = new Locale("VI", "vn", "");
                    } else if (TextUtils.equals(lang, LOCALE_TH)) {
                        locale = new Locale("TH", "th", "");
                    } else {
                        locale = Locale.ENGLISH;
                    }
                    configuration.setLocale(locale);
                }
                //更新语言
                resources.updateConfiguration(configuration, metrics);

                Log.i("Language", "applyChange =1= "+configuration.locale.toString());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
