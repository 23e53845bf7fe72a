package com.cyririx.lib.views.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain view that paints a color or a top-to-bottom gradient.
 */
public class ViewContainer extends View {
    private final ContainerBackground background = new ContainerBackground(this);

    public ViewContainer(Context context) {
        this(context, null);
    }

    public ViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One color fills the view; two or three make a top-to-bottom gradient.
     */
    public void setColor(String... colors) {
        background.setColor(colors);
    }
}
