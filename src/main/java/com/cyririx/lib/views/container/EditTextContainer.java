/*
 * AppCompatEditText subclass with the three standard view constructors and nothing added, so it
 * inflates and behaves as a plain edit text.
 */
package com.cyririx.lib.views.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text of the container family.
 */
public class EditTextContainer extends AppCompatEditText {

    /**
     * Built from code: delegates with no attributes.
     */
    public EditTextContainer(Context context) {
        this(context, null);
    }

    public EditTextContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
