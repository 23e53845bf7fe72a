/*
 * Binds the dialog_app_bind layout: a cancel image, an info text, an OK control and a title text.
 * Both inflate methods end in bind, which finds the four ids under the root in a fixed order. It
 * throws naming the first missing one, and otherwise builds the binding with a RelativeLayout
 * root.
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

import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_app_bind. ok_btn is typed as a TextContainer from com.cyririx.lib, not as a
 * plain TextView.
 */
public final class DialogAppBindBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout; the cast in bind fixes that type, so a layout with
     * another root class fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final TextContainer okBtn;

    @NonNull
    public final TextView titleTv;

    private DialogAppBindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
            @NonNull TextView infoTv, @NonNull TextContainer okBtn, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.infoTv = infoTv;
        this.okBtn = okBtn;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it after
     * inflating.
     */
    @NonNull
    public static DialogAppBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind requires, while a
        // given parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_app_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppBindBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // On failure, id holds the lookup that broke out; for example, info_tv if cancel_btn was
        // found but info_tv was not.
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
            // The lookup result is assigned straight to TextContainer, so a view of another class
            // under ok_btn fails with ClassCastException rather than with the missing-view error.
            TextContainer okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new DialogAppBindBinding((RelativeLayout) rootView, cancelBtn, infoTv, okBtn,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
