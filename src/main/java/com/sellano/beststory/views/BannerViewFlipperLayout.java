/*
 * A LinearLayout that inflates the banner flipper layout into itself when it is built, and keeps
 * the binding and the context. The one-argument constructor passes null attributes to the
 * two-argument one, and the class adds no other behavior.
 */
package com.sellano.beststory.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sellano.beststory.databinding.LayoutBannerViewFipperBinding;

public class BannerViewFlipperLayout extends LinearLayout {

    private final LayoutBannerViewFipperBinding mBinding;
    private Context mContext;
    public BannerViewFlipperLayout(Context context) {
        this(context, null);
    }


    @SuppressLint("ClickableViewAccessibility")
    public BannerViewFlipperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = LayoutBannerViewFipperBinding.inflate(inflater, this);
        this.mContext = context;



    }
}
