/*
 * Holds a RelativeLayout root plus three TextViews and one plain View located by ID in the
 * dialog_test layout. inflate builds the layout detached and adds it to the parent only on
 * request. bind then resolves cancel_btn, copy_btn, tips and v in that order, throwing
 * NullPointerException with the resource name of the first one absent.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTestBinding implements ViewBinding {
    public final TextView cancelBtn;

    public final TextView copyBtn;

    private final RelativeLayout rootView;

    public final TextView tips;

    /**
     * Typed as plain View, so any view class carrying the ID v satisfies bind without a cast.
     */
    public final View v;

    private DialogTestBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = relativeLayout;
        this.cancelBtn = textView;
        this.copyBtn = textView2;
        this.tips = textView3;
        this.v = view;
    }

    public static DialogTestBinding bind(View view) {
        String message;
        int id = R.id.cancel_btn;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.copy_btn;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.tips;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.v;
                    View v = ViewBindings.findChildViewById(view, id);
                    if (v != null) {
                        // Casting the root demands a RelativeLayout, and getRoot returns it with
                        // that type.
                        return new DialogTestBinding((RelativeLayout) view, textView, textView2, textView3, v);
                    }
                }
            }
        }
        message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public static DialogTestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup, because addView is called on it after
        // inflation.
        View inflate = layoutInflater.inflate(R.layout.dialog_test, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
