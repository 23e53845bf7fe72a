package com.sellano.beststory.utils;

import android.widget.TextView;

import com.sellano.beststory.util.SpannableTextUtils;

/**
 * Coloured parts of a text, for these screens; the work is done by util.SpannableTextUtils.
 */
public class RankTextHelper {

    public static void setHighlightText(TextView textView, String text, String part, int color) {
        SpannableTextUtils.setHighlightText(textView, text, part, color);
    }

    public static void setHighlightText(TextView textView, String text, String first, String second) {
        SpannableTextUtils.setHighlightText(textView, text, first, second);
    }

    /**
     * Every number in the text in color.
     */
    public static void setColorText(TextView textView, String text, int color) {
        SpannableTextUtils.setHighlightText(textView, text, color);
    }

    /**
     * "name: reply" with the name in color.
     */
    public static void setPrefixedText(TextView textView, String name, String reply, int color) {
        SpannableTextUtils.setReplyText(textView, name, reply, color);
    }
}
