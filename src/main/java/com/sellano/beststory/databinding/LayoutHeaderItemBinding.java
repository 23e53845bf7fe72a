/*
 * Binds the layout_header_item layout to a typed holder for its RelativeLayout root and one
 * TextView, headerTv. The inflate overloads create the views and hand the top view to bind. bind
 * checks that headerTv exists and builds the holder. If headerTv is absent, bind throws a
 * NullPointerException naming that id.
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

public final class LayoutHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTv;

  private LayoutHeaderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerTv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the result has no parent and no layout params taken from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; parent only informs the layout params, and the explicit
    // addView below does the attaching. This keeps root as the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.layout_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // id is set before the search so that, on failure, the code after the block can turn it into
      // a resource name.
      id = R.id.headerTv;
      TextView headerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; binding a view of another type throws a
      // ClassCastException.
      return new LayoutHeaderItemBinding((RelativeLayout) rootView, headerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
