/*
 * Binds the layout_tab tree, a RelativeLayout root holding an ImageView and a TextView, to typed
 * fields. inflate builds the tree, optionally adds it to a parent, and hands it to bind, which
 * throws if either child is missing.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTabBinding implements ViewBinding {
    public final ImageView imgTab;
    private final RelativeLayout rootView;
    public final TextView txtTabTitle;

    private LayoutTabBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView) {
        this.rootView = relativeLayout;
        this.imgTab = imageView;
        this.txtTabTitle = textView;
    }

    @Override // ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A non-null viewGroup only contributes layout params here, because attachToRoot is false.
        View inflate = layoutInflater.inflate(R.layout.layout_tab, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null viewGroup fails here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutTabBinding bind(View view) {
        int id = R.id.img_tab;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_tab);
        if (imageView != null) {
            id = R.id.txt_tab_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_tab_title);
            if (textView != null) {
                // The root is cast only after both children are found; a root of another class
                // throws ClassCastException here.
                return new LayoutTabBinding((RelativeLayout) view, imageView, textView);
            }
        }
        // For example, if img_tab is found but txt_tab_title is not, id holds R.id.txt_tab_title,
        // and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
