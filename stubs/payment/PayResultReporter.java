// Stand-in for the DrateDor payment SDK's entry (payment.PayResultReporter), which no registry serves. The web
// channels (LivPay, PayerMax) open the SDK's checkout page on the stand-in server's page of the order and answer
// what that page reports; Google Play billing is not there, so a GooglePay payment fails (nothing is ever paid here).
package payment;

import android.app.Activity;
import android.content.Intent;

import com.dratedor.pay.livpay.LivPayWebActivity;
import com.dratedor.pay.payermax.PayerMaxWebActivity;
import com.sellano.beststory.http.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public final class PayResultReporter {

    public interface Callback {
        void onResult(PayResult result);
    }

    /** The screens waiting for a checkout page, by order number. */
    private static final Map<String, Callback> waiting = new HashMap<>();

    private PayResultReporter() {
    }

    public static void startPay(Activity activity, PayOrder order, Callback callback) {
        String type = order.getPayType();
        if (!type.equals("LivPay") && !type.equals("PayerMax")) {
            callback.onResult(new PayResult(2000, type, order.getOrderNum(), "", new PayResult.Error(3, "Billing unavailable")));
            return;
        }
        waiting.put(order.getOrderNum(), callback);
        activity.startActivity(new Intent(activity, type.equals("LivPay") ? LivPayWebActivity.class : PayerMaxWebActivity.class)
                .putExtra("payType", type)
                .putExtra("url", ApiUrls.HOST + "pay/checkout?order=" + order.getOrderNum())
                .putExtra("clientOrderId", order.getOrderNum())
                .putExtra("serverOrderId", order.getOrderNum()));
    }

    /** From channel.PayResultReporter: the page's code 1, 2 or 3 becomes 1000, 2000 or 3000; any other is 4000. */
    public static void report(String payType, int resultCode, String clientOrderId, String serverOrderId) {
        Callback callback = waiting.remove(clientOrderId);
        if (callback == null) return;
        int code = resultCode >= 1 && resultCode <= 3 ? resultCode * 1000 : 4000;
        callback.onResult(new PayResult(code, payType, clientOrderId, serverOrderId, null));
    }
}
