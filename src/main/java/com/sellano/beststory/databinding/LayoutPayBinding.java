/*
 * Binds the layout_pay view tree, a FrameLayout root holding a TextContainer, a TextView, an inner
 * FrameLayout and a PageStatusLayout, to typed public fields. Both inflate overloads build the
 * tree and hand its root to bind. bind looks up each child by id in a fixed order and either
 * returns a binding with every field set or throws, so a caller never gets an instance with a null
 * field.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.R;
import com.sellano.beststory.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPayBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to FrameLayout; getRoot hands back this same object.
     */
    private final FrameLayout rootView;
    public final TextContainer btnTv;
    public final TextView contentTv;
    public final FrameLayout dialogLay;
    public final PageStatusLayout pageStatus;

    /**
     * Arguments are positional, and the two FrameLayout parameters share a type: swapping
     * frameLayout and frameLayout2 still compiles but puts the root in dialogLay.
     */
    private LayoutPayBinding(FrameLayout frameLayout, TextContainer textContainer, TextView textView, FrameLayout frameLayout2, PageStatusLayout pageStatusLayout) {
        this.rootView = frameLayout;
        this.btnTv = textContainer;
        this.contentTv = textView;
        this.dialogLay = frameLayout2;
        this.pageStatus = pageStatusLayout;
    }

    @Override // ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutPayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutPayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing attachToRoot false still lets a non-null viewGroup supply layout params. The
        // view is added by hand below, so bind always receives the inflated root rather than the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.layout_pay, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null, since addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The id is updated before each lookup, so the exception names the first child for which ViewBindings.findChildViewById
     * returned null.
     */
    public static LayoutPayBinding bind(View view) {
        int id = R.id.btn_tv;
        TextContainer textContainer = (TextContainer) ViewBindings.findChildViewById(view, R.id.btn_tv);
        if (textContainer != null) {
            id = R.id.content_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content_tv);
            if (textView != null) {
                id = R.id.dialog_lay;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.dialog_lay);
                if (frameLayout != null) {
                    id = R.id.pageStatus;
                    PageStatusLayout pageStatusLayout = (PageStatusLayout) ViewBindings.findChildViewById(view, R.id.pageStatus);
                    if (pageStatusLayout != null) {
                        // The cast throws ClassCastException when the bound view is not a
                        // FrameLayout, even after all four children were found.
                        return new LayoutPayBinding((FrameLayout) view, textContainer, textView, frameLayout, pageStatusLayout);
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of whichever id was stored
        // last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
