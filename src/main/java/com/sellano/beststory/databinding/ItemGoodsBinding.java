/*
 * Wraps the item_goods layout in an immutable holder that exposes an ImageView, three TextViews
 * and two LinearLayouts as final fields. Both inflate overloads build the view tree from the
 * layout resource and finish in bind. bind looks up the six required children beneath the root in
 * a fixed order and either constructs the holder or throws, naming the first id it could not find.
 * The class only finds and keeps references; it sets no content on the views.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coinsIcon;

  @NonNull
  public final TextView itemGoodsPrice0Tv;

  @NonNull
  public final TextView itemGoodsPrice1Tv;

  @NonNull
  public final TextView itemGoodsSendTv;

  @NonNull
  public final LinearLayout itemLay;

  @NonNull
  public final LinearLayout lay1;

  private ItemGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coinsIcon,
      @NonNull TextView itemGoodsPrice0Tv, @NonNull TextView itemGoodsPrice1Tv,
      @NonNull TextView itemGoodsSendTv, @NonNull LinearLayout itemLay,
      @NonNull LinearLayout lay1) {
    this.rootView = rootView;
    this.coinsIcon = coinsIcon;
    this.itemGoodsPrice0Tv = itemGoodsPrice0Tv;
    this.itemGoodsPrice1Tv = itemGoodsPrice1Tv;
    this.itemGoodsSendTv = itemGoodsSendTv;
    this.itemLay = itemLay;
    this.lay1 = lay1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, so the root's
    // layout attributes from the XML are not applied and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a non-null parent shape layout
    // params; when attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and stop at the first null. If both coins_icon and lay_1
    // are absent, id still holds coins_icon and the exception names only that one.
    missingId: {
      id = R.id.coins_icon;
      // findChildViewById is generic in its return type, so the real type check happens at this
      // assignment; a view of another class under this id throws ClassCastException.
      ImageView coinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinsIcon == null) {
        break missingId;
      }

      id = R.id.item_goods_price_0_tv;
      TextView itemGoodsPrice0Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice0Tv == null) {
        break missingId;
      }

      id = R.id.item_goods_price_1_tv;
      TextView itemGoodsPrice1Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice1Tv == null) {
        break missingId;
      }

      id = R.id.item_goods_send_tv;
      TextView itemGoodsSendTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsSendTv == null) {
        break missingId;
      }

      id = R.id.item_lay;
      LinearLayout itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be the layout's RelativeLayout, or the cast
      // throws.
      return new ItemGoodsBinding((RelativeLayout) rootView, coinsIcon, itemGoodsPrice0Tv,
          itemGoodsPrice1Tv, itemGoodsSendTv, itemLay, lay1);
    }
    // id is assigned before every break, so it always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
