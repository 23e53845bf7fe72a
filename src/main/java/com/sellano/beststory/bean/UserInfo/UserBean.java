package com.sellano.beststory.bean.UserInfo;

import com.cyririx.lib.bean.SwitchStatus;
import com.sellano.beststory.base.ApiResponse;

public class UserBean extends ApiResponse {
    public User data;

    /**
     * Settings returned with the user. The numeric flags use the codes listed in the doc block
     * below, and user holds the account itself.
     */
    public class User {
        public String svip_url;

        public NoticeBean notice;

        /**
         * google_pay : 1
         * auto_buy : 自动购买：1  购买提示：2
         * inviteFriend : 邀请好友：1  购买提示：0
         * copyRight :
         * ads_type : 激励广告类型： 0 不开启 1 admob 2 applovin 3 cross
         * unipin_pay : 是否开启包月  0不开启 1开启
         * unipin_send : 是否首次开通VIP，0 开通 1未开通
         * adsBookTime : 观看激励广告可视阅读1章节
         */
        public int google_pay;
        public String sign;
        public String custom;
        public int inviteFriend;
        public String ip;
        public String author_center;
        public int ads_type;
        public int unipin_pay;
        public int unipin_send;
        public int adsBookTime;
        public String invite_url;
        public String copyRight;
        public UserInfo user;
        public SwitchStatus switchStatus;
    }
}
