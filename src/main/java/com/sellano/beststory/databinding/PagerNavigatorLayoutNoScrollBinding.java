/*
 * Binds the pager_navigator_layout_no_scroll tree, a FrameLayout root, to the same two
 * LinearLayout containers and ids that PagerNavigatorLayoutBinding uses, but with no scroll view
 * field. inflate builds the tree, optionally attaches it to a parent, and passes it to bind, which
 * resolves both containers and throws on the first one that is missing.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerNavigatorLayoutNoScrollBinding implements ViewBinding {
    public final LinearLayout indicatorContainer;
    private final FrameLayout rootView;
    public final LinearLayout titleContainer;

    private PagerNavigatorLayoutNoScrollBinding(FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = frameLayout;
        this.indicatorContainer = linearLayout;
        this.titleContainer = linearLayout2;
    }

    @Override // ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PagerNavigatorLayoutNoScrollBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PagerNavigatorLayoutNoScrollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Because attachToRoot is false, a non-null viewGroup affects only layout params.
        View inflate = layoutInflater.inflate(R.layout.pager_navigator_layout_no_scroll, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PagerNavigatorLayoutNoScrollBinding bind(View view) {
        int id = R.id.indicator_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.indicator_container);
        if (linearLayout != null) {
            id = R.id.title_container;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.title_container);
            if (linearLayout2 != null) {
                // The root is cast only after both containers are found; a root that is not a
                // FrameLayout throws ClassCastException here.
                return new PagerNavigatorLayoutNoScrollBinding((FrameLayout) view, linearLayout, linearLayout2);
            }
        }
        // For example, if indicator_container is found and title_container is not, id holds
        // R.id.title_container, and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
