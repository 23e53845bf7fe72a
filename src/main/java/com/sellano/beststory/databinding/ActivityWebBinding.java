/*
 * Binds the activity_web layout. inflate creates the RelativeLayout root and passes it to bind,
 * which finds the page status view, the title bar, a plain view and the frame for web content, in
 * that order, and throws naming the first id it cannot find.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PageStatusLayout pageStatus;

    /**
     * This is the custom TitleLayout view itself, fetched under title_lay and used directly, not a
     * nested binding.
     */
    @NonNull
    public final TitleLayout titleLay;

    /**
     * Typed only as View, so any view class under view_hon is accepted, and no narrower cast is
     * made for it.
     */
    @NonNull
    public final View viewHon;

    @NonNull
    public final FrameLayout webViewLayout;

    private ActivityWebBinding(@NonNull RelativeLayout rootView,
            @NonNull PageStatusLayout pageStatus, @NonNull TitleLayout titleLay,
            @NonNull View viewHon, @NonNull FrameLayout webViewLayout) {
        this.rootView = rootView;
        this.pageStatus = pageStatus;
        this.titleLay = titleLay;
        this.viewHon = viewHon;
        this.webViewLayout = webViewLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called directly
     * after inflating with attach false.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Lookup order is page_status, title_lay, view_hon, web_view_layout; only the first absent
        // one is reported.
        missingId: {
            id = R.id.page_status;
            PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
            if (pageStatus == null) {
                break missingId;
            }

            id = R.id.title_lay;
            TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
            if (titleLay == null) {
                break missingId;
            }

            id = R.id.view_hon;
            View viewHon = ViewBindings.findChildViewById(rootView, id);
            if (viewHon == null) {
                break missingId;
            }

            id = R.id.web_view_layout;
            FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (webViewLayout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four views were found.
            return new ActivityWebBinding((RelativeLayout) rootView, pageStatus, titleLay, viewHon,
                    webViewLayout);
        }
        // Builds the message from the resource name; for example, a missing web_view_layout gives
        // a name ending in id/web_view_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
