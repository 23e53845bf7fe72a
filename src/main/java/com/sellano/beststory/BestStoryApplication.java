package com.sellano.beststory;

import android.app.Application;

import com.cyririx.lib.Sera;
import com.sellano.beststory.util.ContextHolder;

import core.base.app.local.CacheManager;
import media.MediaPopup;

import org.xutils.x;

/**
 * The application the manifest names. It runs the initialisation the app relies on before any
 * screen starts: the context holder that CCC reads in its static fields, the key-value store,
 * xUtils for HttpHelper, Sera.init (App, SP, LitePal) and the regions that get PayerMax; the listening popup
 * follows the screens that resume.
 */
public class BestStoryApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.init(this);
        CacheManager.init(this);
        x.Ext.init(this);
        // The app's link base: book and reader links (app://<package>/bookdetail?..., /reader?...) both start with it.
        Sera.init(this, getPackageName(), "app://" + getPackageName());
        // PayerMax is offered where the app's languages are read (Vietnam, Thailand, Indonesia, Malaysia) and in the Philippines,
        // named as the country look-up answers Sera.用户所在地 (it asks in zh-CN).
        Sera.initRegion("越南", "泰国", "印度尼西亚", "马来西亚", "菲律宾");
        registerActivityLifecycleCallbacks(MediaPopup.get());
    }
}
