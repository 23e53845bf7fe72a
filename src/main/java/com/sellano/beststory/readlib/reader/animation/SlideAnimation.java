/*
 * Slide turn: the old page moves by the offset, and the other page is attached to its right when
 * turning on or to its left when turning back.
 */
package com.sellano.beststory.readlib.reader.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * 平移翻页: both pages move side by side with the finger.
 */
public class SlideAnimation extends AnimationProvider {

    public SlideAnimation(Bitmap curPageBitmap, Bitmap nextPageBitmap, int screenWidth, int screenHeight) {
        super(curPageBitmap, nextPageBitmap, screenWidth, screenHeight);
    }

    @Override
    public void drawMove(Canvas canvas) {
        float dx = offset();
        canvas.drawBitmap(mCurPageBitmap, dx, 0, null);
        if (mDirection == Direction.next) {
            // With width 1080 and offset -300, the old page is drawn at -300 and the next page at
            // 780, so they meet with no gap.
            canvas.drawBitmap(mNextPageBitmap, dx + mScreenWidth, 0, null);
        } else {
            canvas.drawBitmap(mNextPageBitmap, dx - mScreenWidth, 0, null);
        }
    }
}
