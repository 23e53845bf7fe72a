/*
 * Serializable user account record. Several string fields default to empty text, and a getter
 * formats the VIP discount.
 */
package com.cyririx.lib.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public int id;
    public String nickname;
    public String avatar;
    public int third_type;
    public String account;
    /**
     * These string fields start as empty text, so they read as empty rather than null until
     * assigned.
     */
    public String token = "";
    public String email = "";
    public int is_register_user;
    public String country = "";
    public String language = "";
    public long vip_end;
    public int vip_level;
    public int is_bind;
    public long register_time;
    public int user_type;
    public int auto_buy;   //当前用户是否自动购买
    public String invite_code;
    public String question_url;  //问题反馈
    public double coupon_float;
    private double coupon;
    private String vip_discount;//vip折扣率

    /**
     * A vip_discount of "85" returns "85%". Null or empty returns an empty string.
     */
    public String getVipDiscountInfo() {
        if (TextUtils.isEmpty(vip_discount))
            return "";
        return vip_discount + "%";
    }

}
