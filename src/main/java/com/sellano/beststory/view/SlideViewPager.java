/*
 * Adds nothing to ViewPager: both constructors pass straight through, so swiping and paging work
 * as in a plain ViewPager.
 */
package com.sellano.beststory.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Swipeable pager of the main screen's tabs.
 */
public class SlideViewPager extends ViewPager {

    public SlideViewPager(Context context) {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
