// Stand-in for Google Play Billing: Purchase, only a parameter type here (nothing is ever bought: everything stays unpaid).
package com.android.billingclient.api;

public class Purchase {

    private final String originalJson;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }
}
