/*
 * Adds a size switch to SimplePagerTitleView's color switch: each title starts at 75% scale and
 * grows to full size while selected.
 */
package com.sellano.beststory.view.magicindicator;

import android.content.Context;

/**
 * A text title drawn at full size when selected and smaller otherwise.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        // Starts shrunk, so a title the navigator has not yet called looks deselected.
        setScaleX(mMinScale);
        setScaleY(mMinScale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(mMinScale);
        setScaleY(mMinScale);
    }
}
