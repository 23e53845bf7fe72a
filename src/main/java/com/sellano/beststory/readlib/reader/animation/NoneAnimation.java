/*
 * Turns pages without any motion. Both drawing methods paint, at the origin, the current page's
 * bitmap if the turn was cancelled and the next page's bitmap otherwise.
 */
package com.sellano.beststory.readlib.reader.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * 无动画效果
 * */
public class NoneAnimation extends AnimationProvider{

    public NoneAnimation(Bitmap curPageBitmap, Bitmap nextPageBitmap, int screenWidth, int screenHeight) {
        super(curPageBitmap, nextPageBitmap, screenWidth, screenHeight);
    }

    @Override
    public void drawMove(Canvas canvas) {
        if(getCancel()){
            canvas.drawBitmap(mCurPageBitmap, 0, 0,  null);
        } else {
            canvas.drawBitmap(mNextPageBitmap, 0, 0,  null);
        }
    }

    @Override
    public void drawStatic(Canvas canvas) {
        if(getCancel()){
            canvas.drawBitmap(mCurPageBitmap, 0, 0,  null);
        } else {
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        }
    }

    /**
     * Left empty, so the scroller is never started and no offsets are applied.
     */
    @Override
    public void startAnimation(Scroller scroller){}
}
