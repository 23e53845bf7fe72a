package com.cyririx.lib.utils;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Text styling helpers.
 */
public class Text {

    private volatile static Text instance;

    public static Text get() {
        if (instance == null) {
            synchronized (Text.class) {
                if (instance == null) {
                    instance = new Text();
                }
            }
        }
        return instance;
    }

    /**
     * Shows text struck through (中划线), e.g. an original price next to the discounted one.
     */
    public void 中划线(TextView textView, String text) {
        textView.setText(text);
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
