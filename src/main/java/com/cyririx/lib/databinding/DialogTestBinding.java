package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.R;

import o2.a_2;
import o2.b_2;

/**
 * Binding for dialog_test. The root must be a RelativeLayout.
 */
public final class DialogTestBinding implements a_2 {
    public final TextView cancelBtn;

    public final TextView copyBtn;

    private final RelativeLayout rootView;

    public final TextView tips;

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
        int id = R.id_2.cancel_btn;
        TextView textView = (TextView) b_2.a(view, id);
        if (textView != null) {
            id = R.id_2.copy_btn;
            TextView textView2 = (TextView) b_2.a(view, id);
            if (textView2 != null) {
                id = R.id_2.tips;
                TextView textView3 = (TextView) b_2.a(view, id);
                if (textView3 != null) {
                    // v is kept as a plain View, so any view class with this ID is accepted.
                    id = R.id_2.v;
                    View v = b_2.a(view, id);
                    if (v != null) {
                        return new DialogTestBinding((RelativeLayout) view, textView, textView2, textView3, v);
                    }
                }
            }
        }
        // Reached only after a null lookup. It names the first missing view among cancel_btn,
        // copy_btn, tips and v, checked in that order.
        message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public static DialogTestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is attached only when attachToParent is true, which then requires a non-null
     * viewGroup.
     */
    public static DialogTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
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
