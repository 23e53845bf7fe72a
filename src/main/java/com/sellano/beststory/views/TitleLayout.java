package com.sellano.beststory.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sellano.beststory.databinding.LayoutTitleBinding;

/**
 * Title bar: a back button on the left and the title in the middle.
 */
public class TitleLayout extends FrameLayout {
    private final LayoutTitleBinding mBinding;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * back runs when the back button is tapped, e.g. the screen's finish.
     */
    public void setTitle(String title, Runnable back) {
        mBinding.centerTv.setText(title);
        mBinding.leftBtn.setOnClickListener(v -> back.run());
    }
}
