package com.sellano.beststory.newpay.payByGoogle;

import android.content.Context;

import com.sellano.beststory.base.CCC;

/**
 * Holder of the Google Play billing connection, set up again after a failed payment
 * (CCC.PAY_STATUS_FAIL). Play billing is a stand-in here that holds no purchases, so there is
 * nothing to restore: setting up only clears the failed state.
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
