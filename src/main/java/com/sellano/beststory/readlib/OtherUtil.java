/*
 * Null-safe emptiness checks: a null or zero-length array or list counts as empty.
 */
package com.sellano.beststory.readlib;

import java.util.List;

public class OtherUtil {

    public static boolean isNotEmpty(Object[] array) {
        return array != null && array.length > 0;
    }

    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
