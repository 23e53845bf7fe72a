/*
 * Joins a refresh view, a NestedScrollView and a RecyclerView from its inflated layout and passes
 * refresh and load-more events to every registered listener in the order they were added. Scroll
 * events from both the outer scroll view and the list call checkEnd, which fires onLoadMore once
 * per item count when neither can scroll further down and no refresh is running. A pull to refresh
 * resets that count. The footer shows on each load-more request and hides when the adapter reports
 * changes or inserted items, or when setRefreshing(false) is called. Until setAdapter runs,
 * checkEnd does nothing.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.databinding.LayoutDataListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh list that asks for more data when it is scrolled to its end. The footer shows
 * while more data is on its way and hides when the adapter changes or refreshing stops.
 */
public class DataList extends FrameLayout {
    private final LayoutDataListBinding mBinding;
    private final List<OnScrollListener> listeners = new ArrayList<>();
    /**
     * Item count of the last load-more request, so one end of the list asks only once.
     */
    private int requestedCount = -1;

    public DataList(Context context) {
        this(context, null);
    }

    public DataList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutDataListBinding.inflate(LayoutInflater.from(context), this);
        mBinding.footerLay.setVisibility(GONE);
        // The list hands its scrolling to the outer NestedScrollView, which is why checkEnd asks
        // both views whether they can still scroll down.
        mBinding.list.setNestedScrollingEnabled(false);
        mBinding.refresh.setOnRefreshListener(() -> {
            // Clearing the count lets the next end of the list ask again even if the refreshed
            // data has the same number of items.
            requestedCount = -1;
            for (OnScrollListener listener : listeners) listener.onRefresh();
        });
        mBinding.scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> checkEnd());
        mBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                checkEnd();
            }
        });
    }

    /**
     * One column makes a vertical list, more make a grid; space is the gap in dp after each item.
     */
    public void initList(int spanCount, int space) {
        // A span count of 1, 0 or below gives a plain vertical list.
        if (spanCount > 1) {
            mBinding.list.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        } else {
            mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        if (space > 0) {
            // Converts dp to pixels: space 8 at density 2.0 gives 16 px.
            int gap = Math.round(space * getResources().getDisplayMetrics().density);
            mBinding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Grid items get the gap on the right and at the bottom; list items only at
                    // the bottom.
                    outRect.set(0, 0, spanCount > 1 ? gap : 0, gap);
                }
            });
        }
    }

    public void setColorSchemeColors(int... colors) {
        mBinding.refresh.setColorSchemeColors(colors);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        listeners.add(listener);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // Only a full change or inserted items hide the footer; removed or changed ranges leave it
        // as it is.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mBinding.footerLay.setVisibility(GONE);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mBinding.footerLay.setVisibility(GONE);
            }
        });
        mBinding.list.setAdapter(adapter);
    }

    public void setRefreshing(boolean refreshing) {
        mBinding.refresh.setRefreshing(refreshing);
        if (!refreshing) mBinding.footerLay.setVisibility(GONE);
    }

    private void checkEnd() {
        RecyclerView.Adapter<?> adapter = mBinding.list.getAdapter();
        // No load-more request is made while a refresh is running.
        if (adapter == null || mBinding.refresh.isRefreshing()) return;
        int count = adapter.getItemCount();
        // An empty list never asks. After a request at 20 items, scrolling again asks nothing
        // until the adapter holds a different count, e.g. 40.
        if (count == 0 || count == requestedCount) return;
        // The end is reached only when neither the outer scroll view nor the list can move further
        // down.
        if (mBinding.scrollView.canScrollVertically(1) || mBinding.list.canScrollVertically(1)) return;
        // The count is stored before the listeners run, so a scroll event raised during onLoadMore
        // does not repeat the request.
        requestedCount = count;
        mBinding.footerLay.setVisibility(VISIBLE);
        for (OnScrollListener listener : listeners) listener.onLoadMore(count);
    }

    public interface OnScrollListener {
        /**
         * The list was scrolled to its end while holding itemCount items.
         */
        void onLoadMore(int itemCount);

        void onRefresh();
    }
}
