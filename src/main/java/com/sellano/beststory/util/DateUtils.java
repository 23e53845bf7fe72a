/*
 * Formats java.sql.Date values and seconds-based timestamps as display strings, reads today's date
 * and the zone name, and tests whether a moment falls before the midnight that starts a day some
 * days back. Each call builds its own SimpleDateFormat, so no formatter is shared between calls or
 * threads.
 */
package com.sellano.beststory.util;

import android.annotation.SuppressLint;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    public static String formatDateTime(Date date) {
        // The pattern starts with a space, so the output begins " HH:mm," and then gives the month
        // abbreviation in UK English.
        SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm,MMM dd,yyyy", Locale.UK);
        return sdf.format(date);
    }

    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        // The timestamp is in seconds and is scaled to milliseconds, so 1 becomes 1000 ms; the
        // default locale and zone apply.
        return sdf.format(new Date(timestamp * 1000));
    }

    public static String getTodayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    @SuppressLint("SimpleDateFormat")
    public static String getTimeZoneName() {
        Date sysTime = new Date(System.currentTimeMillis());
        // The "z" pattern gives the default zone's short name for the current moment.
        SimpleDateFormat df = new SimpleDateFormat("z");
        return df.format(sysTime);
    }

    // True if timeMillis is before the start of the day beforeDays days ago
    @SuppressLint("SimpleDateFormat")
    public static boolean isBeforeDays(long timeMillis, int beforeDays) {
        // long multiplication: 86400000 * 25 = 2,160,000,000 would
        // overflow int.
        long temp = System.currentTimeMillis() - 86400000L * beforeDays;
        // Formatting the shifted moment as a day string and then parsing it with " 00:00:00"
        // appended gives that day's local midnight. For example, with beforeDays 1 at any hour
        // today, the result is the start of yesterday.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(temp));
        String date2 = date + " 00:00:00";
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long beforeDaysTime = 0;
        try {
            beforeDaysTime = s.parse(date2).getTime();
        } catch (ParseException e) {
            // If parsing fails, the threshold stays 0, so any non-negative timeMillis gives false.
            e.printStackTrace();
        }
        return timeMillis < beforeDaysTime;
    }
}
