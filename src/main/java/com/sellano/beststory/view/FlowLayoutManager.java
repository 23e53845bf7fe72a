/*
 * onLayoutChildren scraps every view and places the items again from the first, measuring each
 * one, wrapping rows by the padded width and recording contentHeight. scrollVerticallyBy clamps
 * scrollOffset between 0 and contentHeight minus the view height, then shifts the children by the
 * change. Layout subtracts scrollOffset, so a relayout keeps the scroll position.
 */
package com.sellano.beststory.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right, starting a new row where one does not fit, as tags and keyword
 * chips are shown. maxLines limits the rows (-1 for no limit): items past the last row are left
 * out. The list wraps its rows; canScroll lets it scroll them when it is given less height.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final boolean canScroll;
    private final int maxLines;
    /**
     * Pixels scrolled down from the top, kept between 0 and contentHeight minus the view height.
     */
    private int scrollOffset;
    /**
     * Height of all laid-out rows plus top and bottom padding, set on each layout pass.
     */
    private int contentHeight;

    public FlowLayoutManager(Context context, boolean canScroll, int maxLines) {
        this.canScroll = canScroll;
        this.maxLines = maxLines;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            // A new row starts only when the item overflows and is not first in its row, so an
            // item wider than the row still gets a row of its own. For example, with right at 300
            // and left at 250, an 80-wide item wraps.
            if (left + width > right && left > getPaddingLeft()) {
                // With maxLines 2, the first item that would open row 3 is recycled and the loop
                // stops, so no later item is laid out either.
                if (maxLines > 0 && lines >= maxLines) {
                    removeAndRecycleView(view, recycler);
                    break;
                }
                lines++;
                left = getPaddingLeft();
                // The next row starts below the tallest item of the row before it.
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, left, top - scrollOffset, left + width, top + height - scrollOffset);
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        contentHeight = top + lineHeight + getPaddingBottom();
        // The offset is clamped again after the content changes. When the content is shorter than
        // the view, the offset becomes 0.
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, contentHeight - getHeight()));
        int delta = target - scrollOffset;
        scrollOffset = target;
        // Children move opposite to the scroll. Returning a delta smaller than dy tells
        // RecyclerView that an edge was reached.
        offsetChildrenVertical(-delta);
        return delta;
    }
}
