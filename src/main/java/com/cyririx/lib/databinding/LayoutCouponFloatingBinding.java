/*
 * Collects twelve views of the layout_coupon_floating layout, found by ID under one root: two
 * FrameLayouts, four ImageViews, two TextViews, a LinearLayout and three TextContainers. inflate
 * requires a parent, inflates the layout into it and binds that parent, so the binding's root is
 * the caller's own group. bind checks the IDs one after another in nested order and returns a
 * binding only when all twelve exist; otherwise it throws NullPointerException naming the first
 * missing ID.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCouponFloatingBinding implements ViewBinding {

    public final TextView countdownName;

    public final FrameLayout couponDialog;

    public final ImageView couponDialogClose;

    public final ImageView couponDialogIv;

    public final FrameLayout couponFloat;

    public final ImageView couponFloatClose;

    public final ImageView couponFloatIv;

    public final TextView couponFloatTime;

    public final LinearLayout llCountdown;

    /**
     * The group passed to bind, kept untyped because it is whatever parent the caller supplied.
     */
    private final View rootView;

    /**
     * tvH, tvM and tvS share the TextContainer type and are bound from tv_h, tv_m and tv_s
     * respectively.
     */
    public final TextContainer tvH;

    public final TextContainer tvM;

    public final TextContainer tvS;

    /**
     * Argument order follows the lookup order in bind, with the root first. Swapping two
     * same-typed parameters, such as the two FrameLayouts or the four ImageViews, would compile
     * and silently cross the fields.
     */
    private LayoutCouponFloatingBinding(View view, TextView textView, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, FrameLayout frameLayout2, ImageView imageView3, ImageView imageView4, TextView textView2, LinearLayout linearLayout, TextContainer textContainer, TextContainer textContainer2, TextContainer textContainer3) {
        this.rootView = view;
        this.countdownName = textView;
        this.couponDialog = frameLayout;
        this.couponDialogClose = imageView;
        this.couponDialogIv = imageView2;
        this.couponFloat = frameLayout2;
        this.couponFloatClose = imageView3;
        this.couponFloatIv = imageView4;
        this.couponFloatTime = textView2;
        this.llCountdown = linearLayout;
        this.tvH = textContainer;
        this.tvM = textContainer2;
        this.tvS = textContainer3;
    }

    public static LayoutCouponFloatingBinding bind(View view) {
        String message;
        // id is reset before every lookup and never after a failure, so the final message uses the
        // ID whose lookup returned null. Worked case: if coupon_float_close and tv_s are both
        // missing, five lookups succeed, the sixth returns null, and the error names
        // coupon_float_close.
        int id = R.id.countdown_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.coupon_dialog;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.coupon_dialog_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.coupon_dialog_iv;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        // This group is reached only after the first four lookups pass, so a miss
                        // there hides any problem here.
                        id = R.id.coupon_float;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout2 != null) {
                            id = R.id.coupon_float_close;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView3 != null) {
                                id = R.id.coupon_float_iv;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView4 != null) {
                                    id = R.id.coupon_float_time;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.ll_countdown;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout != null) {
                                            id = R.id.tv_h;
                                            // The three TextContainer lookups come last. A view
                                            // with one of these IDs that is not a TextContainer
                                            // fails the cast with ClassCastException rather than
                                            // the missing-view NullPointerException.
                                            TextContainer textContainer = (TextContainer) ViewBindings.findChildViewById(view, id);
                                            if (textContainer != null) {
                                                id = R.id.tv_m;
                                                TextContainer textContainer2 = (TextContainer) ViewBindings.findChildViewById(view, id);
                                                if (textContainer2 != null) {
                                                    id = R.id.tv_s;
                                                    TextContainer textContainer3 = (TextContainer) ViewBindings.findChildViewById(view, id);
                                                    if (textContainer3 != null) {
                                                        return new LayoutCouponFloatingBinding(view, textView, frameLayout, imageView, imageView2, frameLayout2, imageView3, imageView4, textView2, linearLayout, textContainer, textContainer2, textContainer3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public static LayoutCouponFloatingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // With a non-null root and no attach flag, inflate adds the layout's views to
            // viewGroup, which is why bind receives viewGroup itself.
            layoutInflater.inflate(R.layout.layout_coupon_floating, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected before inflation, with the message parent.
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
