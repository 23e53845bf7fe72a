package com.sellano.beststory.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sellano.beststory.databinding.LayoutPageStatusBinding;

/**
 * Status layer over a page: loading, empty, load error with a retry button, or an exception
 * message. It starts hidden; hide() hides it again. The texts are those of its layout, except
 * the exception message.
 */
public class PageStatusLayout extends FrameLayout {
    private final LayoutPageStatusBinding mBinding;
    private final CharSequence tips;
    private boolean loading;

    public PageStatusLayout(Context context) {
        this(context, null);
    }

    public PageStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutPageStatusBinding.inflate(LayoutInflater.from(context), this);
        tips = mBinding.tv2.getText();
        setVisibility(GONE);
    }

    public void loadPage(int color) {
        loadPage(color, false);
    }

    /**
     * Covers the page in color while it loads; a clickable layer keeps touches from the page.
     */
    public void loadPage(int color, boolean clickable) {
        setBackgroundColor(color);
        setClickable(clickable);
        showLoading(0);
    }

    public void loading() {
        loading(0);
    }

    /**
     * Loading box on a clear layer that takes the touches; background is the box's drawable, 0
     * for none.
     */
    public void loading(int background) {
        setBackgroundColor(Color.TRANSPARENT);
        setClickable(true);
        showLoading(background);
    }

    public boolean isLoading() {
        return isShow() && loading;
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public void hide() {
        loading = false;
        setVisibility(GONE);
    }

    public void empty() {
        showMessage(android.R.drawable.ic_dialog_info, tips);
        mBinding.btn.setVisibility(GONE);
    }

    public void empty(int color) {
        setBackgroundColor(color);
        empty();
    }

    /**
     * The button calls retry.
     */
    public void error(OnClickListener retry) {
        // The retry button's own text says that loading failed; the empty page's message is not shown.
        showMessage(android.R.drawable.ic_dialog_alert, "");
        mBinding.btn.setOnClickListener(retry);
        mBinding.btn.setVisibility(VISIBLE);
    }

    public void exception(String message) {
        showMessage(android.R.drawable.ic_dialog_alert, message);
        mBinding.btn.setVisibility(GONE);
    }

    private void showLoading(int background) {
        loading = true;
        if (background == 0) {
            mBinding.loadingLay.setBackground(null);
        } else {
            mBinding.loadingLay.setBackgroundResource(background);
        }
        mBinding.lay.setVisibility(GONE);
        mBinding.loadingLay.setVisibility(VISIBLE);
        Drawable drawable = mBinding.loadingIv.getDrawable();
        if (drawable instanceof Animatable) ((Animatable) drawable).start();
        setVisibility(VISIBLE);
    }

    private void showMessage(int image, CharSequence text) {
        loading = false;
        mBinding.loadingLay.setVisibility(GONE);
        mBinding.lay.setVisibility(VISIBLE);
        mBinding.iv.setImageResource(image);
        mBinding.tv2.setText(text);
        setClickable(true);
        setVisibility(VISIBLE);
    }
}
