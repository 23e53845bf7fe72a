/*
 * Gathers seven views of the layout_data_list layout by ID under one root: two LinearLayouts, a
 * RecyclerView, an ImageView, a TextView, a SwipeRefreshLayout and a NestedScrollView. inflate
 * requires a parent, inflates the layout into it and binds the parent, so getRoot returns the
 * caller's own group. bind checks the seven IDs in nested order and throws NullPointerException
 * naming the first absent one.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDataListBinding implements ViewBinding {

    public final LinearLayout footerLay;

    /**
     * Filled from the view with ID layout; the field name does not match the ID.
     */
    public final LinearLayout layout_2;

    public final RecyclerView list;

    public final ImageView loadingIv;

    public final TextView loadingTv;

    public final SwipeRefreshLayout refresh;

    /**
     * Root held as plain View; bind does not cast it, so any view type is accepted.
     */
    private final View rootView;

    public final NestedScrollView scrollView;

    private LayoutDataListBinding(View view, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, ImageView imageView, TextView textView, SwipeRefreshLayout swipeRefreshLayout, NestedScrollView nestedScrollView) {
        this.rootView = view;
        this.footerLay = linearLayout;
        this.layout_2 = linearLayout2;
        this.list = recyclerView;
        this.loadingIv = imageView;
        this.loadingTv = textView;
        this.refresh = swipeRefreshLayout;
        this.scrollView = nestedScrollView;
    }

    public static LayoutDataListBinding bind(View view) {
        String message;
        // id is overwritten before every lookup so the error message names the first view that
        // returned null. For example, a tree holding everything except loading_tv and refresh
        // stops at the fifth lookup and reports loading_tv. A wrongly typed view under one of
        // these IDs fails its cast with ClassCastException first.
        int id = R.id.footer_lay;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.layout;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.loading_iv;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.loading_tv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.refresh;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                            if (swipeRefreshLayout != null) {
                                id = R.id.scroll_view;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                if (nestedScrollView != null) {
                                    return new LayoutDataListBinding(view, linearLayout, linearLayout2, recyclerView, imageView, textView, swipeRefreshLayout, nestedScrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public static LayoutDataListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate with a non-null root attaches the views to viewGroup, so
            // the parent is what gets bound.
            layoutInflater.inflate(R.layout.layout_data_list, viewGroup);
            return bind(viewGroup);
        }
        // Reached only for a null parent; nothing has been inflated at this point.
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
