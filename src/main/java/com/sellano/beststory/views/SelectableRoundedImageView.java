/*
 * A RoundedImageView subclass with no behaviour of its own: the one- and two-argument constructors
 * chain down to the three-argument one, which passes context, attributes and default style
 * straight to RoundedImageView.
 */
package com.sellano.beststory.views;

import android.content.Context;
import android.util.AttributeSet;

import com.cyririx.lib.views.rounded.RoundedImageView;

/**
 * Rounded image view of the pay-type layout.
 */
public class SelectableRoundedImageView extends RoundedImageView {

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
