package com.sellano.beststory.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sellano.beststory.databinding.LayoutRulesBinding;

/**
 * Rules pop-up of the task screen, for the sign-in rules or the reading rules. It starts hidden;
 * the close button hides it.
 */
public class RulesLayout extends FrameLayout {
    private final LayoutRulesBinding mBinding;

    public RulesLayout(Context context) {
        this(context, null);
    }

    public RulesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutRulesBinding.inflate(LayoutInflater.from(context), this);
        mBinding.closeBtn.setOnClickListener(v -> setVisibility(GONE));
        setVisibility(GONE);
    }

    public void 签到规则() {
        show();
    }

    public void 阅读规则() {
        show();
    }

    private void show() {
        setVisibility(VISIBLE);
    }
}
