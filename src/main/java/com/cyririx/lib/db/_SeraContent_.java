package com.cyririx.lib.db;

import org.litepal.crud.DataSupport;

/**
 * LitePal table of cached chapter contents, bound to the signed-in user: Sera.setUser empties it.
 */
public class _SeraContent_ extends DataSupport {

    public static void deleteAll() {
        DataSupport.deleteAll(_SeraContent_.class);
    }
}
