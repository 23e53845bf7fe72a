/*
 * A TextView that draws its text itself with a single drawText call and sizes itself to that text
 * instead of using TextView's own layout. Text, size and colour are read as raw strings from the
 * android XML attributes in init. setText(String) re-measures the text and redraws it.
 */
package com.sellano.beststory.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cyririx.lib.utils.Screen;

@SuppressLint("AppCompatCustomView")
public class NoneBoundTextView extends TextView {
    private String textStr = "";
    private int textHeight;
    private int textWidth;
    private float textSize;
    private String textColor;
    Rect bounds;
    TextPaint paint;

    public NoneBoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets onDraw run for this view.
        setWillNotDraw(false);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        try {
            // The attributes are read as raw strings. A size such as "14sp" becomes 14 once "sp"
            // is removed, and is then converted to pixels. If parsing throws, the fields not yet
            // read keep their defaults.
            textStr = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            textSize = Float.parseFloat(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize").replace("sp", ""));
            textSize = Screen.get().spToPx(textSize);
            textColor = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor");

        } catch (Exception e) {
            e.printStackTrace();
        }
        paint = this.getPaint();
        bounds = new Rect();
        paint.setTextSize(textSize);

        // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB; a value it rejects is caught,
        // and the paint keeps its current colour.
        if (textColor != null) {
            try {
                paint.setColor(Color.parseColor(textColor));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        paint.getTextBounds(textStr, 0, textStr.length(), bounds);
        // Width uses the text's advance width from the paint. Height is the tight glyph bounds
        // plus 6 px.
        textWidth = (int) Layout.getDesiredWidth(textStr,paint);
        textHeight = bounds.height() + 6;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // 计算基线位置，使文字垂直居中
        int offsetY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // With font top -38 and bottom 10, offsetY is 48/2 - 10 = 14, so in a 40 px tall view the
        // baseline lands at y = 34.
        int y = getHeight() / 2 + offsetY;
        int x = getPaddingLeft();
        canvas.drawText(textStr, x, y, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first to satisfy the measure contract; its result is then replaced, so the
        // parent's measure specs do not change the size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(textWidth, textHeight);
    }

    /**
     * Re-measures width, and sets height to the glyph bounds alone without init's extra 6 px,
     * before invalidating the view so onDraw paints the new text.
     */
    public void setText(String str) {
        try {
            this.textStr = str;
            paint.getTextBounds(textStr, 0, textStr.length(), bounds);
            textWidth = (int) Layout.getDesiredWidth(textStr,paint);
            textHeight = bounds.height();
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
