/*
 * Turns numbers and epoch milliseconds into display strings. The formatCount overloads choose a K,
 * M or B suffix by magnitude and pass the scaled value to formatDouble, which sets the decimal
 * separator by language. The formatDate overloads cascade down to the three-argument version,
 * which formats in the system default zone. setKMB groups thousands with a chosen separator.
 */
package com.cyririx.lib.utils;

import android.annotation.SuppressLint;
import android.os.Build;

import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class Format {

    /**
     * K M B 转换
     */
    public static String formatCount(int count) {
        // Zero and negative counts give an empty string.
        if (count < 1) {
            return "";
        } else if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 999995) {
            // The 999,995 bound hands values that would round up to the next unit over to M:
            // 999,994 gives "999.99K", while 999,995 / 1,000,000 = 0.999995 gives "1.00M".
            return formatDouble(count / 1000.0) + "K";
        } else if (count < 999995000) {
            return formatDouble(count / 1000000.0) + "M";
        } else {
            // The B branch has no upper bound. The int maximum 2,147,483,647 gives "2.15B".
            return formatDouble(count / 1000000000.0) + "B";
        }
    }

    public static String formatDate(long milis) {
        return formatDate(milis, "");
    }

    @SuppressLint("DefaultLocale")
    public static String formatDouble(double doubles) {
        // %.2f follows the default locale and can produce either a point or a comma. When
        // Language.get().越南语() or 印尼语() is true, the point becomes a comma, as in 1.5 giving
        // "1,50". Otherwise any comma becomes a point, giving "1.50".
        String tmp = String.format("%.2f", doubles);
        if (Language.get().越南语() || Language.get().印尼语())
            tmp = tmp.replace(".", ",");
        else
            tmp = tmp.replace(",", ".");
        return tmp;
    }

    /**
     * ******************************************** 功能：金额转K、M、B *************************************
     *
     * @param pointUsed 小数点用,或者.
     */
    public static String setKMB(float money, String pointUsed) {
        // "#,##0" rounds to a whole number with grouping. For example, 1234567.8f gives
        // "1,234,568" when the locale groups with commas, or "1.234.568" when pointUsed is not
        // ",".
        String tmp = new DecimalFormat("#,##0").format(money);
        if (pointUsed.equals(",")) return tmp;
        return tmp.replace(",", ".");
    }

    /**
     * 转换日期
     */
    public static String formatDate(long milis, String format) {
        // Formatting defaults to Locale.UK when no locale is given.
        return formatDate(milis, format, Locale.UK);
    }

    /**
     * 转换日期
     */
    public static String formatDate(long milis, String format, Locale locale) {
        // A null or blank format falls back to "yyyy-MM-dd HH:mm:ss" on both paths. Both paths use
        // the system default time zone.
        String pattern = format == null || format.trim().equals("") ? "yyyy-MM-dd HH:mm:ss" : format;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return new SimpleDateFormat(pattern, locale).format(new Date(milis));
        else {
            // Below API 26 the pattern is read by SimpleDateFormat and from API 26 by
            // DateTimeFormatter. A pattern should use letters that both read the same way, or its
            // output will depend on the API level.
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(milis), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern, locale));
        }
    }

    /**
     * K M B 转换
     */
    public static String formatCount(long count) {
        // The long overload uses the same thresholds without int limits, so 5,000,000,000,000
        // gives "5000.00B".
        if (count < 1) {
            return "";
        } else if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 999995) {
            return formatDouble(count / 1000.0) + "K";
        } else if (count < 999995000) {
            return formatDouble(count / 1000000.0) + "M";
        } else {
            return formatDouble(count / 1000000000.0) + "B";
        }
    }

    /**
     * K M B 转换
     */
    public static String formatCount(float count) {
        // The float and double overloads have no lower guard. Small, zero and negative values come
        // from String.valueOf, so 5f gives "5.0" and -3f gives "-3.0".
        if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 999995) {
            return formatDouble(count / 1000.0) + "K";
        } else if (count < 999995000) {
            return formatDouble(count / 1000000.0) + "M";
        } else {
            return formatDouble(count / 1000000000.0) + "B";
        }
    }

    /**
     * K M B 转换
     */
    public static String formatCount(double count) {
        if (count < 1000) {
            return String.valueOf(count);
        } else if (count < 999995) {
            return formatDouble(count / 1000.0) + "K";
        } else if (count < 999995000) {
            return formatDouble(count / 1000000.0) + "M";
        } else {
            return formatDouble(count / 1000000000.0) + "B";
        }
    }

}
