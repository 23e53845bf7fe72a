/*
 * A TextView that cuts its text so it fits the width of maxCount '字' glyphs as measured by its own
 * paint. maxCount comes from styleable index 0 and defaults to 6. The XML text is truncated in
 * init, and later strings are truncated through setText(String).
 */
package com.sellano.beststory.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sellano.beststory.R;

@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {
    private String textStr = "";
    private int maxCount;
    private float maxWidthPx;
    private float showWidthPx;
    TextPaint paint;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    // 按最多maxCount个汉字的宽度截断文字
    private void getShowStr() {
        showWidthPx = 0;
        paint = this.getPaint();
        // If '字' measures 40 px and maxCount is 6, the limit is 240 px, so more narrow Latin
        // characters than wide ones can fit.
        maxWidthPx = maxCount * getTextLength('字');
        // Text of at most maxCount characters is never cut, even if it is wider than the limit.
        // substring(0, i) drops the character that crossed the limit and everything after it.
        if (textStr.length() > maxCount) {
            char[] arr = textStr.toCharArray();
            for (int i = 0; i < arr.length; i++) {
                showWidthPx += getTextLength(arr[i]);
                if (showWidthPx > maxWidthPx) {
                    textStr = textStr.substring(0, i);
                    break;
                }
            }
        }
    }


    private void init(Context context, AttributeSet attrs) {
        try {
            // Captures the text set from XML so init can truncate it.
            textStr = getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        maxCount = a.getInteger(0, 6);
        a.recycle();
        showText();
    }

    private void showText() {
        getShowStr();
        // Calls TextView's two-argument overload, so it does not re-enter this class's
        // setText(String).
        setText(textStr, BufferType.NORMAL);
    }


    public float getTextLength(char c) {
        return paint.measureText(String.valueOf(c));
    }

    /**
     * The new count takes effect only when setText(String) runs next; the current text is not
     * re-cut.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Java overload resolution sends String arguments here, but a call with a CharSequence type
     * goes to TextView's own setText and skips truncation.
     */
    public void setText(String text) {
        textStr = text;
        showText();
    }

}
