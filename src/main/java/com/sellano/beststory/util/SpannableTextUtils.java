package com.sellano.beststory.util;

import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Texts with some parts in a colour of their own.
 */
public class SpannableTextUtils {

    /**
     * The colour of a part when the caller gives none.
     */
    private static final int HIGHLIGHT = Color.parseColor("#F7A428");

    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * Every number in the text in color, e.g. "Remove 3 books" with the 3 coloured.
     */
    public static void setHighlightText(TextView textView, String text, int color) {
        SpannableString span = new SpannableString(text);
        Matcher matcher = NUMBER.matcher(text);
        while (matcher.find()) {
            span.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /**
     * The first place part stands in the text in color; a part not in the text is shown after it
     * (the ads list's countdown after its tip).
     */
    public static void setHighlightText(TextView textView, String text, String part, int color) {
        if (!text.contains(part)) text = text + " " + part;
        SpannableString span = new SpannableString(text);
        color(span, text, part, color);
        textView.setText(span);
    }

    public static void setHighlightText(TextView textView, String text, String first, String second) {
        highlightTwoTexts(textView, text, first, second, HIGHLIGHT);
    }

    public static void highlightTwoTexts(TextView textView, String text, String first, String second, int color) {
        SpannableString span = new SpannableString(text);
        color(span, text, first, color);
        color(span, text, second, color);
        textView.setText(span);
    }

    /**
     * prefix followed by colored, the second in color.
     */
    public static void setColoredText(TextView textView, String prefix, String colored, int color) {
        setHighlightText(textView, prefix + colored, colored, color);
    }

    /**
     * "name: reply" with the name in color, as a reply under a comment.
     */
    public static void setReplyText(TextView textView, String name, String reply, int color) {
        String prefix = name + ": ";
        SpannableString span = new SpannableString(prefix + reply);
        span.setSpan(new ForegroundColorSpan(color), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * Where the given line (from 1) ends when the text is laid out at the text view's width, or
     * 0 when the text takes no more lines than that or the view has no width yet.
     */
    public static int getLineEndIndex(String text, TextView textView, int line) {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (TextUtils.isEmpty(text) || width <= 0) {
            return 0;
        }
        Layout layout;
        if (Build.VERSION.SDK_INT >= 23) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width).build();
        } else {
            layout = new StaticLayout(text, textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        }
        if (layout.getLineCount() <= line) {
            return 0;
        }
        return layout.getLineEnd(line - 1);
    }

    private static void color(SpannableString span, String text, String part, int color) {
        if (TextUtils.isEmpty(part)) {
            return;
        }
        int start = text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
