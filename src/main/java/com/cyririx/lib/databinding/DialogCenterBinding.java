/*
 * Wraps a FrameLayout root and four RelativeLayout children found by ID, giving callers direct
 * field access to them. Both inflate overloads create the dialog_center layout detached,
 * optionally add it to a parent, and pass the new view to bind. bind checks each ID in turn and
 * throws on the first one missing.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCenterBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final RelativeLayout bottomLay;

    public final RelativeLayout leftLay;

    public final RelativeLayout rightLay;

    public final RelativeLayout topLay;

    private DialogCenterBinding(FrameLayout frameLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4) {
        this.rootView = frameLayout;
        this.bottomLay = relativeLayout;
        this.leftLay = relativeLayout2;
        this.rightLay = relativeLayout3;
        this.topLay = relativeLayout4;
    }

    public static DialogCenterBinding bind(View view) {
        String message;
        int id = R.id.bottom_lay;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = R.id.left_lay;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayout2 != null) {
                id = R.id.right_lay;
                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout3 != null) {
                    id = R.id.top_lay;
                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (relativeLayout4 != null) {
                        // The root is cast, so bind needs a FrameLayout; any other root type fails
                        // here with ClassCastException after all four children were found.
                        return new DialogCenterBinding((FrameLayout) view, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4);
                    }
                }
            }
        }
        message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public static DialogCenterBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and no attachment, the view is built standalone and takes no layout
        // parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static DialogCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null viewGroup supply layout
        // parameters for the new root. The view is then added by hand only when attachToParent is
        // true, which needs a non-null viewGroup because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.dialog_center, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
