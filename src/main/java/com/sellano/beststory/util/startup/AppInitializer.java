/*
 * initialize makes each CCC folder along with any missing parents. clear deletes each folder's
 * tree and then calls initialize, so the folders exist again, empty.
 */
package com.sellano.beststory.util.startup;

import com.sellano.beststory.base.CCC;

import java.io.File;

/**
 * The app's cache folders (CCC.PATH_*): made at start, emptied by "clear cache".
 */
public class AppInitializer {

    private static final String[] PATHS = {CCC.PATH_DATA, CCC.PATH_TXT, CCC.PATH_COLLECT, CCC.PATH_BOOK_UPDATE};

    public static void initialize() {
        for (String path : PATHS) {
            new File(path).mkdirs();
        }
    }

    public static void clear() {
        for (String path : PATHS) {
            delete(new File(path));
        }
        initialize();
    }

    private static void delete(File file) {
        // listFiles is null for a plain file or a missing path, which ends the recursion. Children
        // go first because only an empty folder can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
