/*
 * Inflates the avatar layout into this FrameLayout and passes each URL to Glide, which loads it
 * into the layout's image view; the class keeps no state but the binding.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.databinding.LayoutUserAvatarBinding;

/**
 * Round user avatar loaded from a URL.
 */
public class AvatarLayout extends FrameLayout {
    private final LayoutUserAvatarBinding mBinding;

    public AvatarLayout(Context context) {
        this(context, null);
    }

    public AvatarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two-argument inflate adds the layout's views straight to this FrameLayout, so the
        // binding's image view is a child of it.
        mBinding = LayoutUserAvatarBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * A null or empty URL clears the picture.
     */
    public void setAvatar(String url) {
        // Glide.with(this) scopes the request to this view, and each into() on the same image view
        // replaces the request before it, so quick repeated calls end with the last URL.
        Glide.with(this).load(url).into(mBinding.userAvatarIv);
    }
}
