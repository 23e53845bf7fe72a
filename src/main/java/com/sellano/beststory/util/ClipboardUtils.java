/*
 * A singleton that puts labelled plain text on the system clipboard.
 */
package com.sellano.beststory.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    private static final ClipboardUtils INSTANCE = new ClipboardUtils();

    public static ClipboardUtils getInstance() {
        return INSTANCE;
    }

    public void copy(Context context, String label, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, the copy is skipped without any error.
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
