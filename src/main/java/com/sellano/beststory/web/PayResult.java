/*
 * Supplies the payResult script object for payment pages, with success, failure and cancel
 * callbacks.
 */
package com.sellano.beststory.web;

import android.webkit.JavascriptInterface;

public class PayResult {

    public PayResult() {
    }

    @JavascriptInterface
    public void paySuccess() {

    }

    @JavascriptInterface
    public void payFail() {

    }

    @JavascriptInterface
    public void payCancel() {

    }
}
