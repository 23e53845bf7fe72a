/*
 * Binds dialog_app_notice. inflate creates its RelativeLayout root, and bind finds the cancel
 * image, info text, OK text and title text under it, in that order. Any missing id stops binding
 * with a NullPointerException naming it; otherwise every field is non-null.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final TextView infoTv;

    /**
     * ok_btn is bound as a TextView, so a view not derived from TextView under this id fails in
     * bind with ClassCastException.
     */
    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView tvTitle;

    private DialogAppNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
            @NonNull TextView infoTv, @NonNull TextView okBtn, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.infoTv = infoTv;
        this.okBtn = okBtn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static DialogAppNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root for bind, while a non-null
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_app_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // id tracks the current lookup so the failure names the right view; for example, tv_title
        // when only the title is missing.
        missingId: {
            id = R.id.cancel_btn;
            ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.info_tv;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four lookups succeed.
            return new DialogAppNoticeBinding((RelativeLayout) rootView, cancelBtn, infoTv, okBtn,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
