package com.sellano.beststory.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The status layer under the names of the older screens; each call is the newer one's with the
 * same meaning.
 */
public class PageStatusLayout extends com.sellano.beststory.views.PageStatusLayout {

    public PageStatusLayout(Context context) {
        this(context, null);
    }

    public PageStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showPage(int color) {
        loadPage(color);
    }

    public void showPage(int color, boolean clickable) {
        loadPage(color, clickable);
    }

    /**
     * background is the loading box's drawable; 0 or a negative value (SearchActivity's -1) for none.
     */
    public void showCircle(int background) {
        loading(Math.max(background, 0));
    }

    public boolean circleIsShow() {
        return isLoading();
    }

    public void showNetError(OnClickListener retry) {
        error(retry);
    }

    public void showNetError(int color, OnClickListener retry) {
        error(retry);
        setBackgroundColor(color);
    }

    public void showEmptyData() {
        empty();
    }

    public void showEmptyData(int color) {
        empty(color);
    }

    public void showExceptionTips(String message) {
        exception(message);
    }

    public void showExceptionTips(int color, String message) {
        exception(message);
        setBackgroundColor(color);
    }
}
