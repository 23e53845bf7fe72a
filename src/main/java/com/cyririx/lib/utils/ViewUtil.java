/*
 * Singleton view helpers. measure delivers a view's measured size after the next global layout
 * pass. setViewHon sizes placeholder views to the notch height through NotchFit. test installs a
 * hidden tap counter that shows the channel and reruns GoogleInstall.init. The callback-based
 * methods return at once and do their work when their callbacks fire.
 */
package com.cyririx.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.ViewHon;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchScreenType;

import java.util.HashMap;

public class ViewUtil {

    private volatile static ViewUtil instance;

    public static ViewUtil get() {
        if (instance == null) {
            synchronized (ViewUtil.class) {
                if (instance == null) {
                    instance = new ViewUtil();
                }
            }
        }
        return instance;
    }

    public void measure(View view, final OnSeraCallBack<Integer> onSeraCallBack) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the size is reported once rather than on
                // every later layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The result code 0 is followed by the measured width and height in pixels.
                onSeraCallBack.onResult(0,view.getMeasuredWidth(),view.getMeasuredHeight());
            }
        });
    }

    /**
     * 获取刘海屏的高度
     */
    public void setViewHon(Activity activity, ViewHon... viewHon){
        try {
            NotchFit.applyNotch(activity,true);
            NotchFit.fit(activity, NotchScreenType.CUSTOM, p -> {
                try {
                    for (ViewHon v : viewHon) {
                        // Each ViewHon gets the reported notch height. A height of 0 or less,
                        // which means no notch was reported, falls back to 25 dp converted to
                        // pixels.
                        v.params.height = p.getNotchHeight();
                        if (v.params.height <= 0)
                            v.params.height = Screen.get().dpToPxInt(25f);
                        v.hon.setLayoutParams(v.params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 隐藏测试
     */
    public void test(Context context, View view, String url, HashMap<String,Object> post){
        try {
        view.setOnClickListener(new View.OnClickListener() {

            //定义点击次数
            private int clickNum = 0;

            @Override
            public void onClick(View v) {
                try {
                    clickNum++;
                    // clickNum % 10 == 9 fires on the 9th, 19th, 29th and later taps. Tap 10 does
                    // not fire, and tap 19 does.
                    long finish = clickNum % 10;
                    if (finish == 9) {
                        Toast.singleToast("channel == " + App.get().getChannel("CHANNEL"));
                        // A repeated init returns at once after the posted flag is set, so later
                        // hidden taps only show the toast.
                        GoogleInstall.get().init(context, url, post);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
