package com.cyririx.lib.callback;

import com.android.billingclient.api.Purchase;

/**
 * Steps of a Google Play purchase, reported to the paying screen.
 */
public interface OnPayCallBack {

    void 发起支付();

    void 失败(int code, int subCode);

    void 谷歌支付成功(String purchaseToken, Purchase purchase);

    void 连接断开();
}
