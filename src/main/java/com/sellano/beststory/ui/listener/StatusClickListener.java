package com.sellano.beststory.ui.listener;

/**
 * A tap on a task's status button (collect the reward), with the task it belongs to.
 */
public interface StatusClickListener {
    void onStatusClick(Object task);
}
