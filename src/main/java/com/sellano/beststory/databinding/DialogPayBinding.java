/*
 * Binds the dialog_pay layout, whose RelativeLayout root holds an ImageView, a LinearLayout, two
 * TextViews and a RecyclerView under the ids cancel_btn, dialog_angle_bg, goods_7_tv,
 * pay_recyclerview and to_kefu. Control runs from either inflate overload into bind, which checks
 * these five ids in order. A layout missing several of them is therefore reported by the earliest
 * in that list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final LinearLayout dialogAngleBg;

  @NonNull
  public final TextView goods7Tv;

  @NonNull
  public final RecyclerView payRecyclerview;

  @NonNull
  public final TextView toKefu;

  /**
   * Only bind calls this, after every lookup has succeeded, so the final fields never hold null.
   */
  private DialogPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull LinearLayout dialogAngleBg, @NonNull TextView goods7Tv,
      @NonNull RecyclerView payRecyclerview, @NonNull TextView toKefu) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogAngleBg = dialogAngleBg;
    this.goods7Tv = goods7Tv;
    this.payRecyclerview = payRecyclerview;
    this.toKefu = toKefu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the next step when
    // attachToParent is true, which then needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_angle_bg;
      LinearLayout dialogAngleBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogAngleBg == null) {
        break missingId;
      }

      // For example, if cancel_btn and dialog_angle_bg are present but goods_7_tv is not, the
      // break happens here and the message names goods_7_tv, even if pay_recyclerview is also
      // absent.
      id = R.id.goods_7_tv;
      TextView goods7Tv = ViewBindings.findChildViewById(rootView, id);
      if (goods7Tv == null) {
        break missingId;
      }

      id = R.id.pay_recyclerview;
      RecyclerView payRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerview == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      return new DialogPayBinding((RelativeLayout) rootView, cancelBtn, dialogAngleBg, goods7Tv,
          payRecyclerview, toKefu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
