package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyririx.lib.databinding.SeraToastBinding;

/**
 * In-layout toast: hidden until show, then visible for two seconds with the text of setToast.
 */
public class SeraToast extends FrameLayout {
    private static final long DURATION = 2000;

    private final SeraToastBinding mBinding;
    private final Runnable hide = () -> setVisibility(GONE);

    public SeraToast(Context context) {
        this(context, null);
    }

    public SeraToast(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeraToast(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = SeraToastBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(GONE);
    }

    public void setToast(String text) {
        mBinding.toastTv.setText(text);
    }

    /**
     * A second show while one is visible starts the two seconds again.
     */
    public void show() {
        removeCallbacks(hide);
        setVisibility(VISIBLE);
        postDelayed(hide, DURATION);
    }
}
