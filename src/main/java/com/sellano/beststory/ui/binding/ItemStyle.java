/*
 * Text-or-icon item settings for ViewBinder. The constructor sets no icon, color or size, and the
 * text and icon views are filled in during binding.
 */
package com.sellano.beststory.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemStyle {
    //text
    String text;
    String textColor;
    int textSize;
    TextView textView;
    //icon
    int iconRes;
    ImageView iconView;
    TapCallback listener;

    public ItemStyle(String text, TapCallback listener) {
        this.text = text;
        this.iconRes = 0;
        this.listener = listener;
    }
}
