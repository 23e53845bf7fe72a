package com.sellano.beststory.util;

import android.content.Context;
import java.io.File;

public class StorageUtil {

    /**
     * The app's own external files folder, or its internal files folder when there is no
     * external storage.
     */
    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
