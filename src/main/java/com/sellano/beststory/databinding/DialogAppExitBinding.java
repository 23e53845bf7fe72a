/*
 * Binds dialog_app_exit, a layout with a FrameLayout root holding title and content texts, cancel
 * and confirm text views, and two plain views under line_h and line_v. inflate creates the root
 * and passes it to bind. bind searches the six ids in order and throws NullPointerException naming
 * the first one absent; otherwise it returns a binding whose fields are all non-null.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppExitBinding implements ViewBinding {
    /**
     * Exposed through getRoot as FrameLayout; the final cast in bind sets that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final TextView dialogContentTv;

    @NonNull
    public final TextView dialogTitleTv;

    /**
     * lineH and lineV are typed only as View, so whatever class the layout uses under line_h or
     * line_v is accepted without a narrower cast.
     */
    @NonNull
    public final View lineH;

    @NonNull
    public final View lineV;

    private DialogAppExitBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
            @NonNull TextView confirmBtn, @NonNull TextView dialogContentTv,
            @NonNull TextView dialogTitleTv, @NonNull View lineH, @NonNull View lineV) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dialogContentTv = dialogContentTv;
        this.dialogTitleTv = dialogTitleTv;
        this.lineH = lineH;
        this.lineV = lineV;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; true leads to a direct parent.addView
     * call.
     */
    @NonNull
    public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so bind gets the layout root and not the parent; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_app_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppExitBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // The text views are checked first and line_h and line_v last, so when a text view and a
        // line view are both missing, the text view's id is reported.
        missingId: {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.dialog_content_tv;
            TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentTv == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.line_h;
            View lineH = ViewBindings.findChildViewById(rootView, id);
            if (lineH == null) {
                break missingId;
            }

            id = R.id.line_v;
            View lineV = ViewBindings.findChildViewById(rootView, id);
            if (lineV == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; the root cast can still fail if the
            // root is not a FrameLayout.
            return new DialogAppExitBinding((FrameLayout) rootView, cancelBtn, confirmBtn,
                    dialogContentTv, dialogTitleTv, lineH, lineV);
        }
        // getResourceName expands the id; for example, it gives a name ending in id/line_v when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
