// Stand-in for the DrateDor payment SDK's result hand-back (channel.PayResultReporter), which no registry serves: its
// web checkout pages report how they ended, and the SDK answers the screen that started the payment.
package channel;

public final class PayResultReporter {

    private PayResultReporter() {
    }

    /** resultCode as the checkout page's script gives it: 1 paid, 2 failed, 3 cancelled, anything else (4: closed) pending. */
    public static void reportResult(String payType, int resultCode, String clientOrderId, String serverOrderId) {
        payment.PayResultReporter.report(payType, resultCode, clientOrderId, serverOrderId);
    }
}
