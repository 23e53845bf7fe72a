/*
 * View that draws a filled triangle each frame: apex at the top centre and base along the bottom
 * edge, sized to the whole view with padding ignored. It paints black until setColor changes the
 * paint.
 */
package com.cyririx.lib.views.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Filled triangle pointing up, spanning the whole view: the tail arrow of a pop-up bubble.
 */
public class SeraTriangularArrow extends View {
    /**
     * Anti-aliased so the two slanted edges stay smooth.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SeraTriangularArrow(Context context) {
        this(context, null);
    }

    public SeraTriangularArrow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeraTriangularArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
    }

    /**
     * Parses strings such as "#FF0000"; an unknown one throws IllegalArgumentException. invalidate
     * is needed because the next draw picks up the new paint colour.
     */
    public void setColor(String color) {
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The path field is reused across draws, so reset is needed to clear the last triangle;
        // without it, triangles from earlier sizes would pile up.
        path.reset();
        // For a view 20 by 10 px the points are (10,0), (20,10) and (0,10).
        path.moveTo(w / 2f, 0);
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
