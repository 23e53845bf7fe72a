// Stand-in for the Google Mobile Ads SDK (19.x rewarded API): every load succeeds, but on the ad units in NO_FILL,
// and every show grants the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RewardedAd {

    /** Ad units AdMob has no ad for: their loads fail with error 3 (no fill). Only tests fill it. */
    public static final Set<String> NO_FILL = ConcurrentHashMap.newKeySet();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Reports the load on the main thread: no fill for the units in NO_FILL, else success. */
    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        main.post(() -> {
            if (NO_FILL.contains(adUnitId)) {
                if (callback != null) {
                    callback.onRewardedAdFailedToLoad(new LoadAdError(3, "No ad config.", "com.google.android.gms.ads"));
                }
                return;
            }
            loaded = true;
            if (callback != null) {
                callback.onRewardedAdLoaded();
            }
        });
    }

    /** Opens, earns the reward and closes, in that order on the main thread; an ad shows once. */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            main.post(() -> callback.onRewardedAdFailedToShow(new AdError(1, "The ad is not ready.", "com.google.android.gms.ads")));
            return;
        }
        loaded = false;
        main.post(() -> {
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem() {
                @Override
                public String getType() {
                    return "Reward";
                }

                @Override
                public int getAmount() {
                    return 1;
                }
            });
            callback.onRewardedAdClosed();
        });
    }
}
