/*
 * Binds a VIP item layout made of an ImageView and a TextView beneath a RelativeLayout root.
 * Callers inflate through either overload or bind an existing view. bind resolves the image first
 * and the text second. It either returns a holder with both set or throws a NullPointerException
 * that names the missing resource.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemVipIv;

  @NonNull
  public final TextView itemVipTv;

  private ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemVipIv,
      @NonNull TextView itemVipTv) {
    this.rootView = rootView;
    this.itemVipIv = itemVipIv;
    this.itemVipTv = itemVipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params correct, while
    // the flag alone decides attachment.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.item_vip_iv;
      // findChildViewById returns null rather than throwing, which lets the break below route to
      // the shared error path.
      ImageView itemVipIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVipIv == null) {
        break missingId;
      }

      id = R.id.item_vip_tv;
      TextView itemVipTv = ViewBindings.findChildViewById(rootView, id);
      if (itemVipTv == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the cast still needs the root to be a RelativeLayout.
      return new ItemVipBinding((RelativeLayout) rootView, itemVipIv, itemVipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
