/*
 * Polls the server for the payment status of one order and broadcasts the outcome. onStartCommand
 * stores the order details in fields and calls payResult, which posts the order number. A paid
 * status calls UserInfo.addCoupon, sends success broadcasts on PAY_RESULT and WEB_PAY_RESULT, and
 * stops the service. Any other answer, parse error or request error goes to checkingOrderOperate.
 * It either schedules payResult again through the handler after three seconds or, once the
 * attempts run out, sends failure broadcasts on both actions and stops.
 */
package com.sellano.beststory.newpay.pay;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.UserInfo.UserInfo;

import org.json.JSONObject;

public class CheckOrderService extends Service {
    /**
     * Remaining request attempts: 3 allows a first request and up to two retries.
     */
    int getPayResultCount;
    int payType;
    String orderNum;
    String goods_id;
    String price;

    public CheckOrderService() {
        getPayResultCount = 3;
    }

    /**
     * Message what 0 runs one more check; only checkingOrderOperate posts it.
     */
    private Handler handler = new Handler(msg -> handleCheckMessage(msg));

    private boolean handleCheckMessage(Message msg) {
        try {
            switch (msg.what) {
                case 0:
                    payResult();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private void payResult() {
        try {
            if (getPayResultCount < 1) {
                stopSelf();
                return;
            }
            HttpHelper.postWithParams(ApiUrls.CHECK_ORDER, new AbstractRequestCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        if (jsonObject.optInt("error") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            // Only status 1 means paid. Error 0 with any other status counts as
                            // not yet paid and falls through to a retry, as does a missing data
                            // object, whose exception is caught.
                            if (data.optInt("status") == 1) {
                                int coupon = data.optInt("coupon");
                                UserInfo.addCoupon(coupon, data.optString("user"));//支付成功，增加金币
                                Intent intent = new Intent(CCC.PAY_RESULT);
                                intent.putExtra("status", true);
                                // all_coupon is read after addCoupon has run for this payment.
                                intent.putExtra("all_coupon", String.valueOf(CCC.user().coupon_float));
                                intent.putExtra("coupon", String.valueOf(coupon));
                                sendBroadcast(intent);
                                //webview的支付结果
                                Intent intent2 = new Intent(CCC.WEB_PAY_RESULT);
                                intent2.putExtra("payType", payType);
                                intent2.putExtra("pay_result", true);
                                intent2.putExtra("goods_id",goods_id);
                                intent2.putExtra("price",price);
                                sendBroadcast(intent2);
                                stopSelf(); //支付成功后 取消服务
                                // Without this return, the retry call below would also run after a
                                // success.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    checkingOrderOperate();
                }

                @Override
                public void onError(Throwable exception, boolean isOnCallback) {
                    checkingOrderOperate();
                }
            }, "orderNum", orderNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Retries the order check, or reports failure once the attempts are used up
    private void checkingOrderOperate() {
        try {
            // With the count starting at 3, the first failure schedules a retry and leaves 2, and
            // the second schedules another and leaves 1. The third failure broadcasts failure and
            // leaves 0, so at most three requests go out, three seconds apart.
            if (getPayResultCount > 1) {
                handler.sendEmptyMessageDelayed(0, 3000);
            } else {
                sendBroadcast(new Intent(CCC.WEB_PAY_RESULT).putExtra("pay_result", false));
                Intent intent3 = new Intent(CCC.PAY_RESULT);
                intent3.putExtra("status", false);
                sendBroadcast(intent3);
                stopSelf();
            }
            getPayResultCount--;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler = null;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service restarted by the system gets a null intent; with no order to check, it
        // stops.
        if (intent == null) {
            stopSelf();
        } else {
            try {
                payType = intent.getIntExtra("payType", 1);
                orderNum = intent.getStringExtra("orderNum");
                goods_id = intent.getStringExtra("goods_id");
                price = intent.getStringExtra("price");
                // Every start resets the attempts and overwrites the shared fields, so a later
                // start replaces the order being checked.
                getPayResultCount = 3;
                payResult();
            } catch (Exception e) {
                e.printStackTrace();
                stopSelf();
            }
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
