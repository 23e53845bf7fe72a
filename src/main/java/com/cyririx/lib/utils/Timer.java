/*
 * Wraps RxJava interval observables to drive countdowns and count-ups, delivering each tick to
 * OnTimerCallBack on the Android main thread. Each instance holds one subscription in mDisposable.
 * Every start method disposes the previous subscription first, so one Timer runs one schedule at a
 * time, and dispose() can stop it early.
 */
package com.cyririx.lib.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.cyririx.lib.callback.OnTimerCallBack;

import java.util.concurrent.TimeUnit;

public class Timer {

    private io.reactivex.rxjava3.disposables.Disposable mDisposable;

    /**
     * dispose() can be called repeatedly, and a timer that was never started or is already
     * disposed is left as it is.
     */
    public void dispose() {
        try{
            if (mDisposable != null && !mDisposable.isDisposed())
                mDisposable.dispose();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 计算秒数
     */
    public void start(int second,OnTimerCallBack onTimerCallBack){
        dispose();
        // interval(0, 1 s) emits 0 at once and then 1, 2 and so on. With second=3 the callback
        // gets 3, 2 and 1 at 0 s, 1 s and 2 s, then 0 at 3 s, after which the subscription is
        // disposed.
        mDisposable = io.reactivex.rxjava3.core.Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // With second=0 the first tick matches t == second, so the callback gets a
                    // single 0 and the timer stops.
                    if (t < second) {
                        onTimerCallBack.time(second - t);
                    } else if (t == second) {
                        onTimerCallBack.time((long) 0);
                        dispose();
                    }
                });
    }

    /**
     * 计算秒数
     */
    public void 倒计时(long second,OnTimerCallBack onTimerCallBack){
        dispose();
        // Same schedule as start, but takes a long so longer countdowns fit.
        mDisposable = io.reactivex.rxjava3.core.Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t < second) {
                        onTimerCallBack.time(second - t);
                    } else if (t == second) {
                        onTimerCallBack.time(0L);
                        dispose();
                    }
                });
    }

    /**
     * 按 100 毫秒为单位倒计时
     */
    public void 百毫秒倒计时(int time, OnTimerCallBack onTimerCallBack){
        dispose();
        // Ticks come every 100 ms, so time counts tenths of a second. time=15 gives 15 down to 1,
        // then 0 after 1.5 s.
        mDisposable = io.reactivex.rxjava3.core.Observable.interval(0,100,TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t < time) {
                        onTimerCallBack.time((time  - t));
                    } else if (t == time) {
                        onTimerCallBack.time((long) 0);
                        dispose();
                    }
                });
    }

    /**
     * 计算秒数
     */
    public void 计时器(long time,OnTimerCallBack onTimerCallBack){
        dispose();
        // Counts up instead of down. With time=2 the callback gets 0 at 0 s, 1 at 1 s and 2 at 2
        // s, then the timer stops.
        mDisposable = io.reactivex.rxjava3.core.Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t < time) {
                        onTimerCallBack.time((t));
                    } else {
                        onTimerCallBack.time((long) time);
                        dispose();
                    }
                });
    }

}
