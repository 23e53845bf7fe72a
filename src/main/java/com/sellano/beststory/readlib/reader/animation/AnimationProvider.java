package com.sellano.beststory.readlib.reader.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * A page-turn effect between two bitmaps: the page shown before the turn (mCurPageBitmap) and the
 * page it turns to (mNextPageBitmap). The turn follows the touch point's offset from the start
 * point; startAnimation scrolls the touch point to where the turn ends, a page width away, or back
 * to the start point when the turn is cancelled.
 */
public abstract class AnimationProvider {

    public enum Direction {
        next, pre
    }

    protected Bitmap mCurPageBitmap;
    protected Bitmap mNextPageBitmap;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected float mStartX, mStartY;
    protected float mTouchX, mTouchY;
    protected Direction mDirection = Direction.next;
    private boolean isCancel = false;

    public AnimationProvider(Bitmap curPageBitmap, Bitmap nextPageBitmap, int screenWidth, int screenHeight) {
        mCurPageBitmap = curPageBitmap;
        mNextPageBitmap = nextPageBitmap;
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
    }

    public void setTouchPoint(float x, float y) {
        mTouchX = x;
        mTouchY = y;
    }

    public void setStartPoint(float x, float y) {
        mStartX = x;
        mStartY = y;
    }

    /** A new turn starts uncancelled. */
    public void setDirection(Direction direction) {
        mDirection = direction;
        isCancel = false;
    }

    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public boolean getCancel() {
        return isCancel;
    }

    /** The horizontal offset of the turn, limited to one page width in the turn's direction. */
    protected float offset() {
        float dx = mTouchX - mStartX;
        if (mDirection == Direction.next) {
            return Math.max(-mScreenWidth, Math.min(0, dx));
        }
        return Math.max(0, Math.min(mScreenWidth, dx));
    }

    public abstract void drawMove(Canvas canvas);

    /** Once the turn has ended: the page turned to, or the old page when the turn was cancelled. */
    public void drawStatic(Canvas canvas) {
        canvas.drawBitmap(getCancel() ? mCurPageBitmap : mNextPageBitmap, 0, 0, null);
    }

    public void startAnimation(Scroller scroller) {
        float end = getCancel() ? 0 : (mDirection == Direction.next ? -mScreenWidth : mScreenWidth);
        int dx = (int) (mStartX + end - mTouchX);
        scroller.startScroll((int) mTouchX, (int) mTouchY, dx, 0, 400);
    }
}
