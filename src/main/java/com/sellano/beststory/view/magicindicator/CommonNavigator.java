/*
 * Builds its view tree in init, which setAdapter runs: an indicator layer under a row of titles,
 * wrapped in a HorizontalScrollView unless adjust mode is on. init is the only place that reads
 * the mode and the paddings, so their setters must run before setAdapter. After each layout,
 * onLayout records every title's bounds, hands a copy to the indicator and scrolls the current
 * title into view. Page events then update the current index, the titles' selected state, the
 * indicator and the scroll.
 */
package com.sellano.beststory.view.magicindicator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles over an indicator, built from a CommonNavigatorAdapter. It scrolls sideways
 * unless adjust mode shares the width out by the titles' weights. MagicIndicator passes it the
 * pager's page events.
 */
public class CommonNavigator extends FrameLayout implements ViewPager.OnPageChangeListener {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mEnablePivotScroll;
    private int mLeftPadding;
    private int mRightPadding;
    /**
     * Index of the selected page. It survives each init call, which clamps it to the new title
     * count.
     */
    private int mCurrentIndex;
    /**
     * Title bounds from the last layout, in the title container's coordinates. scrollToTitle reads
     * them, so it does nothing before the first layout.
     */
    private final List<Rect> mTitleBounds = new ArrayList<>();

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        init();
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setEnablePivotScroll(boolean enablePivotScroll) {
        mEnablePivotScroll = enablePivotScroll;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }

    private void init() {
        // Discards any earlier tree, so a second setAdapter call rebuilds from scratch.
        removeAllViews();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mIndicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The indicator container is added first, so it is drawn beneath the titles.
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            // The content wraps its width so the row can grow past the view and scroll;
            // fillViewport stretches it when the titles are narrower than the view.
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(context, i);
            // A title that is not a View is replaced by an empty placeholder. Child indexes
            // therefore still equal page indexes, but the placeholder never gets selection calls.
            View view = titleView instanceof View ? (View) titleView : new View(context);
            // In adjust mode, width 0 plus the adapter's weight splits the row: weights 1, 1 and 2
            // give a quarter, a quarter and a half.
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, mAdapter.getTitleWeight(context, i))
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(view, lp);
        }
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Clamps the saved index to the new titles: with 3 titles an index of 5 becomes 2. With no
        // titles, min gives -1 and max turns it into 0.
        mCurrentIndex = Math.max(0, Math.min(mCurrentIndex, count - 1));
        selectTitle(mCurrentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mTitleBounds.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            mTitleBounds.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        if (mIndicator != null) {
            // Hands over a copy, so the next clear of mTitleBounds does not empty the indicator's
            // list.
            mIndicator.onPositionDataProvide(new ArrayList<>(mTitleBounds));
            mIndicator.onPageSelected(mCurrentIndex);
        }
        scrollToTitle(mCurrentIndex);
    }

    private void selectTitle(int index) {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mTitleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                if (i == index) {
                    ((IPagerTitleView) child).onSelected(i, count);
                } else {
                    ((IPagerTitleView) child).onDeselected(i, count);
                }
            }
        }
    }

    private void scrollToTitle(int index) {
        if (mScrollView == null || index < 0 || index >= mTitleBounds.size()) {
            return;
        }
        Rect rect = mTitleBounds.get(index);
        int width = mScrollView.getWidth();
        if (mEnablePivotScroll) {
            // Pivot scroll centers the title: a center at 500 in a 300-wide view scrolls to 350.
            // Otherwise the view scrolls only when the title is cut off, and just far enough to
            // show its nearer edge.
            mScrollView.smoothScrollTo(rect.centerX() - width / 2, 0);
        } else if (rect.left < mScrollView.getScrollX()) {
            mScrollView.smoothScrollTo(rect.left, 0);
        } else if (rect.right > mScrollView.getScrollX() + width) {
            mScrollView.smoothScrollTo(rect.right - width, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        // Page events can arrive before setAdapter, when there is no title row yet.
        if (mTitleContainer != null) {
            selectTitle(position);
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        scrollToTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
