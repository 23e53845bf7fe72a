/*
 * Binds one item_sign_coupon cell: a check ImageView, a RelativeLayout container and the coupon
 * amount TextView. inflate inflates unattached, optionally adds the cell to parent, and calls
 * bind. bind resolves check_icon, container and coupon_text in that order. It returns the binding
 * only if all three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_sign_coupon, one sign-in day: its coupon amount, or a check once taken.
 */
public final class ItemSignCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  /**
   * container is a child RelativeLayout found by id, separate from the FrameLayout root that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView couponText;

  private ItemSignCouponBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkIcon,
      @NonNull RelativeLayout container, @NonNull TextView couponText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.container = container;
    this.couponText = couponText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the cell takes only the layout's own params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The addView below does it and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignCouponBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    // Example: if container is missing, id holds R.id.container at the break. The message names
    // container, and coupon_text is not checked.
    missingId: {
      id = R.id.check_icon;
      // The declared ImageView type drives the generic lookup's cast, so a check_icon of another
      // type throws ClassCastException instead of the missing-view message.
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the layout root to be a
      // FrameLayout.
      return new ItemSignCouponBinding((FrameLayout) rootView, checkIcon, container, couponText);
    }
    // getResourceName turns the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
