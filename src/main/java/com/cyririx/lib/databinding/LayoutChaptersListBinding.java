/*
 * Gathers nine references from the layout_chapters_list layout, all found under one root: three
 * LinearLayouts, a RecyclerView, two ImageViews, a NestedScrollView and a plain View. inflate
 * inflates the layout into a required parent and binds that parent, so the parent itself becomes
 * the root. bind walks eight IDs in a fixed order and builds the binding only when all are
 * present.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChaptersListBinding implements ViewBinding {

    public final LinearLayout lastLay;

    /**
     * Filled from the view with ID layout, not from an ID named layout_2.
     */
    public final LinearLayout layout_2;

    public final RecyclerView list;

    public final ImageView loadingIv1;

    public final ImageView loadingIv2;

    public final LinearLayout nextLay;

    /**
     * The view given to bind; no cast is applied, so any view type can be the root.
     */
    private final View rootView;

    public final NestedScrollView scrollView;

    /**
     * Plain View, so bind accepts any widget class carrying the touch_view ID.
     */
    public final View touchView;

    private LayoutChaptersListBinding(View view, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout3, NestedScrollView nestedScrollView, View view2) {
        this.rootView = view;
        this.lastLay = linearLayout;
        this.layout_2 = linearLayout2;
        this.list = recyclerView;
        this.loadingIv1 = imageView;
        this.loadingIv2 = imageView2;
        this.nextLay = linearLayout3;
        this.scrollView = nestedScrollView;
        this.touchView = view2;
    }

    public static LayoutChaptersListBinding bind(View view) {
        String message;
        // Each lookup overwrites id first, so on a miss id names the failing view. The first null
        // in the order last_lay, layout, list, loading_iv_1, loading_iv_2, next_lay, scroll_view,
        // touch_view ends the search; for example, a layout lacking both list and touch_view
        // reports list only. A view found under a right ID but of another class fails its cast
        // with ClassCastException instead.
        int id = R.id.last_lay;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.layout;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.loading_iv_1;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.loading_iv_2;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.next_lay;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout3 != null) {
                                id = R.id.scroll_view;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                if (nestedScrollView != null) {
                                    id = R.id.touch_view;
                                    View touchView = ViewBindings.findChildViewById(view, id);
                                    if (touchView != null) {
                                        return new LayoutChaptersListBinding(view, linearLayout, linearLayout2, recyclerView, imageView, imageView2, linearLayout3, nestedScrollView, touchView);
                                    }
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

    public static LayoutChaptersListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Inflating with a non-null root attaches the new views to viewGroup, hence binding
            // viewGroup rather than a returned child.
            layoutInflater.inflate(R.layout.layout_chapters_list, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
