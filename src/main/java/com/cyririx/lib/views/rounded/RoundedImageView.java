/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view. The clip is
 * rebuilt on each draw so it follows size changes.
 */
package com.cyririx.lib.views.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose picture is clipped to a rectangle with rounded corners of 4dp.
 */
public class RoundedImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp in pixels: at a density of 2.0 the radius is 8px. It is fixed at construction.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving first lets restore drop the clip once the image is drawn, so the clip does not
        // leak into later drawing.
        canvas.save();
        canvas.clipPath(path);
        // Runs inside the clip, so the image's corners are cut to the radius.
        super.onDraw(canvas);
        canvas.restore();
    }
}
