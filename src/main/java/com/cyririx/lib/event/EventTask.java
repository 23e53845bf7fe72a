/*
 * Carries a single int task value set at construction.
 */
package com.cyririx.lib.event;

public class EventTask {
    public int task;

    public EventTask(int task) {
        this.task = task;
    }
}
