package com.sellano.beststory.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {

    /**
     * value / divisor rounded half up to scale decimals, e.g. divide(2500, 1000.0, 2) is "2.50".
     */
    public static String divide(int value, double divisor, int scale) {
        return new BigDecimal(value).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).toPlainString();
    }
}
