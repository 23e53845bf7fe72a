/*
 * Response wrapper for a book's update-urging screen. Its data holds the user's total urging coins
 * in both integer and float form, the completion flag, and the givers in reward_info. It also
 * holds the preset reward tiers with coin amounts and labels in reward_init, the recommended
 * books, and reward_money.
 */
package com.sellano.beststory.bean;

import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.bean.book.BookInfoBean;

import java.util.List;

public class UrgeBean extends ApiResponse {

    /**
     * data : {"userCoupon":0,"reward_info":[{"realname":"****","id":2,"nickname":"你好，我是昵称"}],"reward_init":[{"coupon":100,"name":"怪我咯"},{"coupon":1000,"name":"粉丝"},{"coupon":5000,"name":"大金主"},{"coupon":10000,"name":"作者的爸爸"}],"is_finish":0}
     */

    public UrgeInfo data;

    public class UrgeInfo {
        /**
         * userCoupon : 0
         * reward_info : [{"realname":"****","id":2,"nickname":"你好，我是昵称"}]
         * reward_init : [{"coupon":100,"name":"怪我咯"},{"coupon":1000,"name":"粉丝"},{"coupon":5000,"name":"大金主"},{"coupon":10000,"name":"作者的爸爸"}]
         * is_finish : 0
         */
        //历史催更总金币
        public int userCoupon;

        public double userCoupon_float;
        //是否完成催更
        public int is_finish;
        public List<RewardInfo> reward_info;
        public List<RewardInIt> reward_init;

        public List<BookInfoBean> recommend;


        public int reward_money;

        /**
         * One giver in reward_info; in the sample response, realname arrives masked as asterisks.
         */
        public class RewardInfo {
            /**
             * realname : ****
             * id : 2
             * nickname : 你好，我是昵称
             */

            public String realname;
            public int id;
            public String nickname;
            public String avatar;
        }

        /**
         * One preset tier, a coin amount with its label, as in the sample entries 100, 1000, 5000
         * and 10000.
         */
        public class RewardInIt {
            /**
             * coupon : 100
             * name : 怪我咯
             */
            public int coupon;
            public String name;
        }

    }
}
