/*
 * Runs a fallback chain over three lazily built GoogleRewardedAd stages that use ad ids read from
 * resources. Loading starts at V3, and a failed result moves to V2 and then to V1, while a success
 * at any stage goes straight to the caller's listener. Showing also starts at V3, and a "not
 * loaded" result (-2) moves to V2 and then to V1, but only if that stage's instance already
 * exists, which happens only once its load was attempted. Call startLoadV3 before startShowV3 so
 * that some stage can hold a loaded ad. release closes every ad field and keeps going past
 * failures.
 */
package app.rewardedads;

import android.app.Activity;
import android.util.Log;

import app.rewardedads.base.BaseAd;
import app.rewardedads.google.GoogleRewardedAd;

public class RewardedAdManager {

    /**
     * Used both to read the ad ids and as the host of each GoogleRewardedAd created later.
     */
    private Activity activity;
    private BaseAd backupAd;
    private BaseAd startupAd;
    private BaseAd overlayAd;
    private GoogleRewardedAd rewardedAdV1;
    private GoogleRewardedAd rewardedAdV2;
    private GoogleRewardedAd rewardedAdV3;

    /**
     * Ids for the three Google stages, read once in the constructor so that lazy creation later
     * needs no resource lookup.
     */
    private String adIdV1;
    private String adIdV2;
    private String adIdV3;

    /**
     * The only source shown, GoogleRewardedAd, always passes 1 as adSource.
     */
    public interface LoadListener {
        void onLoadResult(int adSource, int loadResult/*-1 failed,1 success*/);
    }

    public interface ShowListener {
        void onShowResult(int adSource, int showResult/*-1 failed,-2 not loaded,1 opened,2 rewarded,3 normal close,4 abnormal close*/);
    }

    /**
     * Reads the ids from string resources, so a missing resource id makes getString throw out of
     * the constructor.
     */
    public RewardedAdManager(Activity activity,int defaultAdSource) {
        this.activity = activity;

        String adIdI3 = activity.getString(AdStringIds.fbI3AdId);
        String adIdI2 = activity.getString(AdStringIds.fbI2AdId);
        String adIdI1 = activity.getString(AdStringIds.fbI1AdId);
        adIdV3 = activity.getString(AdStringIds.ggV3AdId);
        adIdV2 = activity.getString(AdStringIds.ggV2AdId);
        adIdV1 = activity.getString(AdStringIds.ggV1AdId);
    }

    /**
     * Destroys the ad if it is present and prints any exception, so release still reaches the
     * remaining ads; BaseAd.destroy itself throws a NullPointerException, which lands in this
     * catch.
     */
    private void closeBaseAd(BaseAd ad) {
        if(null != ad) {
            try {
                ad.destroy();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void closeRewardedAd(GoogleRewardedAd ad) {
        if(null != ad) {
            try {
                ad.dispose();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Only a success (1) reaches the listener; any other result, which is -1 from
     * GoogleRewardedAd, starts loadV1 instead. Trace: V3 fails, so loadV2 runs; V2 fails, so
     * loadV1 runs; V1's result, good or bad, is what the caller finally hears.
     */
    private void onLoadV2Result(RewardedAdManager.LoadListener listener, int adSource, int loadResult) {
        try {
            if(loadResult == 1) {
                listener.onLoadResult(adSource,loadResult);
            }
            else {
                loadV1(listener);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onLoadV3Result(RewardedAdManager.LoadListener listener, int adSource, int loadResult) {
        try {
            if(loadResult == 1) {
                listener.onLoadResult(adSource,loadResult);
            }
            else {
                loadV2(listener);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A -2 moves to V1 only when V1 was created; otherwise every result, including -2, goes to the
     * listener as it is.
     */
    private void onShowV2Result(RewardedAdManager.ShowListener listener, int adSource, int showResult) {
        try {
            if(showResult == -2 && null != rewardedAdV1) {
                showV1(listener);
            }
            else {
                listener.onShowResult(adSource,showResult);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onShowV3Result(RewardedAdManager.ShowListener listener, int adSource, int showResult) {
        try {
            if(showResult == -2 && null != rewardedAdV2) {
                showV2(listener);
            }
            else {
                listener.onShowResult(adSource,showResult);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The last stage of the chain forwards both success and failure unchanged. Keeping the
     * instance lets a repeated load get an instant success from an ad that is already loaded.
     */
    private void loadV1(RewardedAdManager.LoadListener listener) {
        try {
            if(null == rewardedAdV1) {
                rewardedAdV1 = new GoogleRewardedAd(activity, adIdV1);
            }
            rewardedAdV1.loadAd((i, j) -> {
                try {
                    listener.onLoadResult(i,j);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadV2(RewardedAdManager.LoadListener listener) {
        try {
            if(null == rewardedAdV2) {
                rewardedAdV2 = new GoogleRewardedAd(activity, adIdV2);
            }
            rewardedAdV2.loadAd((i, j) -> {
                onLoadV2Result(listener,i,j);
            });
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadV3(RewardedAdManager.LoadListener listener) {
        try {
            if(null == rewardedAdV3) {
                rewardedAdV3 = new GoogleRewardedAd(activity, adIdV3);
            }
            rewardedAdV3.loadAd((i, j) -> {
                onLoadV3Result(listener,i,j);
            });
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Callers in the chain check rewardedAdV1 for null before calling, so the else branch only
     * logs and the listener gets no callback.
     */
    private void showV1(RewardedAdManager.ShowListener listener) {
        try {
            if (this.rewardedAdV1 != null) {
                rewardedAdV1.showAd((i, j) -> {
                    try {
                        listener.onShowResult(i,j);
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            }
            else {
                String log = "null == ggvAd0";
                Log.e("zzs",log);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            String log = "Exception == ggvAd0";
            Log.e("zzs",log);
        }
    }

    private void showV2(RewardedAdManager.ShowListener listener) {
        try {
            // rewardedAdV2 exists only after a V3 load has failed. A V3 "not loaded" with no
            // earlier V2 load is passed straight to the listener and does not reach here.
            if (this.rewardedAdV2 != null) {
                rewardedAdV2.showAd((i, j) -> {
                    onShowV2Result(listener,i,j);
                });
            }
            else {
                String log = "null == ggvAd1";
                Log.e("zzs",log);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            String log = "Exception == ggvAd1";
            Log.e("zzs",log);
        }
    }

    /**
     * If startShowV3 runs before any startLoadV3, rewardedAdV3 is null and the listener is never
     * called; only a log line is written.
     */
    private void showV3(RewardedAdManager.ShowListener listener) {
        try {
            if (this.rewardedAdV3 != null) {
                rewardedAdV3.showAd((i, j) -> {
                    onShowV3Result(listener,i,j);
                });
            }
            else {
                String log = "null == ggvAd3";
                Log.e("zzs",log);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            String log = "Exception == ggvAd3";
            Log.e("zzs",log);
        }
    }

    /**
     * Each helper catches its own exceptions, so one failing close does not skip the rest. The
     * fields keep their instances afterwards, and since dispose only clears the held ad, a later
     * show answers -2.
     */
    public void release() {
        closeBaseAd(startupAd);
        closeBaseAd(overlayAd);
        closeBaseAd(backupAd);
        closeRewardedAd(rewardedAdV3);
        closeRewardedAd(rewardedAdV2);
        closeRewardedAd(rewardedAdV1);
    }



    /**
     * Returns 1 at once whatever happens; the real outcome arrives later through the listener.
     */
    public int startLoadV3(RewardedAdManager.LoadListener loadListener) {
        loadV3(loadListener);
        return 1;
    }

    /**
     * Returns 1 at once; the outcome arrives through the listener, or not at all when no V3
     * instance exists.
     */
    public int startShowV3(RewardedAdManager.ShowListener showListener) {
        showV3(showListener);
        return 1;
    }
}
