package com.cyririx.lib.login;

import com.cyririx.lib.callback.OnLoginCallBack;

/**
 * Login as this device (a guest account the server keeps per device id).
 */
public class 设备登录 {

    private final OnLoginCallBack callBack;

    public 设备登录(OnLoginCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The device id goes as "device" among the common parameters.
     */
    public void 登录(String url, String language, int gender) {
        LoginRequest.send(callBack, url, language, gender);
    }
}
