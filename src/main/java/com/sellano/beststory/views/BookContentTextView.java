/*
 * A TextView whose setText(String) overload appends text and turns each complete 《…》 pair into a
 * clickable span. Each span is drawn in a fixed color with no underline, and its click handler is
 * empty.
 */
package com.sellano.beststory.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

@SuppressLint("AppCompatCustomView")
public class BookContentTextView extends TextView {
    public BookContentTextView(Context context) {
        this(context, null);
    }

    public BookContentTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookContentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 将《》括起的书名以可点击样式追加显示
    public void setText(String content) {

        int start = 0;
        int end = 0;
        // Each pass finds the first 《 and the next 》 after it, appends the plain prefix and then
        // the bracketed span, and cuts the content after 》. For "a《b》c", start is 1 and end is 3,
        // so "a" and the three-character span "《b》" are appended and "c" is left. The next pass
        // finds no 《 and stops.
        while (true) {
            start = content.indexOf("《");
            end = content.indexOf("》", start);
            if (start >= 0 && end >= 0) {
                append(content.substring(0, start));
                SpannableString spanText = new SpannableString(content.substring(start, end + 1));
                spanText.setSpan(new Clickable(spanText.toString()), 0, end + 1 - start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                append(spanText);
                // Without LinkMovementMethod the view ignores taps on ClickableSpans.
                setMovementMethod(LinkMovementMethod.getInstance());
                content = content.substring(end + 1);
            } else {
                break;
            }
        }


        // Appends the text after the last closed pair, including any 《 that has no closing 》.
        append(content.substring(0));
    }


    class Clickable extends ClickableSpan {
        private final String name;

        public Clickable(String name) {
            this.name = name;
        }

        @Override
        public void onClick(View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the default link color with a resource color, and removes the underline
            // that ClickableSpan draws by default.
            ds.setColor(ContextCompat.getColor(getContext(), 2131099866));
            ds.setUnderlineText(false);
        }
    }
}
