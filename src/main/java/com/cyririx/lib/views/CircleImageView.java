/*
 * Draws the picture through a circular clip that is rebuilt from the view's current size on each
 * draw, then, when a border width above 0 is set, strokes a white ring over the picture's edge.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose picture is clipped to the largest circle centred in the view.
 */
public class CircleImageView extends AppCompatImageView {
    private final Path path = new Path();
    /**
     * One paint is reused for the ring on every draw instead of being created in onDraw.
     */
    private final android.graphics.Paint border = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Width of the ring drawn round the picture; 0 draws none.
     */
    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a 100 x 80 view the circle is centred at (50, 40) with radius 40, so the sides of
        // the picture are cut off.
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore confine the clip to the picture, so the ring drawn after it is not
        // clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            border.setStyle(android.graphics.Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(android.graphics.Color.WHITE);
            // The stroke is centred on the circle, so the radius is cut by half the width: a 100
            // px view with border 4 gets radius 48, and the ring spans 46 to 50 px, inside the
            // view.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (Math.min(getWidth(), getHeight()) - borderWidth) / 2f, border);
        }
    }
}
