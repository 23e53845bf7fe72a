package com.cyririx.lib.views.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Sort-order icon: three bars that grow downwards while the view is selected (list in its given
 * order) and shrink downwards while it is not (reversed list). setSelected redraws it.
 */
public class SeraOrder extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeraOrder(Context context) {
        this(context, null);
    }

    public SeraOrder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeraOrder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) return;
        // Three bars at 1/6, 3/6 and 5/6 of the height, one fifth of the height thick.
        float stroke = height / 5f;
        paint.setStrokeWidth(stroke);
        float half = stroke / 2f;
        for (int i = 0; i < 3; i++) {
            float y = top + height * (2 * i + 1) / 6f;
            int step = isSelected() ? i + 1 : 3 - i;
            float end = left + half + (width - stroke) * step / 3f;
            canvas.drawLine(left + half, y, end, y, paint);
        }
    }
}
