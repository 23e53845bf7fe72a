package com.sellano.beststory.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Simple util class to display/format current time
 */
public class TimeFormatter {
    /**
     * One formatter is shared and repatterned on every call, so calls must not overlap across
     * threads.
     */
    private static SimpleDateFormat formatter = new SimpleDateFormat();

    /**
     * format current time and date according to <code>String</code>.
     *
     * @param format The {@link SimpleDateFormat} pattern to use. null or empty
     *               string will use the default yyyy-MM-dd HH:mm:ss.SSS.
     * @return the current time formatted with the pattern
     */
    public static String formatNow(String format) {
        // A whitespace-only pattern also falls back to the default.
        if (format == null || (format.trim()).equals("")) {
            formatter.applyPattern("yyyy-MM-dd HH:mm:ss.SSS");
        } else {
            formatter.applyPattern(format);
        }

        return formatter.format(new Date());
    }

}
