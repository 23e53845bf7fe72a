/*
 * ConstraintLayout subclass that adds only the three standard view constructors, so layouts can
 * name it alongside the other containers.
 */
package com.cyririx.lib.views.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout base of the app's constraint-based compound views.
 */
public class ConstraintContainer extends ConstraintLayout {

    /**
     * Built from code: passes a null attribute set, so only the default style applies.
     */
    public ConstraintContainer(Context context) {
        this(context, null);
    }

    public ConstraintContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
