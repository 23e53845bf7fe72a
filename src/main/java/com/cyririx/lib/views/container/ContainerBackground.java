package com.cyririx.lib.views.container;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The background the containers paint: one color or a gradient, with an optional border. A shape
 * background from the layout is kept and recolored, so its corners stay; any other background is
 * replaced by a plain rectangle at the first change.
 */
final class ContainerBackground {
    private final View view;
    private GradientDrawable drawable;

    ContainerBackground(View view) {
        this.view = view;
    }

    void setGo(ContainerGo go) {
        drawable().setOrientation(go.orientation);
        view.invalidate();
    }

    /**
     * One color fills the view; two or more make a gradient, top to bottom unless setGo says
     * otherwise.
     */
    void setColor(String... colors) {
        if (colors.length == 1) {
            drawable().setColor(Color.parseColor(colors[0]));
        } else {
            int[] values = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
                values[i] = Color.parseColor(colors[i]);
            }
            drawable().setColors(values);
        }
        view.invalidate();
    }

    void setBorder(int width, String color) {
        drawable().setStroke(width, Color.parseColor(color));
        view.invalidate();
    }

    private GradientDrawable drawable() {
        // Taken again when the view got another background since the last change.
        if (drawable == null || view.getBackground() != drawable) {
            Drawable background = view.getBackground();
            if (background instanceof GradientDrawable) {
                drawable = (GradientDrawable) background.mutate();
            } else {
                drawable = new GradientDrawable();
            }
            view.setBackground(drawable);
        }
        return drawable;
    }
}
