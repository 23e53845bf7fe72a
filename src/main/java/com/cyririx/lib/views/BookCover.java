package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.databinding.BookCoverBinding;

/**
 * Book cover with up to two tags on it. Each init call without arguments hides its tag; the
 * calls with arguments show and style it. Sizes are in dp and text sizes in sp.
 */
public class BookCover extends FrameLayout {
    private final BookCoverBinding mBinding;

    public BookCover(Context context) {
        this(context, null);
    }

    public BookCover(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = BookCoverBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setBook(String thumb) {
        Glide.with(this).load(thumb).into(mBinding.coverIv);
    }

    public void initTag1Tv() {
        mBinding.tag1Tv.setVisibility(GONE);
    }

    public void initTag1Iv() {
        mBinding.tag1Iv.setVisibility(GONE);
    }

    public void initTag2Tv() {
        mBinding.tag2Tv.setVisibility(GONE);
    }

    /**
     * Shows the text tag on a rounded background, e.g. ("#474747", 15, "AD", 9, "#FFFFFF").
     */
    public void initTag2Tv(String bgColor, int radius, String text, int textSize, String textColor) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor(bgColor));
        background.setCornerRadius(dp(radius));
        mBinding.tag2Tv.setBackground(background);
        mBinding.tag2Tv.setText(text);
        mBinding.tag2Tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        mBinding.tag2Tv.setTextColor(Color.parseColor(textColor));
        mBinding.tag2Tv.setVisibility(VISIBLE);
    }

    public void initTag2Iv() {
        mBinding.tag2Iv.setVisibility(GONE);
    }

    /**
     * Shows the icon tag: margin on every side, padding as left, top, right, bottom, size as
     * width, height, and the image resource.
     */
    public void initTag2Iv(int margin, int[] padding, int[] size, int res) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.tag2Iv.getLayoutParams();
        params.width = dp(size[0]);
        params.height = dp(size[1]);
        params.setMargins(dp(margin), dp(margin), dp(margin), dp(margin));
        mBinding.tag2Iv.setLayoutParams(params);
        mBinding.tag2Iv.setPadding(dp(padding[0]), dp(padding[1]), dp(padding[2]), dp(padding[3]));
        mBinding.tag2Iv.setImageResource(res);
        mBinding.tag2Iv.setVisibility(VISIBLE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
