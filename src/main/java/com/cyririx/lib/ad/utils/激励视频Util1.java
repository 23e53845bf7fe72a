package com.cyririx.lib.ad.utils;

import android.app.Activity;

import com.cyririx.lib.utils.Log;

import app.rewardedads.RewardedAdManager;

/**
 * One rewarded video through the app's RewardedAdManager (its three ad units with fallback).
 * openAD() loads and then shows it; the outcome reaches callBack.result(success, adChannel,
 * adType): success false when no ad could be loaded or shown, adType 8 when the reward was
 * earned, and for a closed ad the manager's close code (3 normal, 4 abnormal).
 */
public class 激励视频Util1 {

    public interface OnAdCallBack {
        void result(boolean success, int adChannel, int adType);
    }

    private final Activity activity;
    /** The placement, a string resource naming where the ad is shown. */
    private final int placement;
    private final OnAdCallBack callBack;
    private RewardedAdManager manager;
    private boolean cancelled;

    public 激励视频Util1(Activity activity, int placement, OnAdCallBack callBack) {
        this.activity = activity;
        this.placement = placement;
        this.callBack = callBack;
    }

    /**
     * Starts loading and returns the ad channel asked for first (1). The result comes later
     * through the callback.
     */
    public int openAD() {
        cancelled = false;
        if (manager == null) manager = new RewardedAdManager(activity, 1);
        Log.d("zzs", "激励视频 " + placement);
        return manager.startLoadV3((adSource, loadResult) -> {
            if (loadResult == 1) {
                manager.startShowV3((source, showResult) -> onShow(source, showResult));
            } else {
                report(false, adSource, loadResult);
            }
        });
    }

    /**
     * showResult as RewardedAdManager gives it: -1 failed, -2 not loaded, 1 opened, 2 rewarded,
     * 3 normal close, 4 abnormal close.
     */
    private void onShow(int adSource, int showResult) {
        if (showResult == 2) report(true, adSource, 8);
        else if (showResult < 0) report(false, adSource, showResult);
        else if (showResult != 1) report(true, adSource, showResult);
    }

    private void report(boolean success, int adChannel, int adType) {
        if (cancelled) return;
        activity.runOnUiThread(() -> callBack.result(success, adChannel, adType));
    }

    /**
     * Drops the outcome of the ad under way: the callback is not called for it.
     */
    public void cancel() {
        cancelled = true;
    }

    public void onDestroy() {
        cancelled = true;
        if (manager != null) {
            manager.release();
            manager = null;
        }
    }
}
