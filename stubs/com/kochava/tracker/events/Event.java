// Stand-in for the Kochava tracker SDK: an event built with its name, custom values and payload; send() records it in Events.
package com.kochava.tracker.events;

import org.json.JSONException;
import org.json.JSONObject;

public class Event {

    private String name;
    private final JSONObject data = new JSONObject();

    private Event(String name) {
        this.name = name;
    }

    public static Event buildWithEventType(EventType eventType) {
        return new Event(eventType.eventName);
    }

    public static Event buildWithEventName(String eventName) {
        return new Event(eventName);
    }

    public Event setName(String name) {
        this.name = name;
        return this;
    }

    public Event setCustomStringValue(String key, String value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public Event setPayload(JSONObject payload) {
        try {
            data.put("payload", payload);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        // Nothing is uploaded, unlike the SDK, and the data object is kept by reference, so any
        // setter called after send() changes the recorded entry.
        Events.getInstance().sent.add(new android.util.Pair<>(name, data));
    }
}
