package com.cyririx.lib.db;

import org.litepal.crud.DataSupport;

/**
 * LitePal table of cached chapter lists, bound to the signed-in user: Sera.setUser empties it.
 */
public class _SeraChapters_ extends DataSupport {

    public static void deleteAll() {
        DataSupport.deleteAll(_SeraChapters_.class);
    }
}
