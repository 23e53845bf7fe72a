/*
 * Gives typed access to the six child views of the fragment_discover_rank layout and its
 * FrameLayout root, using the same inflate-then-bind path as the discover home binding. bind
 * resolves appbar_layout, book_viewpager, collapse_layout, magicIndicator8, search_btn and
 * tv_search in that order. It builds the binding only when all six are found and otherwise throws
 * naming the first absent id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sellano.beststory.R;
import com.sellano.beststory.view.NewViewPager;
import com.sellano.beststory.view.SearchLayout;
import com.sellano.beststory.view.magicindicator.MagicIndicator;

public final class FragmentDiscoverRankBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final NewViewPager bookViewpager;
    @NonNull
    public final CollapsingToolbarLayout collapseLayout;
    /**
     * The field keeps the digit from its id magicIndicator8, while the constructor parameter is
     * called magicIndicator; bind passes the view found under that id.
     */
    @NonNull
    public final MagicIndicator magicIndicator8;
    @NonNull
    public final SearchLayout searchBtn;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Parameter names differ from field names (frameLayout for rootView, newViewPager for
     * bookViewpager), so the assignments below, not the names, decide which view each field holds;
     * bind must pass its arguments in this order.
     */
    private FragmentDiscoverRankBinding(@NonNull FrameLayout frameLayout, @NonNull AppBarLayout appBarLayout, @NonNull NewViewPager newViewPager, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull MagicIndicator magicIndicator, @NonNull SearchLayout searchLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.appbarLayout = appBarLayout;
        this.bookViewpager = newViewPager;
        this.collapseLayout = collapsingToolbarLayout;
        this.magicIndicator8 = magicIndicator;
        this.searchBtn = searchLayout;
        this.tvSearch = textView;
    }

    @NonNull
    public static FragmentDiscoverRankBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int i = R.id.appbar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar_layout);
        if (appBarLayout != null) {
            i = R.id.book_viewpager;
            NewViewPager newViewPager = (NewViewPager) ViewBindings.findChildViewById(view, R.id.book_viewpager);
            if (newViewPager != null) {
                i = R.id.collapse_layout;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapse_layout);
                if (collapsingToolbarLayout != null) {
                    i = R.id.magicIndicator8;
                    MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.magicIndicator8);
                    if (magicIndicator != null) {
                        i = R.id.search_btn;
                        SearchLayout searchLayout = (SearchLayout) ViewBindings.findChildViewById(view, R.id.search_btn);
                        if (searchLayout != null) {
                            i = R.id.tv_search;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_search);
                            if (textView != null) {
                                return new FragmentDiscoverRankBinding((FrameLayout) view, appBarLayout, newViewPager, collapsingToolbarLayout, magicIndicator, searchLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if collapse_layout is missing, the first two lookups succeed, i holds
        // R.id.collapse_layout, and the message names that id; search_btn and tv_search are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentDiscoverRankBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverRankBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // As in the home binding, attaching is done by addView after inflating with attachToRoot
        // false, so viewGroup must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_discover_rank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the view given to bind, which bind cast to FrameLayout only after all six
        // lookups succeeded.
        return this.rootView;
    }
}
