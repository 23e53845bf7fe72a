/*
 * Draws one rounded bar in onDraw from the title bounds and page position that PagerIndicatorView
 * keeps. The bar's left and right edges each move from the current title to the next by the page
 * offset, passed through separate interpolators, so different curves make the line stretch and
 * then shrink. The setters supply the height, the gap above the bottom, the corner radius and a
 * color list that cycles with the page.
 */
package com.sellano.beststory.view.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

/**
 * A line under the current title that slides along while the pager scrolls. Mode 0 and 1 span
 * the title less the x offset on each side; mode 2 is lineWidth wide, centered on the title.
 */
public class LinePagerIndicator extends PagerIndicatorView {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mYOffset;
    private float mLineHeight;
    private float mXOffset;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors;
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleBounds.isEmpty()) {
            return;
        }
        // Clamped page index, used only to pick the color; title() clamps the same way for the
        // bounds.
        int current = Math.min(mPosition, mTitleBounds.size() - 1);
        Rect currentRect = title(mPosition);
        // On the last page the next title is the current one again, so the line stays put.
        Rect nextRect = title(mPosition + 1);
        float currentLeft, nextLeft, currentRight, nextRight;
        if (mMode == MODE_EXACTLY) {
            // Mode 2 centers a fixed-width line: a title centered at 150 with lineWidth 30 gives
            // 135–165.
            currentLeft = currentRect.exactCenterX() - mLineWidth / 2;
            nextLeft = nextRect.exactCenterX() - mLineWidth / 2;
            currentRight = currentRect.exactCenterX() + mLineWidth / 2;
            nextRight = nextRect.exactCenterX() + mLineWidth / 2;
        } else {
            // The other modes inset the title by the x offset: a title at 100–200 with xOffset 10
            // gives 110–190.
            currentLeft = currentRect.left + mXOffset;
            nextLeft = nextRect.left + mXOffset;
            currentRight = currentRect.right - mXOffset;
            nextRight = nextRect.right - mXOffset;
        }
        // With a linear interpolator and offset 0.25, a left edge moving from 110 to 230 lands at
        // 140.
        mLineRect.left = currentLeft + (nextLeft - currentLeft) * mStartInterpolator.getInterpolation(mPositionOffset);
        mLineRect.right = currentRight + (nextRight - currentRight) * mEndInterpolator.getInterpolation(mPositionOffset);
        // yOffset lifts the line that many pixels above the bottom edge.
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        if (mColors != null && !mColors.isEmpty()) {
            // Colors cycle by page: with 3 colors, page 4 uses the second.
            mPaint.setColor(mColors.get(current % mColors.size()));
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // A null falls back to linear, so onDraw never sees a null interpolator.
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        // Arrays.asList gives a list backed by the passed array.
        mColors = java.util.Arrays.asList(colors);
    }
}
