// Stand-in for the NotchFit library: the screen has no notch, so fit() reports a notch height of 0.
package com.wcl.notchfit;

import android.app.Activity;

import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.wcl.notchfit.core.OnNotchCallBack;

public class NotchFit {

    public static void applyNotch(Activity activity, boolean applyNotch) {
    }

    /** Calls back once the window's views are laid out, as the library does. */
    public static void fit(Activity activity, NotchScreenType notchScreenType, OnNotchCallBack onNotchCallBack) {
        activity.getWindow().getDecorView().post(() -> onNotchCallBack.onNotchReady(new NotchProperty()));
    }
}
