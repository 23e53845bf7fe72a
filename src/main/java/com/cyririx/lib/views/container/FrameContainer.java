/*
 * FrameLayout whose setColor and setBorder hand the work to a ContainerBackground bound to this
 * view. That helper recolors the view's background drawable and redraws the view.
 */
package com.cyririx.lib.views.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that paints its own background: a color and a border.
 */
public class FrameContainer extends FrameLayout {
    /**
     * Created before any constructor body runs, but it reads the view's background only on the
     * first setColor or setBorder, by which time the background from the layout is in place.
     */
    private final ContainerBackground background = new ContainerBackground(this);

    public FrameContainer(Context context) {
        this(context, null);
    }

    public FrameContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Parsed with Color.parseColor, so "#FF0000" works and an unknown string throws
     * IllegalArgumentException.
     */
    public void setColor(String color) {
        background.setColor(color);
    }

    public void setBorder(int width, String color) {
        background.setBorder(width, color);
    }
}
