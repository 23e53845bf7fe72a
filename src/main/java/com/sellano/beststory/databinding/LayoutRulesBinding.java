/*
 * Binds layout_rules content that is inflated straight into a caller-supplied parent, exposing an
 * ImageView and two TextViews. inflate requires the parent, inflates into it, and then binds the
 * parent itself, so getRoot returns the caller's ViewGroup rather than a new view.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRulesBinding implements ViewBinding {
    public final ImageView closeBtn;
    /**
     * Holds the parent or any other view passed to bind, typed as View because this binding
     * creates no root of its own.
     */
    private final View rootView;
    public final TextView rulesTitleTv;
    public final TextView rulesTv;

    private LayoutRulesBinding(View view, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = view;
        this.closeBtn = imageView;
        this.rulesTitleTv = textView;
        this.rulesTv = textView2;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static LayoutRulesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup == null) {
            // A parent is required because the inflated views are attached to it and then looked
            // up inside it.
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the new content to viewGroup. Its
        // return value is not kept, since bind searches viewGroup.
        layoutInflater.inflate(R.layout.layout_rules, viewGroup);
        return bind(viewGroup);
    }

    /**
     * Accepts any view that contains the three ids. The root is never cast, so only the child
     * casts or a missing child can make this fail.
     */
    public static LayoutRulesBinding bind(View view) {
        int id = R.id.close_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.close_btn);
        if (imageView != null) {
            id = R.id.rules_title_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.rules_title_tv);
            if (textView != null) {
                id = R.id.rules_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.rules_tv);
                if (textView2 != null) {
                    return new LayoutRulesBinding(view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
