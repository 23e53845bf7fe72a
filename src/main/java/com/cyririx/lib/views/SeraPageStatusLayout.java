/*
 * Inflates the layout's loading box and message box into this FrameLayout and keeps no binding.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyririx.lib.databinding.LayoutSeraPageStatusBinding;

/**
 * Page status layer drawn by its layout: a loading box and a message box.
 */
public class SeraPageStatusLayout extends FrameLayout {

    public SeraPageStatusLayout(Context context) {
        this(context, null);
    }

    public SeraPageStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeraPageStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is dropped at once; the inflated views remain children of this layout, and
        // nothing in this class changes them afterwards.
        LayoutSeraPageStatusBinding.inflate(LayoutInflater.from(context), this);
    }
}
