package com.cyririx.lib.login;

import com.cyririx.lib.callback.OnLoginCallBack;

/**
 * Login with an account name and password.
 */
public class 账号登录 {

    private final OnLoginCallBack callBack;

    public 账号登录(OnLoginCallBack callBack) {
        this.callBack = callBack;
    }

    public void 登录(String url, String language, int gender, String account, String password) {
        LoginRequest.send(callBack, url, language, gender, "account", account, "password", password);
    }
}
