/*
 * Sends app events to Firebase Analytics and to the Facebook app events logger through one shared
 * instance. Each method builds its own parameter bundles and gets a fresh logger from the passed
 * Context on every call, so the class keeps no state beyond the singleton itself. Where a method
 * reports to both services, each service has its own try block, so an exception from one is
 * printed and the other still runs. No call order is required.
 */
package com.sellano.beststory.util;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.Currency;

public class AnalyticsTracker {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * object.
     */
    private static volatile AnalyticsTracker instance = null;

    /**
     * Double-checked locking: the unlocked first test skips synchronization once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }


    /**
     * Reports an ad click to Facebook only. The int type is sent as its decimal string, so 3
     * becomes "3", next to the description.
     */
    public void logAdClick(Context context, int type, String description){
        //facebook
        try{
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle bundle = new Bundle();
            bundle.putString("ad_type", String.valueOf(type));
            bundle.putString("fb_description", description);
            logger.logEvent("AdClick", bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the same bundle as logAdClick, but sends that one bundle twice, under AdImpression and
     * under the standard achievement-unlocked event name, so each impression counts in both.
     */
    public void logAdImpression(Context context, int type, String description){
        //facebook
        try{
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle bundle = new Bundle();
            bundle.putString("ad_type", String.valueOf(type));
            bundle.putString("fb_description", description);
            logger.logEvent("AdImpression", bundle);
            logger.logEvent("fb_mobile_achievement_unlocked", bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Firebase gets the spend as the value of a spend-virtual-currency event with a fixed currency
     * name. Facebook gets a plain buy_chapter count and a Subscribe event whose value to sum is
     * the spend, so 5.0 adds 5 to that event's total.
     */
    public void logSpendCurrency(Context context, double spend){
        //firebase
        try{
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, "Gold Coin");
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, spend);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY, bundle);
        }catch (Exception e){
            e.printStackTrace();
        }


        //facebook
        try{
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("buy_chapter");
            logger.logEvent("Subscribe", spend);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Facebook-only counter with no parameters.
     */
    public void logCollection(Context context){
        try{
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("collection");
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The same method string reaches Firebase as the sign-up method and Facebook as the
     * registration method. Facebook also receives a separate login_app count.
     */
    public void logSignUp(Context context, String method){

        //firebase
        try{
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, method);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
        }catch (Exception e){
            e.printStackTrace();
        }

        //facebook
        try{
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("login_app");
            Bundle params = new Bundle();
            params.putString("fb_registration_method", method);
            logger.logEvent("fb_mobile_complete_registration", params);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Logs Firebase's app_open event with an empty bundle and two parameterless Facebook events.
     */
    public void logAppOpen(Context context) {
        //firebase
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("app_open", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //facebook
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("open_app");
            logger.logEvent("fb_mobile_activate_app");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Quantity is fixed at 1, so value and price carry the same amount. The currency should be a
     * three-letter ISO 4217 code. On the Facebook side a plain pay count is logged first, then the
     * price is passed as the value to sum of the initiated-checkout event.
     */
    public void logBeginCheckout(Context context, String type, String orderId, String currency, double price){
        //firebase
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);//商品的类型 类型： 字符串
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);//订单ID 类型： 字符串
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);//3位字符的ISO_4217货币代码 类型： 字符串
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //facebook
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("pay");

            Bundle params = new Bundle();
            params.putString("fb_description", type);
            params.putString("fb_content_id", orderId);
            params.putInt("fb_num_items", 1);
            params.putInt("fb_payment_info_available", 1);

            params.putString("fb_currency", currency);

            logger.logEvent("fb_mobile_initiated_checkout", price, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Firebase receives a purchase event with the order id, quantity 1, and the price as both
     * value and price.
     */
    public void logPurchase(Context context, String orderId, String currency, double price){

        //firebase
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);//订单ID 类型： 字符串
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);//3位字符的ISO_4217货币代码 类型： 字符串
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //facebook
        try {
            // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
            // 4217. With such a code, the pay_success events logged before it stay sent, and the
            // purchase itself ends in the catch.
            AppEventsLogger logger = AppEventsLogger.newLogger(context);

            logger.logEvent("pay_success");
            // The threshold is inclusive: 2.99 logs the extra event and 2.98 does not.
            if(price >= 2.99){
                logger.logEvent("pay_success_price_more_than_2.99");
            }

            Bundle params = new Bundle();

            params.putInt("fb_num_items", 1);
            params.putString("fb_content_id", orderId);
            params.putString("fb_currency", currency);

            logger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(currency), params);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Facebook only; each call counts one read and one content view.
     */
    public void logRead(Context context){

        //facebook
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("read");
            logger.logEvent("fb_mobile_content_view");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * The search term goes to Firebase as the search term parameter and to Facebook as the search
     * string. Facebook also gets an extra parameterless search count.
     */
    public void logSearch(Context context, String key){
        //firebase
        try{
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, key);//要进行搜索的字词。 类型： 字符串
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
        }catch (Exception e){
            e.printStackTrace();
        }


        //facebook
        try{
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("search");
            Bundle params = new Bundle();
            params.putString("fb_search_string", key);
            logger.logEvent("fb_mobile_search", params);

        }catch (Exception e){
            e.printStackTrace();
        }


    }


}
