/*
 * Holds a single child, the navigator, plus three page-event methods that ViewPagerHelper's
 * listener calls. Each method forwards its event only if the navigator implements
 * ViewPager.OnPageChangeListener, as CommonNavigator does, and drops it otherwise.
 */
package com.sellano.beststory.view.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab indicator that shows a navigator, the view drawing the tabs, and passes it the pager's
 * page events when the navigator listens for them.
 */
public class MagicIndicator extends FrameLayout {
    /**
     * The current navigator, which is also the only child. It is null until setNavigator, so
     * events before then are dropped.
     */
    private View navigator;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the navigator shown before.
     */
    public void setNavigator(View navigator) {
        // Clearing first keeps a single child. Overwriting the field also means the old navigator
        // gets no further events.
        removeAllViews();
        this.navigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator instanceof ViewPager.OnPageChangeListener) {
            ((ViewPager.OnPageChangeListener) navigator).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator instanceof ViewPager.OnPageChangeListener) {
            ((ViewPager.OnPageChangeListener) navigator).onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator instanceof ViewPager.OnPageChangeListener) {
            ((ViewPager.OnPageChangeListener) navigator).onPageScrollStateChanged(state);
        }
    }
}
