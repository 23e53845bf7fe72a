/*
 * Each public share method goes through share(). It passes a package name to aim at one app (null
 * for the chooser) and an image path (null for text only). shareText builds the message body both
 * there and for the clipboard.
 */
package com.sellano.beststory.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Shares a book's link, as text or with a picture, to one app or through the system chooser.
 * A share with no picture file there goes out as text; an app that cannot take it gets the
 * chooser instead.
 */
public class ShareHelper {

    /**
     * Package names that the send intent is aimed at.
     */
    private static final String INSTAGRAM = "com.instagram.android";
    private static final String WHATSAPP = "com.whatsapp";
    private static final String LINE = "jp.naver.line.android";

    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The text and the link, one under the other, for pasting into the app shared to.
     */
    public void copyToClipboard(Context context, String content, String url) {
        ClipboardUtils.getInstance().copy(context, "share", shareText(content, url));
    }

    public void shareToInstagram(Context context, String url, String title, String content) {
        share(context, INSTAGRAM, url, title, content, null);
    }

    public void shareToWhatsApp(Context context, String url, String title, String content) {
        share(context, WHATSAPP, url, title, content, null);
    }

    public void shareToLine(Context context, String url, String title, String content) {
        share(context, LINE, url, title, content, null);
    }

    public void shareToOther(Context context, String url, String title, String content) {
        share(context, null, url, title, content, null);
    }

    public void shareImageToInstagram(Context context, String url, String title, String content, String imagePath) {
        share(context, INSTAGRAM, url, title, content, imagePath);
    }

    public void shareImageToWhatsApp(Context context, String url, String title, String content, String imagePath) {
        share(context, WHATSAPP, url, title, content, imagePath);
    }

    public void shareImageToLine(Context context, String url, String title, String content, String imagePath) {
        share(context, LINE, url, title, content, imagePath);
    }

    public void shareImageToOther(Context context, String url, String title, String content, String imagePath) {
        share(context, null, url, title, content, imagePath);
    }

    /**
     * One ACTION_SEND intent carries the title as its subject and the content with the link as its
     * text, whether or not a picture goes with it.
     */
    private void share(Context context, String packageName, String url, String title, String content, String imagePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, shareText(content, url));
        // The picture is attached only when a non-empty path names an existing file. A path to a
        // deleted file leaves the type as text/plain and sends no stream.
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        } else {
            intent.setType("text/plain");
        }
        // NEW_TASK lets a context that is not an activity start the share.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (packageName != null) {
            intent.setPackage(packageName);
            try {
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                intent.setPackage(null);
            }
        }
        // The chooser is a new intent wrapping the send intent, so it needs its own NEW_TASK flag.
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static String shareText(String content, String url) {
        // With content "Read" and url "u" the result is "Read", a newline, then "u". Null content
        // with "u" gives "u". Content "Read" with an empty url gives "Read". Empty content with a
        // null url gives "".
        if (TextUtils.isEmpty(content)) {
            return url == null ? "" : url;
        }
        return TextUtils.isEmpty(url) ? content : content + "\n" + url;
    }
}
