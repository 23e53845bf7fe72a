package com.cyririx.lib.views.container;

import android.graphics.drawable.GradientDrawable;

/**
 * Direction of a container's color gradient, from the first color to the last.
 */
public enum ContainerGo {
    LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),
    TOP_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM);

    final GradientDrawable.Orientation orientation;

    ContainerGo(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }
}
