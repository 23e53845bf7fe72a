package com.cyririx.lib.event;

/**
 * A book was shared, so the task list (share tasks) should be reloaded.
 */
public class EventTaskShare {
}
