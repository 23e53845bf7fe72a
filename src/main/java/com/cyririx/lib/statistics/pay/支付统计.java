/*
 * Reports payment analytics events through AppLog. Each public method sends a fixed event name and
 * passes its arguments to post as alternating key and value. post builds a JSONObject from those
 * pairs, sends it with AppLog.onEventV3 and writes it to the debug log. One shared instance comes
 * from get(), and the class keeps no other state, so the calls can come in any order. The
 * overloads of 支付失败, 支付取消 and 支付成功 send the same event name with different fields.
 */
package com.cyririx.lib.statistics.pay;

import com.bytedance.applog.AppLog;
import com.cyririx.lib.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment events for the HuoShan (Volcano Engine) analytics, like HuoShan's own events: the pay
 * pages shown, payments started, failed, cancelled and completed, and the coupon popup.
 * payType is the channel ("google_0", "payermax", "unipin" ...), source and point the page and
 * touch point the pay page was opened from.
 */
public class 支付统计 {

    /**
     * volatile makes a thread that reads a non-null singleton also see the fully built object,
     * which the double-checked locking in get() relies on.
     */
    private static volatile 支付统计 singleton = null;

    public static 支付统计 get() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both passed the first check from each building one.
        if (singleton == null) {
            synchronized (支付统计.class) {
                if (singleton == null) {
                    singleton = new 支付统计();
                }
            }
        }
        return singleton;
    }

    public void 支付页面曝光(String source, String point) {
        post("pay_page_show", "source", source, "point", point);
    }

    public void SVIP页面曝光(String source, String point) {
        post("svip_page_show", "source", source, "point", point);
    }

    public void 发起支付(String payType, String source, String point, String goodsId, String price) {
        post("pay_start", "pay_type", payType, "source", source, "point", point, "goods_id", goodsId, "price", price);
    }

    /**
     * eight is true for the 20%-off (8) coupon, false for the 40%-off (6) one.
     */
    public void 优惠券发起支付(String payType, String source, String point, String goodsId, String price, boolean eight) {
        post("coupon_pay_start", "pay_type", payType, "source", source, "point", point, "goods_id", goodsId, "price", price, "is_eight", eight);
    }

    public void 支付失败(String payType, String goodsId, String source, String point, String reason) {
        post("pay_fail", "pay_type", payType, "goods_id", goodsId, "source", source, "point", point, "reason", reason);
    }

    /**
     * Same pay_fail event as the shorter overload, with the client and server order ids added.
     */
    public void 支付失败(String payType, String goodsId, String clientOrderId, String serverOrderId, String source, String point, String reason) {
        post("pay_fail", "pay_type", payType, "goods_id", goodsId, "client_order_id", clientOrderId, "server_order_id", serverOrderId,
                "source", source, "point", point, "reason", reason);
    }

    public void 支付取消(String payType, String goodsId, String source, String point, String reason) {
        post("pay_cancel", "pay_type", payType, "goods_id", goodsId, "source", source, "point", point, "reason", reason);
    }

    /**
     * Same pay_cancel event as the shorter overload, with the client and server order ids added.
     */
    public void 支付取消(String payType, String goodsId, String clientOrderId, String serverOrderId, String source, String point, String reason) {
        post("pay_cancel", "pay_type", payType, "goods_id", goodsId, "client_order_id", clientOrderId, "server_order_id", serverOrderId,
                "source", source, "point", point, "reason", reason);
    }

    /**
     * registerTime is the user's register_time.
     */
    public void 支付成功(String payType, String goodsId, String money, int coins, long registerTime) {
        post("pay_success", "pay_type", payType, "goods_id", goodsId, "money", money, "coins", coins, "register_time", registerTime);
    }

    public void 支付成功(String payType, String goodsId, String orderId, String callbackOrder, String money, int bookId, long registerTime) {
        post("pay_success", "pay_type", payType, "goods_id", goodsId, "order_id", orderId, "callback_order", callbackOrder,
                "money", money, "book_id", bookId, "register_time", registerTime);
    }

    public void 优惠券支付成功(String payType, String goodsId, String orderId, String callbackOrder, String money, int bookId, long registerTime, boolean eight, int couponId) {
        post("coupon_pay_success", "pay_type", payType, "goods_id", goodsId, "order_id", orderId, "callback_order", callbackOrder,
                "money", money, "book_id", bookId, "register_time", registerTime, "is_eight", eight, "coupon_id", couponId);
    }

    /**
     * A coupon popup or float was shown on page type.
     */
    public void 优惠券展示(boolean eight, int couponId, String type) {
        post("coupon_show", "is_eight", eight, "coupon_id", couponId, "type", type);
    }

    /**
     * The coupon popup (isFloat false) or float (true) was tapped on page type.
     */
    public void 优惠券点击(boolean eight, boolean isFloat, String type) {
        post("coupon_click", "is_eight", eight, "is_float", isFloat, "type", type);
    }

    /**
     * keyValues must alternate key and value; each key becomes a string through String.valueOf.
     */
    private void post(String event, Object... keyValues) {
        JSONObject object = new JSONObject();
        try {
            // The i + 1 < length test drops a trailing unpaired key. For example, with 5 arguments
            // the pairs at 0 and 2 are put, then i = 4 stops the loop because 5 < 5 is false.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // In org.json, put with a null value removes the key, so a null argument leaves
                // that field out of the event.
                object.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3(event, object);
        // This is written only when Log.LOG_SWITCH is on; the event is sent either way.
        Log.d("火山log", event + ":\n" + object);
    }
}
