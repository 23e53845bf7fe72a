// Stand-in for the Kochava tracker SDK: Tracker keeps the identity links it is given in memory.
package com.kochava.tracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Tracker {

    private static final Tracker instance = new Tracker();

    /** The identity links registered so far. */
    public final Map<String, String> identityLinks = new ConcurrentHashMap<>();

    public static Tracker getInstance() {
        return instance;
    }

    public void registerIdentityLink(String name, String value) {
        identityLinks.put(name, value);
    }
}
