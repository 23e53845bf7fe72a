/*
 * Serializable user profile that is cached under the key "user_info" through CacheManager. The
 * static helpers read the cached copy, either change one field on it or replace it whole, and then
 * write it back. CCC.user() is read before and after each write only to build the log line.
 * getCoupon and getVipDiscountInfo format the balance and the discount for display, and getCountry
 * maps a Chinese country name to a two-letter code.
 */
package com.sellano.beststory.bean.UserInfo;

import android.text.TextUtils;
import android.util.Log;

import core.base.app.local.CacheManager;
import com.google.gson.Gson;

import com.sellano.beststory.base.CCC;

import java.io.Serializable;
import java.text.DecimalFormat;

public class UserInfo implements Serializable {
    /**
     * nickname : 你好，我是昵称
     * vip_level : 0
     * user_type : 2
     * country : 中国
     * coupon_float : 0
     * coupon : 0
     * id : 7
     * vip_discount : 0
     * auto_buy : 自动购买：1  购买提示：2
     */
    public String avatar;
    public String nickname;
    public int user_type;
    public int vip_level;
    public String invite_code;
    public int id;
    public int auto_buy;
    public String question_url;
    public String token = "";
    public String email = "";
    public String country = "";
    /**
     * Gson fills these private fields when it parses JSON, as addCoupon(double, String) does.
     */
    private String vip_discount;
    private double coupon;
    public double coupon_float;

    /**
     * Adds value to coupon_float on the cached copy and stores that copy again, so a balance of
     * 10.5 plus 2 is saved as 12.5. A cached "user_info" entry must already exist, because info is
     * used without a null check.
     */
    public static void addCoupon(double value) {
        double info1 = CCC.user().coupon_float;
        UserInfo info = CacheManager.getInstance().getObject("user_info", UserInfo.class);
        info.coupon_float += value;
        CacheManager.getInstance().putObject("user_info", info);
        Log.e("zzs", "coupon : " + info1 + " + " + value + " = " + CCC.user().coupon_float);
    }

    /**
     * Parses json into a new UserInfo and stores it over the cached entry whole; value appears
     * only in the log line. If parsing throws, the error is printed and the cache keeps its old
     * entry.
     */
    public static void addCoupon(double value, String json) {


        try {
            double info3 = CCC.user().coupon_float;
            Gson gson = new Gson();
            UserInfo info2 = gson.fromJson(json, UserInfo.class);
            CacheManager.getInstance().putObject("user_info", info2);
            double info4 = CCC.user().coupon_float;
            Log.e("zzs", "SVIP:" + info2.vip_level + "   coupon : " + info3 + " + " + value + " = " + info4);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sets auto_buy on the cached copy and writes it back; like addCoupon, it needs an existing
     * cached entry.
     */
    public static void changeAutoBuy(int autoBuy) {
        UserInfo info = CacheManager.getInstance().getObject("user_info", UserInfo.class);
        info.auto_buy = autoBuy;
        CacheManager.getInstance().putObject("user_info", info);
    }


    /**
     * Formats coupon_float with two decimals in the default locale, so 3.456 gives "3.46".
     */
    public String getCoupon() {
        String pattern = "0.00";
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.applyPattern(pattern);
        return String.format("%.2f", coupon_float);
    }

    /**
     * Maps a Chinese country name to its two-letter code, so "中国" gives "CN". Null input, empty
     * input and any name not listed here all give null.
     */
    public static String getCountry(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String value = null;
        if (TextUtils.equals(name, "印度尼西亚")) {
            value = "ID";
        } else if (TextUtils.equals(name, "菲律宾")) {
            value = "PH";
        } else if (TextUtils.equals(name, "马来西亚")) {
            value = "MY";
        } else if (TextUtils.equals(name, "印度")) {
            value = "IN";
        } else if (TextUtils.equals(name, "泰国")) {
            value = "TH";
        } else if (TextUtils.equals(name, "越南")) {
            value = "VN";
        } else if (TextUtils.equals(name, "美国")) {
            value = "US";
        }else if (TextUtils.equals(name, "中国")) {
            value = "CN";
        }
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return value;
    }

    /**
     * Appends a percent sign, so "10" gives "10%"; a null or empty discount gives an empty string.
     */
    public String getVipDiscountInfo(){
        if(TextUtils.isEmpty(vip_discount)){
            return "";
        }
        return vip_discount + "%" ;
    }
}
