package com.sellano.beststory.readlib.reader.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.Shader;

/**
 * 仿真翻页: the page is folded like paper. Its right corner (the bottom one when the turn starts in
 * the lower half, else the top one) is lifted onto a point T; the fold runs along the perpendicular
 * bisector of corner and T. Beyond the fold the page below shows, shaded at the fold, and the
 * folded flap, the mirror image of the lifted part, lies on the page with its back washed out.
 * T runs from the corner (flat page) to one page width left of the page (fully turned). Turning
 * on, the old page folds away; turning back, the page turned to unfolds over the old one.
 */
public class SimulationAnimation extends AnimationProvider {

    private final Path mTurned = new Path();
    private final Matrix mMirror = new Matrix();
    private final Paint mShadowPaint = new Paint();
    private final Paint mBackPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public SimulationAnimation(Bitmap curPageBitmap, Bitmap nextPageBitmap, int screenWidth, int screenHeight) {
        super(curPageBitmap, nextPageBitmap, screenWidth, screenHeight);
        mBackPaint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                0.3f, 0, 0, 0, 170,
                0, 0.3f, 0, 0, 170,
                0, 0, 0.3f, 0, 170,
                0, 0, 0, 1, 0})));
    }

    @Override
    public void drawMove(Canvas canvas) {
        boolean next = mDirection == Direction.next;
        Bitmap folded = next ? mCurPageBitmap : mNextPageBitmap;
        Bitmap below = next ? mNextPageBitmap : mCurPageBitmap;

        float cx = mScreenWidth;
        float cy = mStartY > mScreenHeight / 2f ? mScreenHeight : 0;
        float tx = (next ? mScreenWidth : -mScreenWidth) + 2 * offset();
        // The corner leaves the page edge with the finger's rise, and lies flat again at both ends.
        float lift = 1 - Math.abs(tx) / mScreenWidth;
        float ty = Math.max(0, Math.min(mScreenHeight, cy + (mTouchY - mStartY) * lift));
        float len = (float) Math.hypot(tx - cx, ty - cy);
        if (len < 1) {
            canvas.drawBitmap(folded, 0, 0, null);
            return;
        }
        // n: unit vector from the corner to T; m: the fold's midpoint.
        float nx = (tx - cx) / len, ny = (ty - cy) / len;
        float mx = (cx + tx) / 2, my = (cy + ty) / 2;
        float l = 2f * (mScreenWidth + mScreenHeight);
        mTurned.reset();
        mTurned.moveTo(mx - ny * l, my + nx * l);
        mTurned.lineTo(mx + ny * l, my - nx * l);
        mTurned.lineTo(mx + ny * l - nx * l, my - nx * l - ny * l);
        mTurned.lineTo(mx - ny * l - nx * l, my + nx * l - ny * l);
        mTurned.close();

        canvas.save();
        canvas.clipPath(mTurned, Region.Op.DIFFERENCE);
        canvas.drawBitmap(folded, 0, 0, null);
        canvas.restore();

        canvas.save();
        canvas.clipPath(mTurned);
        canvas.drawBitmap(below, 0, 0, null);
        float shadow = Math.min(len / 2, mScreenWidth / 8f);
        mShadowPaint.setShader(new LinearGradient(mx, my, mx - nx * shadow, my - ny * shadow,
                0x66000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawPaint(mShadowPaint);
        canvas.restore();

        // Mirror across the fold: p' = p - 2((p - m)·n)n.
        float d = mx * nx + my * ny;
        mMirror.setValues(new float[]{
                1 - 2 * nx * nx, -2 * nx * ny, 2 * d * nx,
                -2 * nx * ny, 1 - 2 * ny * ny, 2 * d * ny,
                0, 0, 1});
        canvas.save();
        canvas.concat(mMirror);
        canvas.clipPath(mTurned);
        canvas.clipRect(0, 0, mScreenWidth, mScreenHeight);
        canvas.drawBitmap(folded, 0, 0, mBackPaint);
        canvas.restore();
    }
}
