/*
 * Draws in onDraw a pill that spans the title's full bounds, in the color set by setFillColor. Its
 * edges move linearly from the current title to the next by the page offset.
 */
package com.sellano.beststory.view.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;


/**
 * A filled pill behind the current title that slides along while the pager scrolls.
 */
public class WrapPagerIndicator extends PagerIndicatorView {
    private final RectF mRect = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleBounds.isEmpty()) {
            return;
        }
        Rect current = title(mPosition);
        Rect next = title(mPosition + 1);
        // A title at 0–100 beside one at 100–240, at offset 0.5, gives a pill at 50–170.
        mRect.left = current.left + (next.left - current.left) * mPositionOffset;
        mRect.right = current.right + (next.right - current.right) * mPositionOffset;
        mRect.top = current.top;
        mRect.bottom = current.bottom;
        // A radius of half the height makes both ends fully round.
        float radius = mRect.height() / 2;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    public void setFillColor(int fillColor) {
        mPaint.setColor(fillColor);
    }
}
