// Stand-in for the Kochava tracker SDK: Events keeps the default user id and the sent events in memory.
package com.kochava.tracker.events;

import android.util.Pair;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Events {

    private static final Events instance = new Events();

    /** Every sent event, oldest first: name and data. */
    public final List<Pair<String, JSONObject>> sent = Collections.synchronizedList(new ArrayList<>());
    private volatile String defaultUserId;

    public static Events getInstance() {
        return instance;
    }

    public void registerDefaultUserId(String userId) {
        defaultUserId = userId;
    }
}
