package com.cyririx.lib.login;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.callback.OnSeraCallBack;

/**
 * The consent line under the login buttons, with the two policy names as links.
 */
public class 政策协议 {

    /**
     * Shows text in textView with each occurrence of terms and privacy drawn in color as a link.
     * A tap calls callBack.onResult(0, 1) for the user agreement (terms) and onResult(0, 2) for
     * the privacy policy, the "type" TextActivity shows. A name not found in text is left plain.
     */
    public void set(TextView textView, int color, String text, String terms, String privacy, OnSeraCallBack<Integer> callBack) {
        SpannableString spannable = new SpannableString(text);
        link(spannable, text, terms, color, 1, callBack);
        link(spannable, text, privacy, color, 2, callBack);
        textView.setText(spannable);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void link(SpannableString spannable, String text, String name, int color, int type, OnSeraCallBack<Integer> callBack) {
        if (name == null || name.isEmpty()) return;
        int start = text.indexOf(name);
        while (start >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    callBack.onResult(0, type);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(name, start + name.length());
        }
    }
}
