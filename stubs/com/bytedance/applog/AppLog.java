// Stand-in for the ByteDance (Volcano Engine DataFinder) AppLog SDK: header info, user id, events and exposures kept in memory.
package com.bytedance.applog;

import android.util.Pair;
import android.view.View;

import com.bytedance.applog.exposure.ViewExposureData;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AppLog {

    private static final AppLog instance = new AppLog();

    /** Every event sent, oldest first: name and parameters. */
    public static final List<Pair<String, JSONObject>> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, Object> headerInfo = Collections.synchronizedMap(new HashMap<>());
    private static volatile String userUniqueId;
    private final Map<View, ViewExposureData> exposures = Collections.synchronizedMap(new WeakHashMap<>());

    public static AppLog getInstance() {
        return instance;
    }

    public static void setHeaderInfo(HashMap<String, Object> custom) {
        headerInfo.putAll(custom);
    }

    public static void removeHeaderInfo(String key) {
        headerInfo.remove(key);
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    /**
     * Only appends the event to EVENTS in this stub, unlike the real SDK, which queues it for
     * upload.
     */
    public static void onEventV3(String event, JSONObject params) {
        EVENTS.add(new Pair<>(event, params));
    }

    public void observeViewExposure(View view, ViewExposureData data) {
        exposures.put(view, data);
    }
}
