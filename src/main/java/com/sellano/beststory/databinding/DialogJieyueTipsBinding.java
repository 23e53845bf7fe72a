/*
 * Binds the dialog_jieyue_tips layout, whose RelativeLayout root also serves as the dialogLay
 * field, alongside the TextViews found by dialog_btn_tv and dialog_tips_tv. inflate feeds the new
 * root to bind. bind returns the binding only when both text views are found under that root and
 * the root casts to RelativeLayout.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogJieyueTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogBtnTv;

  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final TextView dialogTipsTv;

  private DialogJieyueTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogBtnTv, @NonNull RelativeLayout dialogLay,
      @NonNull TextView dialogTipsTv) {
    this.rootView = rootView;
    this.dialogBtnTv = dialogBtnTv;
    this.dialogLay = dialogLay;
    this.dialogTipsTv = dialogTipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJieyueTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJieyueTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, which bind casts; attaching
    // here instead would make inflate return parent.
    View root = inflater.inflate(R.layout.dialog_jieyue_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJieyueTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_btn_tv;
      TextView dialogBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnTv == null) {
        break missingId;
      }

      // dialogLay is not searched for: it is the root itself, so getRoot() and dialogLay return
      // the same object. This cast throws ClassCastException if the root is not a RelativeLayout,
      // before dialog_tips_tv is checked.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.dialog_tips_tv;
      TextView dialogTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipsTv == null) {
        break missingId;
      }

      return new DialogJieyueTipsBinding((RelativeLayout) rootView, dialogBtnTv, dialogLay,
          dialogTipsTv);
    }
    // Here id can only hold dialog_btn_tv or dialog_tips_tv, since those are the only lookups that
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
