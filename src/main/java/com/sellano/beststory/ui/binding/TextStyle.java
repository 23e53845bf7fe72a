/*
 * Title settings for ViewBinder. Empty text or color and size 0 leave the view's own values, and
 * titleView is filled in during binding.
 */
package com.sellano.beststory.ui.binding;

import android.widget.TextView;

public class TextStyle {
    String text;
    String textColor;
    int textSize;
    TextView titleView;
    boolean bold;

    public TextStyle(String text) {
        this.text = text;
    }

    public TextStyle(String text, String textColor, int textSize,boolean bold) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.bold = bold;
    }
}
