package com.sellano.beststory.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cyririx.lib.callback.OnSeraCallBack;

/**
 * Start checks of the home screen; reports type 1 (popups and floats may show) once the
 * activity is up.
 */
public class LaunchChecker {
    private static final LaunchChecker instance = new LaunchChecker();

    public static LaunchChecker get() {
        return instance;
    }

    public void check(Activity activity, OnSeraCallBack<Object> callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onResult(1));
    }
}
