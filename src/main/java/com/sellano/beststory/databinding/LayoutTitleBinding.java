/*
 * Binds layout_title content attached to a caller's parent: a centre TextView and two
 * FrameLayouts, each paired with an ImageView. inflate requires the parent, inflates into it, and
 * then binds that parent, so getRoot returns the caller's ViewGroup. bind resolves the five
 * children in order and throws at the first one that is missing.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBinding implements ViewBinding {
    public final TextView centerTv;
    public final FrameLayout leftBtn;
    public final ImageView leftIcon;
    public final FrameLayout rightBtn;
    public final ImageView rightIcon;
    /**
     * Whatever view bind was given; after inflate, this is the caller's parent, not a newly
     * created root.
     */
    private final View rootView;

    /**
     * The two FrameLayout and two ImageView parameters are positional; swapping them compiles but
     * exchanges the left and right views.
     */
    private LayoutTitleBinding(View view, TextView textView, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, ImageView imageView2) {
        this.rootView = view;
        this.centerTv = textView;
        this.leftBtn = frameLayout;
        this.leftIcon = imageView;
        this.rightBtn = frameLayout2;
        this.rightIcon = imageView2;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static LayoutTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup == null) {
            // The check comes before inflating, because the content is attached to this parent and
            // then searched inside it.
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, inflate adds the content to viewGroup; the
        // returned view is not needed.
        layoutInflater.inflate(R.layout.layout_title, viewGroup);
        return bind(viewGroup);
    }

    /**
     * The root is never cast, so any view holding these ids can be bound.
     */
    public static LayoutTitleBinding bind(View view) {
        int id = R.id.center_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.center_tv);
        if (textView != null) {
            id = R.id.left_btn;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.left_btn);
            if (frameLayout != null) {
                id = R.id.left_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.left_icon);
                if (imageView != null) {
                    id = R.id.right_btn;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.right_btn);
                    if (frameLayout2 != null) {
                        // This id comes from com.cyririx.lib.R.id_2, not from R.id as the other four
                        // do. Changing either class affects which view is found and which name the
                        // error reports.
                        id = com.cyririx.lib.R.id.right_icon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, com.cyririx.lib.R.id.right_icon);
                        if (imageView2 != null) {
                            // The root goes in uncast, so the root's class never causes a failure
                            // here.
                            return new LayoutTitleBinding(view, textView, frameLayout, imageView, frameLayout2, imageView2);
                        }
                    }
                }
            }
        }
        // For example, if center_tv and left_btn are found but left_icon is not, id holds
        // R.id.left_icon, and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
