/*
 * Wraps an inflated activity_help layout whose root is a RelativeLayout, holding seven required
 * children that bind finds by id. inflate creates the tree and passes its root to bind. bind
 * checks each child in turn and throws a NullPointerException naming the first id it cannot find.
 * Callers read the views through the public fields and the root through getRoot.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.views.container.LinearContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpBinding implements ViewBinding {
    public final LinearLayout bottomLay;
    public final ExpandableListView expandableListView;
    public final PageStatusLayout pageStatus;
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TitleLayout titleLay;
    /**
     * toFeedback and toKefu share a type, so swapping them in the constructor call would go
     * unnoticed by the compiler.
     */
    public final LinearContainer toFeedback;
    public final LinearContainer toKefu;

    private ActivityHelpBinding(RelativeLayout rootView, LinearLayout bottomLay, ExpandableListView expandableListView, PageStatusLayout pageStatus, SwipeRefreshLayout swipeRefreshLayout, TitleLayout titleLay, LinearContainer toFeedback, LinearContainer toKefu) {
        this.rootView = rootView;
        this.bottomLay = bottomLay;
        this.expandableListView = expandableListView;
        this.pageStatus = pageStatus;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleLay = titleLay;
        this.toFeedback = toFeedback;
        this.toKefu = toKefu;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookup order is by id name, with the camel-case ids sorted among the others by their leading
     * letters, so expandableListView is checked second and swipeRefreshLayout fourth.
     */
    public static ActivityHelpBinding bind(View rootView) {
        // Example: if every view up to title_lay is found but to_feedback is absent, id remains
        // R.id.to_feedback, the error names it, and to_kefu is never looked up.
        int id = R.id.bottom_lay;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = R.id.expandableListView;
            ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
            if (expandableListView != null) {
                id = R.id.page_status;
                PageStatusLayout pageStatusLayout = (PageStatusLayout) ViewBindings.findChildViewById(rootView, id);
                if (pageStatusLayout != null) {
                    id = R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (swipeRefreshLayout != null) {
                        id = R.id.title_lay;
                        TitleLayout titleLayout = (TitleLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleLayout != null) {
                            id = R.id.to_feedback;
                            LinearContainer linearContainer = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
                            if (linearContainer != null) {
                                id = R.id.to_kefu;
                                LinearContainer linearContainer2 = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
                                if (linearContainer2 != null) {
                                    // The RelativeLayout cast of the root happens only once all
                                    // seven children exist.
                                    return new ActivityHelpBinding((RelativeLayout) rootView, linearLayout, expandableListView, pageStatusLayout, swipeRefreshLayout, titleLayout, linearContainer, linearContainer2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The failure surfaces as NullPointerException even though its cause is a layout without
        // the expected id, so callers that handle it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent only shapes the root's layout parameters here. The view is added to parent only
     * when attachToParent is true, and parent must then be non-null.
     */
    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
