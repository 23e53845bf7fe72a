package com.sellano.beststory.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sellano.beststory.databinding.DialogGetCoinsBinding;

/**
 * Reward pop-up over the task screen: a title and the coins received. It starts hidden, and a
 * tap anywhere on it hides it.
 */
public class ReceiveLayout extends FrameLayout {
    private final DialogGetCoinsBinding mBinding;

    public ReceiveLayout(Context context) {
        this(context, null);
    }

    public ReceiveLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReceiveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DialogGetCoinsBinding.inflate(LayoutInflater.from(context), this);
        setOnClickListener(v -> hide());
        setVisibility(GONE);
    }

    /**
     * title is a string resource; coins shows as "+coins".
     */
    public void show(int title, int coins) {
        mBinding.titleTv.setText(title);
        mBinding.contentTv.setText("+" + coins);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }
}
