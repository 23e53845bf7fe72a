package com.cyririx.lib.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.cyririx.lib.utils.Log;

/**
 * Sharing outside the social apps.
 */
public class Other {

    private volatile static Other instance;

    public static Other get() {
        if (instance == null) {
            synchronized (Other.class) {
                if (instance == null) {
                    instance = new Other();
                }
            }
        }
        return instance;
    }

    /**
     * Puts the share on the clipboard: title, content and link, each on its own line, empty ones
     * left out. ("", "", "https://x") copies just the link.
     */
    public void copyLink(Context context, String title, String content, String link) {
        try {
            StringBuilder text = new StringBuilder();
            for (String s : new String[]{title, content, link}) {
                if (TextUtils.isEmpty(s)) continue;
                if (text.length() > 0) text.append('\n');
                text.append(s);
            }
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("share", text.toString()));
        } catch (Exception e) {
            Log.e("zzs", "copyLink " + e);
        }
    }
}
