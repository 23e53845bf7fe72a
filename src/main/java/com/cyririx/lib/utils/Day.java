package com.cyririx.lib.utils;

import java.util.Calendar;

/**
 * Calendar-day helpers in the device's time zone.
 */
public class Day {

    private volatile static Day instance;

    public static Day get() {
        if (instance == null) {
            synchronized (Day.class) {
                if (instance == null) {
                    instance = new Day();
                }
            }
        }
        return instance;
    }

    /**
     * Whether the time ms (milliseconds) falls on today's date.
     */
    public boolean isToday(long ms) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(ms);
        return now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Today's midnight in seconds, the unit the server's "server_today" uses.
     */
    public long 今天凌晨() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }
}
