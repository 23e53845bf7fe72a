/*
 * Wraps the item_label_booktype_1 layout, whose single required child is a TextContainer with id
 * txtLabelTv under a RelativeLayout root. inflate builds the tree and calls bind. bind either
 * returns a holder for the root and that view, or throws naming the missing id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLabelBooktype1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextContainer txtLabelTv;

  private ItemLabelBooktype1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextContainer txtLabelTv) {
    this.rootView = rootView;
    this.txtLabelTv = txtLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBooktype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBooktype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent only shapes layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_booktype_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBooktype1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txtLabelTv;
      // The generic lookup is type-checked here, so the view must be a TextContainer or a
      // subclass.
      TextContainer txtLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new ItemLabelBooktype1Binding((RelativeLayout) rootView, txtLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
