package com.cyririx.lib.views.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that paints its own background: a color or gradient and a border.
 */
public class TextContainer extends AppCompatTextView {
    private final ContainerBackground background = new ContainerBackground(this);

    public TextContainer(Context context) {
        this(context, null);
    }

    public TextContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One color fills the view; two or three make a gradient, top to bottom unless setGo says
     * otherwise.
     */
    public void setColor(String... colors) {
        background.setColor(colors);
    }

    public void setBorder(int width, String color) {
        background.setBorder(width, color);
    }

    public void setGo(ContainerGo go) {
        background.setGo(go);
    }
}
