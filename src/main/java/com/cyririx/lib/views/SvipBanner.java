package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyririx.lib.databinding.SvipBannerBinding;

/**
 * SVIP banner: a background picture, a foreground and a button text, drawn by its layout.
 */
public class SvipBanner extends FrameLayout {

    public SvipBanner(Context context) {
        this(context, null);
    }

    public SvipBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SvipBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SvipBannerBinding.inflate(LayoutInflater.from(context), this);
    }
}
