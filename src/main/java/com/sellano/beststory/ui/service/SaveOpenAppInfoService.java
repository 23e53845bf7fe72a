package com.sellano.beststory.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import core.base.app.local.CacheManager;

/**
 * Started by the splash screen on each start: saves when the app was opened, then stops.
 */
public class SaveOpenAppInfoService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CacheManager.getInstance().putLong("open_app_time", System.currentTimeMillis());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
