package com.cyririx.lib.bean;

import com.cyririx.lib.base.BaseBean;
import com.sellano.beststory.bean.UserInfo.NoticeBean;

/**
 * A login or user answer of the newer screens (ApiUtil, LoginDialogActivity, BindActivity):
 * the settings the server sends with the user, and the user as Sera keeps it.
 */
public class UserBean extends BaseBean {
    public User data;

    public static class User {
        public String sign;
        public UserInfo user;
        public String invite_url;
        public String svip_url;
        public String author_center;
        public String copyRight;
        public String ip;
        public String custom;
        public int ads_type;
        public NoticeBean notice;
        public SwitchStatus switchStatus;
    }
}
