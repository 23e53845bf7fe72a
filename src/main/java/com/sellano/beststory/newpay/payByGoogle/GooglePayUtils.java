package com.sellano.beststory.newpay.payByGoogle;

import android.content.Context;

import com.sellano.beststory.base.CCC;

/**
 * Holder of the Google Play billing connection, set up again after a failed payment
 * (CCC.PAY_STATUS_FAIL). The app keeps no purchases of its own to restore here (GooglePayActivity
 * connects to Play billing for each payment), so setting up only clears the failed state.
 */
public class GooglePayUtils {

    private static final GooglePayUtils INSTANCE = new GooglePayUtils();

    public static GooglePayUtils getInstance() {
        return INSTANCE;
    }

    public void initGooglePay(Context context) {
        CCC.PAY_STATUS_FAIL = false;
    }
}
