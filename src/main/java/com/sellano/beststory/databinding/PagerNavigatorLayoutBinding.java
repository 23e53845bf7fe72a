/*
 * Binds the pager_navigator_layout tree, a HorizontalScrollView root holding two LinearLayout
 * containers, to typed fields. inflate builds the tree, attaches it if asked, and passes it to
 * bind. bind looks up the two containers and throws on the first one that is missing.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerNavigatorLayoutBinding implements ViewBinding {
    public final LinearLayout indicatorContainer;
    private final HorizontalScrollView rootView;
    /**
     * The same object as rootView: bind passes the root for both, and it never looks this field up
     * by id.
     */
    public final HorizontalScrollView scrollView;
    public final LinearLayout titleContainer;

    private PagerNavigatorLayoutBinding(HorizontalScrollView horizontalScrollView, LinearLayout linearLayout, HorizontalScrollView horizontalScrollView2, LinearLayout linearLayout2) {
        this.rootView = horizontalScrollView;
        this.indicatorContainer = linearLayout;
        this.scrollView = horizontalScrollView2;
        this.titleContainer = linearLayout2;
    }

    @Override // ViewBinding
    public HorizontalScrollView getRoot() {
        return this.rootView;
    }

    public static PagerNavigatorLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PagerNavigatorLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A non-null viewGroup only supplies layout params here; attachment happens below.
        View inflate = layoutInflater.inflate(R.layout.pager_navigator_layout, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PagerNavigatorLayoutBinding bind(View view) {
        int id = R.id.indicator_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.indicator_container);
        if (linearLayout != null) {
            // The root is cast after indicator_container is found but before title_container, so a
            // root of another class throws ClassCastException at this point.
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view;
            id = R.id.title_container;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.title_container);
            if (linearLayout2 != null) {
                // horizontalScrollView fills both the rootView and scrollView slots.
                return new PagerNavigatorLayoutBinding(horizontalScrollView, linearLayout, horizontalScrollView, linearLayout2);
            }
        }
        // For example, if indicator_container is missing, id still holds its first value, and the
        // message names indicator_container.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
