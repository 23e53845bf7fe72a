/*
 * Gives typed access to the item_billing layout: both inflate overloads inflate it and pass the
 * root to bind. bind looks up seven child views by id and passes them, with the root, to the
 * private constructor. Because the constructor is private and bind returns only after every lookup
 * succeeds, each public field of an instance refers to a found view. The root must be a
 * RelativeLayout, since bind casts it to one.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBillingBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as RelativeLayout. That is the same object that was
   * handed to bind.
   */
  private final RelativeLayout rootView;

  public final LinearLayout rightLay;

  public final TextView tvItemDescription;

  public final TextView tvItemName;

  public final TextView tvItemNum1;

  public final TextView tvItemNum2;

  public final TextView tvItemNum3;

  public final TextView tvItemTime;

  private ItemBillingBinding(RelativeLayout rootView, LinearLayout rightLay,
      TextView tvItemDescription, TextView tvItemName, TextView tvItemNum1, TextView tvItemNum2,
      TextView tvItemNum3, TextView tvItemTime) {
    this.rootView = rootView;
    this.rightLay = rightLay;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvItemNum1 = tvItemNum1;
    this.tvItemNum2 = tvItemNum2;
    this.tvItemNum3 = tvItemNum3;
    this.tvItemTime = tvItemTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from any
   * container and stays detached.
   */
  public static ItemBillingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBillingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params.
    // Attaching, when requested, is done by the explicit addView that follows, before bind runs.
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBillingBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block with id still naming that view, and the lookups
    // after it are skipped. For example, if rightLay and tvItemDescription are found but
    // tvItemName is not, id holds R.id.tvItemName when control reaches the message code below.
    // Only a run where all seven lookups succeed reaches the return.
    missingId: {
      id = R.id.rightLay;
      LinearLayout rightLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemNum1;
      TextView tvItemNum1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum1 == null) {
        break missingId;
      }

      id = R.id.tvItemNum2;
      TextView tvItemNum2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum2 == null) {
        break missingId;
      }

      id = R.id.tvItemNum3;
      TextView tvItemNum3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum3 == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      return new ItemBillingBinding((RelativeLayout) rootView, rightLay, tvItemDescription,
          tvItemName, tvItemNum1, tvItemNum2, tvItemNum3, tvItemTime);
    }
    // getResourceName returns the name in package:type/entry form, so the message shows the
    // missing view's readable id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
