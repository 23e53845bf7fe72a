/*
 * A TextView that shifts its drawing to the right when it has a left compound drawable, so the
 * icon and the text appear near the middle of the view instead of at the left edge.
 */
package com.sellano.beststory.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class DrawableCenterButton extends TextView {
    public DrawableCenterButton(Context context){
        super(context);
    }
    public DrawableCenterButton(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }
    public DrawableCenterButton(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    @Override
    protected void onDraw(Canvas canvas){
        Drawable[] drawables = this.getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = 0;
                drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // The body is the text width plus the icon width plus the padding. The canvas
                // moves right by (width − body) / 11 × 5, which is slightly less than half of the
                // free space. For example, a width of 200 and a body of 90 give 110 / 11 × 5 = 50.
                canvas.translate((getWidth() - bodyWidth) / 11 * 5, 0);
            }
        }
        super.onDraw(canvas);
    }
}
