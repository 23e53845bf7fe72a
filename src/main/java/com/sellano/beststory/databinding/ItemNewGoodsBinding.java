/*
 * Binds the item_new_goods layout by collecting ten required children beneath a FrameLayout root:
 * TextViews, TextContainers, LinearContainers, a LinearLayout and an ImageView. Both inflate
 * overloads inflate the layout resource and delegate to bind. bind looks up the ids in a fixed
 * order, stops at the first null to throw with that id's resource name, and otherwise passes all
 * ten views to the private constructor. The object stores the references only and exposes them as
 * final fields.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final LinearContainer discountPrice;

  @NonNull
  public final TextContainer goodsDiscountPriceTv;

  @NonNull
  public final ImageView goodsDiscountTagTv;

  @NonNull
  public final LinearContainer goodsLay;

  @NonNull
  public final TextContainer goodsPriceTv;

  @NonNull
  public final TextContainer goodsPrimePriceTv;

  @NonNull
  public final TextContainer goodsTagTv;

  @NonNull
  public final LinearLayout sendLay;

  @NonNull
  public final TextView sendTv;

  private ItemNewGoodsBinding(@NonNull FrameLayout rootView, @NonNull TextView coinsTv,
      @NonNull LinearContainer discountPrice, @NonNull TextContainer goodsDiscountPriceTv,
      @NonNull ImageView goodsDiscountTagTv, @NonNull LinearContainer goodsLay,
      @NonNull TextContainer goodsPriceTv, @NonNull TextContainer goodsPrimePriceTv,
      @NonNull TextContainer goodsTagTv, @NonNull LinearLayout sendLay, @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.coinsTv = coinsTv;
    this.discountPrice = discountPrice;
    this.goodsDiscountPriceTv = goodsDiscountPriceTv;
    this.goodsDiscountTagTv = goodsDiscountTagTv;
    this.goodsLay = goodsLay;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsPrimePriceTv = goodsPrimePriceTv;
    this.goodsTagTv = goodsTagTv;
    this.sendLay = sendLay;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still shapes layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGoodsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The first null ends the block. With both coinsTv and sendTv missing, id still holds coinsTv
    // and the message names only that one.
    missingId: {
      id = R.id.coinsTv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      // The generic lookup is type-checked at this assignment; a view of a different class under
      // discountPrice throws ClassCastException instead of reaching the null check.
      LinearContainer discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.goodsDiscountPriceTv;
      TextContainer goodsDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountPriceTv == null) {
        break missingId;
      }

      // The field is typed ImageView, so the layout's goodsDiscountTagTv must be an ImageView or a
      // subclass, whatever its name suggests.
      id = R.id.goodsDiscountTagTv;
      ImageView goodsDiscountTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountTagTv == null) {
        break missingId;
      }

      id = R.id.goodsLay;
      LinearContainer goodsLay = ViewBindings.findChildViewById(rootView, id);
      if (goodsLay == null) {
        break missingId;
      }

      id = R.id.goodsPriceTv;
      TextContainer goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goodsPrimePriceTv;
      TextContainer goodsPrimePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrimePriceTv == null) {
        break missingId;
      }

      id = R.id.goodsTagTv;
      TextContainer goodsTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagTv == null) {
        break missingId;
      }

      id = R.id.sendLay;
      LinearLayout sendLay = ViewBindings.findChildViewById(rootView, id);
      if (sendLay == null) {
        break missingId;
      }

      id = R.id.sendTv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root must be a FrameLayout, or the cast throws.
      return new ItemNewGoodsBinding((FrameLayout) rootView, coinsTv, discountPrice,
          goodsDiscountPriceTv, goodsDiscountTagTv, goodsLay, goodsPriceTv, goodsPrimePriceTv,
          goodsTagTv, sendLay, sendTv);
    }
    // id is set before every break, so it always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
