/*
 * Binds dialog_app_open, a FrameLayout-rooted layout with three text views, a LinearLayout under
 * dialog_angle_bg and a tips text. Inflating ends in bind, which finds the five ids under the root
 * in order. It either returns a binding with all of them non-null or throws naming the first id
 * not found.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppOpenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * btn1 to btn3 are TextViews looked up under btn_1, btn_2 and btn_3, in that order, before the
     * other two views.
     */
    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final TextView btn3;

    /**
     * Typed LinearLayout, so a different view class under dialog_angle_bg fails with
     * ClassCastException in bind, not with the missing-view error.
     */
    @NonNull
    public final LinearLayout dialogAngleBg;

    @NonNull
    public final TextView tips;

    private DialogAppOpenBinding(@NonNull FrameLayout rootView, @NonNull TextView btn1,
            @NonNull TextView btn2, @NonNull TextView btn3,
            @NonNull LinearLayout dialogAngleBg, @NonNull TextView tips) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.dialogAngleBg = dialogAngleBg;
        this.tips = tips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the method adds the root to it
     * itself.
     */
    @NonNull
    public static DialogAppOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.dialog_app_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppOpenBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Exits with id set to the failing lookup; for example, btn_2 when btn_1 exists but btn_2
        // does not.
        missingId: {
            id = R.id.btn_1;
            TextView btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn_2;
            TextView btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn_3;
            TextView btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.dialog_angle_bg;
            LinearLayout dialogAngleBg = ViewBindings.findChildViewById(rootView, id);
            if (dialogAngleBg == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            return new DialogAppOpenBinding((FrameLayout) rootView, btn1, btn2, btn3, dialogAngleBg,
                    tips);
        }
        // The resource name, not the raw integer id, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
