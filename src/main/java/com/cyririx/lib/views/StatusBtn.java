package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyririx.lib.databinding.StatusBtnBinding;

/**
 * Button with an icon, a text and a progress bar, drawn by its layout.
 */
public class StatusBtn extends FrameLayout {

    public StatusBtn(Context context) {
        this(context, null);
    }

    public StatusBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StatusBtnBinding.inflate(LayoutInflater.from(context), this);
    }
}
