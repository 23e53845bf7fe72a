package com.cyririx.lib.callback;

/**
 * One tick of a Timer: the remaining (countdown) or elapsed (counter) value.
 */
public interface OnTimerCallBack {
    void time(long time);
}
