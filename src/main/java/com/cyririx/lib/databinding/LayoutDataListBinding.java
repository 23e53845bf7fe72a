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

import o2.a_2;
import o2.b_2;

/**
 * Binding for layout_data_list. The root is the parent view and is not cast to any type.
 */
public final class LayoutDataListBinding implements a_2 {

    public final LinearLayout footerLay;

    /**
     * Holds the view with ID R.id_2.layout.
     */
    public final LinearLayout layout_2;

    public final RecyclerView list;

    public final ImageView loadingIv;

    public final TextView loadingTv;

    public final SwipeRefreshLayout refresh;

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

    /**
     * Seven required lookups in field order. The first null ends the chain and its ID is reported
     * in the exception.
     */
    public static LayoutDataListBinding bind(View view) {
        String message;
        int id = R.id_2.footer_lay;
        LinearLayout linearLayout = (LinearLayout) b_2.a(view, id);
        if (linearLayout != null) {
            id = R.id_2.layout;
            LinearLayout linearLayout2 = (LinearLayout) b_2.a(view, id);
            if (linearLayout2 != null) {
                id = R.id_2.list;
                RecyclerView recyclerView = (RecyclerView) b_2.a(view, id);
                if (recyclerView != null) {
                    id = R.id_2.loading_iv;
                    ImageView imageView = (ImageView) b_2.a(view, id);
                    if (imageView != null) {
                        id = R.id_2.loading_tv;
                        TextView textView = (TextView) b_2.a(view, id);
                        if (textView != null) {
                            // Must be an AndroidX SwipeRefreshLayout, or the cast throws
                            // ClassCastException.
                            id = R.id_2.refresh;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) b_2.a(view, id);
                            if (swipeRefreshLayout != null) {
                                id = R.id_2.scroll_view;
                                NestedScrollView nestedScrollView = (NestedScrollView) b_2.a(view, id);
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

    /**
     * Attaches the layout into the parent and binds against it. A null parent throws
     * NullPointerException("parent") before anything is inflated.
     */
    public static LayoutDataListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_data_list, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Returns the parent given to inflate, or the view given to bind.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
