/*
 * Wraps the item_label_booktype_2 layout: a FrameLayout root holding one required TextView,
 * label_name_tv. Both inflate overloads inflate the layout resource and pass the root to bind.
 * bind returns the holder, or throws with the resource name if the TextView is absent.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLabelBooktype2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelNameTv;

  private ItemLabelBooktype2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView labelNameTv) {
    this.rootView = rootView;
    this.labelNameTv = labelNameTv;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBooktype2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBooktype2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets a non-null parent shape layout params without attaching; attaching happens below
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_booktype_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBooktype2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.label_name_tv;
      TextView labelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTv == null) {
        break missingId;
      }

      // Unlike most of these bindings the root here is a FrameLayout; a root of any other type
      // throws ClassCastException.
      return new ItemLabelBooktype2Binding((FrameLayout) rootView, labelNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
