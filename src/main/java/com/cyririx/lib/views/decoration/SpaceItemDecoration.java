package com.cyririx.lib.views.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of space pixels between the items of a list or grid. In a grid the gap also goes
 * between columns, shared so that every column keeps the same width. includeEdge adds the gap on
 * the outer edges too. orientation is the scroll direction (RecyclerView.VERTICAL 1 or
 * HORIZONTAL 0) of a plain list.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;
    private final int orientation;

    public SpaceItemDecoration(int space, boolean includeEdge, int orientation) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            int column = position % spanCount;
            if (includeEdge) {
                outRect.left = space - column * space / spanCount;
                outRect.right = (column + 1) * space / spanCount;
                if (position < spanCount) outRect.top = space;
                outRect.bottom = space;
            } else {
                outRect.left = column * space / spanCount;
                outRect.right = space - (column + 1) * space / spanCount;
                if (position >= spanCount) outRect.top = space;
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            if (position > 0 || includeEdge) outRect.left = space;
            if (includeEdge && position == state.getItemCount() - 1) outRect.right = space;
        } else {
            if (position > 0 || includeEdge) outRect.top = space;
            if (includeEdge && position == state.getItemCount() - 1) outRect.bottom = space;
        }
    }
}
