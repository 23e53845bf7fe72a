package com.sellano.beststory.view.magicindicator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What every indicator shares: it follows the pager's position and offset, keeps the titles'
 * bounds, and redraws on each change. Subclasses draw the mark between the current and the next
 * title.
 */
abstract class PagerIndicatorView extends View implements IPagerIndicator {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected List<Rect> mTitleBounds = new ArrayList<>();
    protected int mPosition;
    protected float mPositionOffset;

    PagerIndicatorView(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** The bounds of title i, or of the last title when i is past the end. */
    protected Rect title(int i) {
        return mTitleBounds.get(Math.min(i, mTitleBounds.size() - 1));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mPositionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
        invalidate();
    }
}
