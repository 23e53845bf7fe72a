package com.sellano.beststory.readlib.reader.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * 覆盖翻页: the upper page slides over the lower one, which stays still. Turning on, the old page
 * slides off to the left; turning back, the page turned to slides in from the left.
 */
public class CoverAnimation extends AnimationProvider {

    public CoverAnimation(Bitmap curPageBitmap, Bitmap nextPageBitmap, int screenWidth, int screenHeight) {
        super(curPageBitmap, nextPageBitmap, screenWidth, screenHeight);
    }

    @Override
    public void drawMove(Canvas canvas) {
        float dx = offset();
        if (mDirection == Direction.next) {
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
            canvas.drawBitmap(mCurPageBitmap, dx, 0, null);
        } else {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
            canvas.drawBitmap(mNextPageBitmap, dx - mScreenWidth, 0, null);
        }
    }
}
