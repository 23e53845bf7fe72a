/*
 * RelativeLayout that exposes only a border setter, backed by a ContainerBackground bound to this
 * view.
 */
package com.cyririx.lib.views.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that paints its own border.
 */
public class RelativeContainer extends RelativeLayout {
    /**
     * Keeps the drawable it painted; if the view's background has since changed, it takes the new
     * one on the next call.
     */
    private final ContainerBackground background = new ContainerBackground(this);

    public RelativeContainer(Context context) {
        this(context, null);
    }

    public RelativeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * width is in pixels; the fill colour of the drawable is left as it was.
     */
    public void setBorder(int width, String color) {
        background.setBorder(width, color);
    }
}
