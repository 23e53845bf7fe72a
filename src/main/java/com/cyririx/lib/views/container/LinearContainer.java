/*
 * LinearLayout whose setColor and setBorder pass straight to a ContainerBackground tied to this
 * view. The helper keeps any shape background from the layout, so its corners survive a recolor.
 */
package com.cyririx.lib.views.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that paints its own background: a color and a border.
 */
public class LinearContainer extends LinearLayout {
    /**
     * Holds this view from construction but looks at its background only when a setter first runs.
     */
    private final ContainerBackground background = new ContainerBackground(this);

    public LinearContainer(Context context) {
        this(context, null);
    }

    public LinearContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor(String color) {
        background.setColor(color);
    }

    /**
     * width is in pixels, as GradientDrawable.setStroke takes it; color goes through
     * Color.parseColor.
     */
    public void setBorder(int width, String color) {
        background.setBorder(width, color);
    }
}
