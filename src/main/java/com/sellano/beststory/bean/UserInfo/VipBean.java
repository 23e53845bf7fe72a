/*
 * Response wrapper for the VIP page. Its data holds the user profile, the user's current level
 * along with the amount still needed to reach the next level, and the list of SVIP tiers with
 * price, bonus, description and discount. The nested classes keep the raw numbers private and
 * expose getters that turn them into display text.
 */
package com.sellano.beststory.bean.UserInfo;

import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.util.LanguageUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class VipBean extends ApiResponse implements Serializable {


    /**
     * data : {"user":{"nickname":"你好，我是昵称","vip_level":5,"user_type":2,"coupon":118,"id":3,"vip_discount":"10"},"level":{"user_level":6,"need_money":34.04,"next_level":13,"need_money_ini":493880},"svip":[{"money":40,"level":1,"send":5,"des":"<p>VIP LIVEL 1\r\n<\/p>","discount":9.5},{"money":180,"level":6,"send":20,"des":"<p>VIP LIVEL 10|sadajdj<\/p>","discount":7},{"money":100,"level":5,"send":10,"des":"<p>VIP LIVEL 3|恢复价格<\/p>","discount":8.5}]}
     */
    public DataBean data;

    public class DataBean {
        /**
         * user : {"nickname":"你好，我是昵称","vip_level":5,"user_type":2,"coupon":118,"id":3,"vip_discount":"10"}
         * level : {"user_level":6,"need_money":34.04,"next_level":13,"need_money_ini":493880}
         * svip : [{"money":40,"level":1,"send":5,"des":"<p>VIP LIVEL 1\r\n<\/p>","discount":9.5},{"money":180,"level":6,"send":20,"des":"<p>VIP LIVEL 10|sadajdj<\/p>","discount":7},{"money":100,"level":5,"send":10,"des":"<p>VIP LIVEL 3|恢复价格<\/p>","discount":8.5}]
         */
        public UserInfo user;
        public VipInfo level;
        public List<SVipInfo> svip;

        public class VipInfo{

            public UserInfo user;
            /**
             * user_level : 1
             * need_money : 0.08
             * next_level : 2
             * need_money_ini : 1410
             */

            public int user_level;
            private double need_money;
            private int need_money_ini;
            private int next_level;
            /**
             * When LanguageUtils.isEnglish() is true, need_money is shown in dollars with two
             * decimals, so 34.04 gives "USD 34.04". Otherwise need_money_ini is grouped by
             * thousands with the locale's separator, so 493880 gives "IDR 493,880".
             */
            public String getNeedMoney(){
                if(LanguageUtils.isEnglish()){
                    return "USD " + String.format("%.2f", need_money);
                }
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.applyPattern(",##0");
                return "IDR " + decimalFormat.format(need_money_ini);
            }

            /**
             * Prefixes the raw level number, so a next_level of 13 gives "SVIP 13".
             */
            public String getNextLevel(){
                return "SVIP " + next_level;
            }


        }

        public class SVipInfo{
            /**
             * money : 40
             * level : 1
             * send : 5
             * des : <p>VIP LIVEL 1<br></p>
             * discount : 9.5
             */
            public int money;
            public int level;
            public int send;
            private String des;
            private double discount;

            /**
             * Turns every "|" into a line break, so "A|B" gives "A\nB". It also stores the result
             * back into des, so later calls return the same text; a null des throws
             * NullPointerException.
             */
            public String getDes(){
                return des = des.replace("|", "\n");
            }
            /**
             * Two-decimal text in the default locale, so 9.5 gives "9.50".
             */
            public String getDiscount(){
                return String.format("%.2f", discount);
            }
        }

    }
}
