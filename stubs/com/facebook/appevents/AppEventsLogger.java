// Stand-in for the Facebook SDK: AppEventsLogger records each event in memory (EVENTS; value to sum under "_valueToSum").
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

/**
 * Events only go into the in-memory EVENTS list, whereas the Facebook SDK sends them to Facebook's
 * servers.
 */
public class AppEventsLogger {

    /** Every logged event, oldest first: name and parameters. */
    public static final List<Pair<String, Bundle>> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        EVENTS.add(new Pair<>(eventName, parameters == null ? new Bundle() : new Bundle(parameters)));
    }

    public void logEvent(String eventName, double valueToSum) {
        logEvent(eventName, valueToSum, null);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Bundle params = parameters == null ? new Bundle() : new Bundle(parameters);
        params.putDouble("_valueToSum", valueToSum);
        EVENTS.add(new Pair<>(eventName, params));
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Bundle params = parameters == null ? new Bundle() : new Bundle(parameters);
        params.putString("fb_currency", currency.getCurrencyCode());
        logEvent("fb_mobile_purchase", purchaseAmount.doubleValue(), params);
    }
}
