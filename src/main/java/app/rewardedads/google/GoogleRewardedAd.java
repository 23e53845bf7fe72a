/*
 * Wraps one Google Mobile Ads RewardedAd for a single ad unit id and turns its callbacks into the
 * integer codes of RewardedAdManager's listeners, always with adSource 1. loadAd reuses an ad that
 * is already loaded, or else builds a new RewardedAd and requests it with AdColony and Vungle
 * network extras. showAd shows the ad only while it reports isLoaded and answers -2 otherwise. A
 * failed load is logged and reported through ErrorReporter with a prefix from AdIdLabels, and
 * dispose drops the held ad so that the next load starts over.
 */
package app.rewardedads.google;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.rewardedads.AdIdLabels;
import app.rewardedads.RewardedAdManager;
import app.rewardedads.report.ErrorReporter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;
import com.vungle.mediation.VungleAdapter;
import com.vungle.mediation.VungleExtrasBuilder;

public class GoogleRewardedAd {

    private Activity activity;
    private String adUnitId;
    /**
     * Replaced on each fresh load and cleared by dispose; while it is null, showAd answers -2.
     */
    private RewardedAd rewardedAd;

    public GoogleRewardedAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * Only drops the reference and makes no SDK call, so the next loadAd builds and requests a new
     * RewardedAd.
     */
    public void dispose() {
        try {
            if(null != rewardedAd) {
                rewardedAd = null;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void loadAd(RewardedAdManager.LoadListener listener) {
        try {
            // A loaded ad counts as an immediate, synchronous success with no new request, so
            // repeated calls through the manager's fallback do not fetch again.
            if (rewardedAd != null && rewardedAd.isLoaded()) {
                if (null != listener) {
                    try {
                        listener.onLoadResult(1,1);//success
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return;
            }

            // Any earlier ad that never finished loading is replaced here, and its callback object
            // still holds the listener it was given.
            rewardedAd = new RewardedAd(activity, adUnitId);
            // Vungle extras go with the request, next to an AdColony bundle from its builder, so
            // that those mediated networks receive their settings.
            VungleExtrasBuilder vungleExtrasBuilder = new VungleExtrasBuilder(null);
            vungleExtrasBuilder.setAdOrientation(0);
            vungleExtrasBuilder.setSoundEnabled(false);
            vungleExtrasBuilder.setUserId("userId");

            Bundle extras = vungleExtrasBuilder.build();
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build())
                    .addNetworkExtrasBundle(VungleAdapter.class, extras)
                    .build();

            rewardedAd.loadAd(adRequest, new RewardedAdLoadCallback() {

                @Override
                public void onRewardedAdLoaded() {
                    try {
                        if (null != listener) {
                            listener.onLoadResult(1,1);//success
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onRewardedAdFailedToLoad(LoadAdError errorCode) {
                    try {
                        if (null != listener) {
                            listener.onLoadResult(1,-1);//error
                        }
                        Log.e("zzs", "google ad load " + errorCode.getCode() + "   " + errorCode.getMessage()+" adId: "+adUnitId);

                        String adIdLabel = AdIdLabels.adIdLabel(activity, adUnitId);
                        ErrorReporter.report(adIdLabel + errorCode.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showAd(RewardedAdManager.ShowListener listener) {
        try {
            if (rewardedAd != null && rewardedAd.isLoaded()) {

                // A new callback object for each showing keeps the rewarded flag scoped to that
                // showing.
                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    private boolean rewarded = false;

                    @Override
                    public void onRewardedAdOpened() {
                        try {
                            // Cleared on open so that the close code depends only on what happens
                            // in this showing.
                            rewarded = false;
                            if (null != listener) {
                                listener.onShowResult(1,1);//opened
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        try {
                            if (null != listener) {
                                if(rewarded) {
                                    listener.onShowResult(1,3);//normal close
                                }
                                else {
                                    listener.onShowResult(1,4);//abnormal close
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        try {
                            rewarded = true;
                            if (null != listener) {
                                listener.onShowResult(1,2);//rewarded
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onRewardedAdFailedToShow(AdError adError) {
                        try {
                            // A failed show counts as unrewarded and is sent as -1, which the
                            // manager does not treat as a reason to fall back.
                            rewarded = false;
                            if (null != listener) {
                                listener.onShowResult(1,-1);//failed
                            }
                            Log.e("zzs", "google ad show "+adError.toString());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                };

                // The result codes arrive later through adCallback, not from this call.
                rewardedAd.show(activity, adCallback);
            }
            else {
                // Answers -2 synchronously, and that is the code the manager uses to try the next
                // stage.
                if (null != listener) {
                    listener.onShowResult(1,-2);//not loaded
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
