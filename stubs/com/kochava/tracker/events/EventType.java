// Stand-in for the Kochava tracker SDK: the standard event types used.
package com.kochava.tracker.events;

public enum EventType {
    REGISTRATION_COMPLETE("Registration Complete");

    final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }
}
