/*
 * Builds the bar in code, with no layout file. The three-argument constructor, which the other two
 * reach by chaining, adds a platform search icon and then a gray text, both wrapping their content
 * and centered vertically in one horizontal row.
 */
package com.sellano.beststory.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Search bar that opens the search screen when tapped: a search icon and a hint, in one row.
 */
public class SearchLayout extends LinearLayout {

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_search);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView hint = new TextView(context);
        // The hint is a platform string resource, so its wording follows the device language.
        hint.setText(android.R.string.search_go);
        hint.setTextColor(Color.GRAY);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
