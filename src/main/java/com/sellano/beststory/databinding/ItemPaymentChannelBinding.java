/*
 * Wraps the item_payment_channel layout: a RelativeLayout root with a CircleImageView, a CardView
 * and a TextView beneath it. inflate builds the tree and always ends in bind. bind looks the three
 * ids up in order and either returns a holder or throws naming the first missing id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.cyririx.lib.views.CircleImageView;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView payIcon;

  /**
   * CardView is the androidx.cardview widget, so the layout must use that class, or a subclass,
   * for payLay.
   */
  @NonNull
  public final CardView payLay;

  @NonNull
  public final TextView payName;

  private ItemPaymentChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView payIcon, @NonNull CardView payLay, @NonNull TextView payName) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payLay = payLay;
    this.payName = payName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets a non-null parent shape layout params without attaching; addView attaches only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentChannelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.payIcon;
      // The generic lookup is type-checked at this assignment, so payIcon must be a
      // CircleImageView or a subclass.
      CircleImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.payLay;
      CardView payLay = ViewBindings.findChildViewById(rootView, id);
      if (payLay == null) {
        break missingId;
      }

      id = R.id.payName;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new ItemPaymentChannelBinding((RelativeLayout) rootView, payIcon, payLay, payName);
    }
    // e.g. a missing payName gives a message ending in ":id/payName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
