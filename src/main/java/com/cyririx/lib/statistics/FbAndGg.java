package com.cyririx.lib.statistics;

import android.content.Context;

import com.sellano.beststory.util.AnalyticsTracker;

/**
 * Facebook and Firebase (Google) analytics events of the library's screens. The events are the
 * app's own ones, logged through AnalyticsTracker, so both generations of screens report alike.
 */
public class FbAndGg {

    private volatile static FbAndGg instance;

    public static FbAndGg get() {
        if (instance == null) {
            synchronized (FbAndGg.class) {
                if (instance == null) {
                    instance = new FbAndGg();
                }
            }
        }
        return instance;
    }

    private AnalyticsTracker tracker() {
        return AnalyticsTracker.getInstance();
    }

    /**
     * A rewarded ad was requested; channel is the ad source, from the page src ("read", "task").
     */
    public void adClick(Context context, int channel, String src) {
        tracker().logAdClick(context, channel, src);
    }

    /**
     * A rewarded ad paid its reward.
     */
    public void adReward(Context context, int channel, String src) {
        tracker().logAdImpression(context, channel, src);
    }

    /**
     * A book was added to the shelf.
     */
    public void collection(Context context) {
        tracker().logCollection(context);
    }

    /**
     * A login or sign-up through loginType ("facebook", "google", "device", "account").
     */
    public void login(Context context, String loginType) {
        tracker().logSignUp(context, loginType);
    }

    /**
     * A chapter was opened in the reader.
     */
    public void reader(Context context) {
        tracker().logRead(context);
    }

    /**
     * Coins were spent on a chapter.
     */
    public void unlockByCoins(Context context, double coins) {
        tracker().logSpendCurrency(context, coins);
    }

    /**
     * A payment began: type is the channel page ("Unipin_pay"), goodsId the package.
     */
    public void purchase(Context context, String type, String goodsId, String currency, double price) {
        tracker().logBeginCheckout(context, type, goodsId, currency, price);
    }

    /**
     * A payment began from page source, for book bookId (0 for none), through payType.
     */
    public void purchase(Context context, String source, int bookId, String payType, String goodsId, String currency, double price) {
        tracker().logBeginCheckout(context, source + "_" + payType, goodsId, currency, price);
    }

    /**
     * A payment succeeded, in US dollars.
     */
    public void purchaseSuccess(Context context, String goodsId, double price) {
        tracker().logPurchase(context, goodsId, "USD", price);
    }

    public void purchaseSuccess(Context context, String source, int bookId, String goodsId, double price) {
        tracker().logPurchase(context, goodsId, "USD", price);
    }
}
