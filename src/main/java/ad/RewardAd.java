package ad;

import android.app.Activity;

import app.rewardedads.RewardedAdManager;

/**
 * The reader's rewarded video over the app's RewardedAdManager. load() reports 100 once an ad is
 * loaded (the ad channel as code), any other result when none could be; show() reports 201 with
 * the ad channel when the reward is earned, else the manager's show result.
 */
public class RewardAd {

    public interface OnAdCallBack {
        void onResult(int code, int result);
    }

    private RewardedAdManager manager;

    public RewardAd(Activity activity, int defaultAdSource) {
        manager = new RewardedAdManager(activity, defaultAdSource);
    }

    /**
     * Returns the ad channel asked for first.
     */
    public int load(OnAdCallBack callBack) {
        return manager.startLoadV3((adSource, loadResult) -> callBack.onResult(adSource, loadResult == 1 ? 100 : loadResult));
    }

    /**
     * The manager's show results: 2 rewarded, 3 and 4 closed, below 0 failed; 1 (opened) is not
     * passed on.
     */
    public void show(OnAdCallBack callBack) {
        manager.startShowV3((adSource, showResult) -> {
            if (showResult == 2) {
                callBack.onResult(adSource, 201);
            } else if (showResult != 1) {
                callBack.onResult(adSource, showResult);
            }
        });
    }

    public void destroy() {
        if (manager != null) {
            manager.release();
            manager = null;
        }
    }
}
