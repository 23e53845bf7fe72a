/*
 * Binds the views of R.layout.activity_rank_list for typed access. inflate inflates the layout,
 * adds it to parent on request, then calls bind. bind looks up twenty ids in a fixed order and
 * stops at the first one that is absent, throwing NullPointerException with its resource name.
 * When all twenty are present, it hands them to the private constructor, which stores them in
 * public final fields. Some fields are named differently from the ids they come from.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;

public final class RankListBinding {
    /**
     * Holds the view bind received, cast to RelativeLayout; it is exposed only through getRoot.
     */
    @NonNull private final RelativeLayout rootView;

    /**
     * Holds the RelativeLayout found under R.id.bottomBarLayout, so look for that id in the
     * layout.
     */
    @NonNull public final RelativeLayout contentLayout;

    /**
     * Holds the TextView found under R.id.rankTitleText.
     */
    @NonNull public final TextView titleText;

    @NonNull public final RecyclerView rankList;

    @NonNull public final TextView emptyText;

    @NonNull public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Holds the ImageView found under R.id.rankCoverImage.
     */
    @NonNull public final ImageView coverImage;

    @NonNull public final PageStatusLayout pageStatusLayout;

    @NonNull public final ImageView backImage;

    @NonNull public final SwipeRefreshLayout refreshLayout;

    @NonNull public final ImageView searchImage;

    @NonNull public final TextView moreText;

    @NonNull public final ImageView filterImage;

    @NonNull public final RelativeLayout headerLayout;

    @NonNull public final RecyclerView tabList;

    /**
     * Typed as plain View, so any widget with R.id.divider passes the check in bind.
     */
    @NonNull public final View divider;

    /**
     * The constructor is private, so only bind creates instances after null-checking all twenty
     * views. Parameters follow the lookup order in bind; keep the argument list there in the same
     * order.
     */
    private RankListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomBarLayout,
            @NonNull TextView titleText, @NonNull RecyclerView rankList,
            @NonNull NestedScrollView scrollView, @NonNull TextView emptyText,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView coverImage,
            @NonNull PageStatusLayout pageStatusLayout, @NonNull ImageView backImage,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView searchImage,
            @NonNull TextView moreText, @NonNull ImageView filterImage,
            @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout moreLayout,
            @NonNull RecyclerView tabList, @NonNull Toolbar toolbar, @NonNull View divider,
            @NonNull ImageView topImage) {
        this.rootView = rootView;
        // The parameter named after the bottomBarLayout id becomes the contentLayout field; update
        // both here and in bind when renaming.
        this.contentLayout = bottomBarLayout;
        this.titleText = titleText;
        this.rankList = rankList;
        this.emptyText = emptyText;
        this.collapsingToolbar = collapsingToolbar;
        this.coverImage = coverImage;
        this.pageStatusLayout = pageStatusLayout;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.searchImage = searchImage;
        this.moreText = moreText;
        this.filterImage = filterImage;
        this.headerLayout = headerLayout;
        this.tabList = tabList;
        this.divider = divider;
    }

    /**
     * Returns the root passed to bind. Attach or display this view, not a child, to show the whole
     * layout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static RankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets a non-null parent supply layout params without the inflater attaching
        // the view, so the returned root is the inflated layout itself.
        View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing id throws while the view is already in
        // parent.
        return bind(root);
    }

    /**
     * rootView must itself be a RelativeLayout, otherwise the cast before the constructor call
     * throws ClassCastException. findViewById searches rootView and all its descendants.
     */
    @NonNull
    public static RankListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // A break skips the return and reaches the error path with id naming the failed lookup.
        missingId: {
            id = R.id.bottomBarLayout;
            RelativeLayout bottomBarLayout = rootView.findViewById(id);
            if (bottomBarLayout == null) {
                break missingId;
            }

            // The lookup uses R.id.rankTitleText, not titleText.
            id = R.id.rankTitleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.rankList;
            RecyclerView rankList = rootView.findViewById(id);
            if (rankList == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.rankCoverImage;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.pageStatusLayout;
            PageStatusLayout pageStatusLayout = rootView.findViewById(id);
            if (pageStatusLayout == null) {
                break missingId;
            }

            id = R.id.backImage;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.searchImage;
            ImageView searchImage = rootView.findViewById(id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.moreText;
            TextView moreText = rootView.findViewById(id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.filterImage;
            ImageView filterImage = rootView.findViewById(id);
            if (filterImage == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.moreLayout;
            RelativeLayout moreLayout = rootView.findViewById(id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.tabList;
            RecyclerView tabList = rootView.findViewById(id);
            if (tabList == null) {
                break missingId;
            }

            // Uses the plain R.id.toolbar id; the Toolbar with this id must exist for bind to
            // succeed.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.topImage;
            ImageView topImage = rootView.findViewById(id);
            if (topImage == null) {
                break missingId;
            }

            // All lookups succeeded. Several adjacent parameters share a type, such as the
            // ImageViews and RelativeLayouts, so a reordering here would compile but bind the
            // wrong views.
            return new RankListBinding((RelativeLayout) rootView, bottomBarLayout,
                    titleText, rankList, scrollView, emptyText, collapsingToolbar, coverImage,
                    pageStatusLayout, backImage, coordinatorLayout, refreshLayout, searchImage,
                    moreText, filterImage, headerLayout, moreLayout, tabList, toolbar, divider,
                    topImage);
        }
        // For example, with every view present except moreLayout, id is R.id.moreLayout and the
        // message ends with :id/moreLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here guarantees that every @NonNull field of a returned binding really is
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
