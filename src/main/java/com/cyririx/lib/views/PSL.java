package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyririx.lib.databinding.LayoutPageBinding;

/**
 * Page status layer over a screen: page loading, a loading spinner, a load error with a retry
 * button, or a parse error. The init calls set the pictures, texts and layouts the states use;
 * 关闭 hides the layer.
 */
public class PSL extends FrameLayout {
    private static final int HIDDEN = 0;
    private static final int PAGE_LOADING = 1;
    private static final int LOADING = 2;
    private static final int ERROR = 3;

    private final LayoutPageBinding mBinding;
    private int state = HIDDEN;

    private int emptyImage;
    private int emptyText;
    private int errorImage;
    private int errorText;
    private int errorTips;
    private int errorBtn;
    private String[] errorBtnColors;
    private int pageLoadingLayout;
    private View pageLoadingView;

    public PSL(Context context) {
        this(context, null);
    }

    public PSL(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PSL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutPageBinding.inflate(LayoutInflater.from(context), this);
        // The layer takes the touches while it shows, so the page below cannot be used.
        setClickable(true);
        setVisibility(GONE);
    }

    /**
     * Picture and text of the parse-error state.
     */
    public void init无数据(int image, int text) {
        emptyImage = image;
        emptyText = text;
    }

    /**
     * Picture, title, tips and button text of the load-error state, and the button's two
     * gradient colors.
     */
    public void init出错重载(int image, int text, int tips, int btn, String btnColor1, String btnColor2) {
        errorImage = image;
        errorText = text;
        errorTips = tips;
        errorBtn = btn;
        errorBtnColors = new String[]{btnColor1, btnColor2};
    }

    /**
     * Layout shown while the page loads, in place of the spinner picture.
     */
    public void init页面加载(int layout) {
        pageLoadingLayout = layout;
    }

    /**
     * Page loading: the layer covers the page in color with the page-loading layout.
     */
    public void 页面加载(int color) {
        setBackgroundColor(color);
        mBinding.pslLoadingLay.setBackground(null);
        if (pageLoadingLayout != 0) {
            if (pageLoadingView == null) {
                pageLoadingView = LayoutInflater.from(getContext()).inflate(pageLoadingLayout, mBinding.pslLoadingLay, false);
                mBinding.pslLoadingLay.addView(pageLoadingView);
            }
            pageLoadingView.setVisibility(VISIBLE);
            mBinding.pslLoadingIv.setVisibility(GONE);
        } else {
            mBinding.pslLoadingIv.setVisibility(VISIBLE);
        }
        showLoading(PAGE_LOADING);
    }

    public void 加载() {
        加载(0);
    }

    /**
     * Spinner on a clear layer; background is the spinner box's drawable, 0 for none.
     */
    public void 加载(int background) {
        setBackgroundColor(Color.TRANSPARENT);
        if (background == 0) {
            mBinding.pslLoadingLay.setBackground(null);
        } else {
            mBinding.pslLoadingLay.setBackgroundResource(background);
        }
        if (pageLoadingView != null) pageLoadingView.setVisibility(GONE);
        mBinding.pslLoadingIv.setVisibility(VISIBLE);
        showLoading(LOADING);
    }

    /**
     * True while either loading state shows.
     */
    public boolean 加载中() {
        return getVisibility() == VISIBLE && (state == PAGE_LOADING || state == LOADING);
    }

    public void 关闭() {
        state = HIDDEN;
        setVisibility(GONE);
    }

    /**
     * Load error on a layer of color; the button calls retry.
     */
    public void 出错重载(int color, OnClickListener retry) {
        setBackgroundColor(color);
        showMessage(errorImage, errorText, errorTips);
        setText(mBinding.pslBtn, errorBtn);
        if (errorBtnColors != null) mBinding.pslBtn.setColor(errorBtnColors);
        mBinding.pslBtn.setOnClickListener(retry);
        mBinding.pslBtn.setVisibility(VISIBLE);
    }

    /**
     * Parse error: the picture and text of init无数据 with message as the tips, and no button.
     */
    public void 解析异常(String message) {
        showMessage(emptyImage, emptyText, 0);
        mBinding.pslTipsTv.setText(message);
        mBinding.pslBtn.setVisibility(GONE);
    }

    private void showLoading(int loadingState) {
        state = loadingState;
        mBinding.pslLay.setVisibility(GONE);
        mBinding.pslLoadingLay.setVisibility(VISIBLE);
        Drawable drawable = mBinding.pslLoadingIv.getDrawable();
        if (drawable instanceof Animatable) ((Animatable) drawable).start();
        setVisibility(VISIBLE);
    }

    private void showMessage(int image, int text, int tips) {
        state = ERROR;
        mBinding.pslLoadingLay.setVisibility(GONE);
        mBinding.pslLay.setVisibility(VISIBLE);
        mBinding.pslIv.setImageResource(image);
        setText(mBinding.pslTv, text);
        setText(mBinding.pslTipsTv, tips);
        setVisibility(VISIBLE);
    }

    private static void setText(TextView view, int text) {
        if (text == 0) {
            view.setText(null);
        } else {
            view.setText(text);
        }
    }
}
