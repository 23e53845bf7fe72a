/*
 * Binds one goods_item row so an adapter can fill the coin, bonus, description and price texts and
 * handle the outer RelativeLayout. inflate inflates unattached, optionally adds the root to
 * parent, then calls bind. bind resolves the five child ids in alphabetical order and builds the
 * binding only if every one is present. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for goods_item, one recharge package: coins, bonus, description and price.
 */
public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutGoods;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  private GoodsItemBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout layoutGoods,
      @NonNull TextView tvCoupon, @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.layoutGoods = layoutGoods;
    this.tvCoupon = tvCoupon;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row gets layout params only from the layout, and the adapter or
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attaching happens below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    // The order is layout_goods, tv_coupon, tv_description, tv_price, tv_send. For example, if
    // tv_price and tv_send are both missing, id is R.id.tv_price at the break and only tv_price is
    // named.
    missingId: {
      id = R.id.layout_goods;
      // layoutGoods is a child found by id; it is not the binding's root, which getRoot returns as
      // the FrameLayout.
      RelativeLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The arguments follow the constructor order. Four neighbours are TextViews, so a swap here
      // would compile and silently mislabel the fields. The cast requires a FrameLayout root.
      return new GoodsItemBinding((FrameLayout) rootView, layoutGoods, tvCoupon, tvDescription,
          tvPrice, tvSend);
    }
    // getResourceName yields the package:type/entry name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
