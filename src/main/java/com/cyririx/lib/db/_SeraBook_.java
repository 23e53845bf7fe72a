package com.cyririx.lib.db;

import org.litepal.crud.DataSupport;

/**
 * LitePal table of cached books, bound to the signed-in user: Sera.setUser empties it.
 */
public class _SeraBook_ extends DataSupport {

    public static void deleteAll() {
        DataSupport.deleteAll(_SeraBook_.class);
    }
}
