/*
 * Static, synchronized getters that read device and environment facts from Build, system services
 * and the context held in Sera.mContext, returning them as strings or an int. Methods that use a
 * context depend on Sera.mContext being set before they are called. Some lookups sit in try/catch
 * and return null or an empty string on failure, while the memory and MAC lookups let exceptions
 * reach the caller.
 */
package com.cyririx.lib.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.cyririx.lib.Sera;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Device {

    @SuppressLint("HardwareIds")
    public synchronized static String getAndroidId() {
        try {
            // Prefixing "" turns a null lookup result into the string "null", so this method
            // returns null only when an exception is thrown.
            return "" + Settings.Secure.getString(Sera.mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public synchronized static int getAndroidSDK() {
        return Build.VERSION.SDK_INT;
    }

    public synchronized static String getAvailMemory() {// 获取可用内存大小
        ActivityManager am = (ActivityManager) Sera.mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is a byte count, and formatFileSize turns it into a readable size string using
        // the context's resources.
        return android.text.format.Formatter.formatFileSize(Sera.mContext, mi.availMem);
    }

    public synchronized static String getBootTimeString(){
        // elapsedRealtime counts milliseconds since boot, including deep sleep. Dividing by 1000
        // gives whole seconds: 9,000 s gives h=2 and m=30, so "2:30". Minutes are not zero-padded,
        // so 3,660 s gives "1:1", and hours keep growing past 24.
        long ut = SystemClock.elapsedRealtime() / 1000;
        int h = (int) ((ut / 3600));
        int m = (int) ((ut / 60) % 60);
        return h+":"+m;
    }

    public synchronized static String getCountryZipCode() {
        String CountryZipCode = "";
        try {
            //获取手机国家码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and later the first entry of the user's locale list decides the
                // country. It can be an empty string when that locale has no region.
                CountryZipCode = LocaleList.getDefault().get(0).getCountry();
            }else {
                //3.0到6.0获取手机国家码（无法判断东南亚的某些小岛国，如果需要精确到国家，请通过IP地址获取）
                Locale locale = Locale.getDefault();
                CountryZipCode = locale.getCountry();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CountryZipCode;
    }
    @SuppressLint("SimpleDateFormat")
    public synchronized static String getCurrentTimeZone() {

        long current = System.currentTimeMillis();
        Date date = new Date(current);
        // The "z" pattern prints the short name of the default time zone as it applies at the
        // current instant, so the name can change with daylight saving.
        SimpleDateFormat minuteFormat = new SimpleDateFormat("z");

        String tz = minuteFormat.format(date);
        return tz;
    }

    public synchronized static String getDeviceProduct() {
        return Build.PRODUCT;
    }

    public synchronized static String getDeviceBrand() {

        return Build.BRAND;
    }

    public synchronized static String getDeviceManufacturer() {

        return Build.MANUFACTURER;
    }

    public synchronized static String getDeviceModel() {
        return Build.MODEL;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public synchronized static String getIMEI() {

        try {
            TelephonyManager TelephonyMgr = (TelephonyManager) Sera.mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String m_szImei = TelephonyMgr.getDeviceId(); // Requires READ_PHONE_STATE
            return m_szImei;
        } catch (Exception e) {
            // Any failure, including a SecurityException when the permission is missing, falls
            // through to return null.
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("HardwareIds")
    public synchronized static String getMacAddress() {
        WifiManager wifiManager = (WifiManager) Sera.mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // No try/catch here, so a null service or null connection info throws to the caller.
        String macAddress = wifiInfo.getMacAddress();
        return macAddress;
    }

}
