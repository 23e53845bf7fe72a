/*
 * Binds the layout_help_child_item layout to a typed holder for its RelativeLayout root, two
 * TextViews and a divider view. The inflate overloads create the view tree and then call bind on
 * its top view. bind finds the three children in a fixed order. It stops at the first one that is
 * missing and throws a NullPointerException naming that child's resource id.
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

public final class LayoutHelpChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childItemTv1;

  @NonNull
  public final TextView childItemTv2;

  @NonNull
  public final View lineChildB;

  private LayoutHelpChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childItemTv1, @NonNull TextView childItemTv2, @NonNull View lineChildB) {
    this.rootView = rootView;
    this.childItemTv1 = childItemTv1;
    this.childItemTv2 = childItemTv2;
    this.lineChildB = lineChildB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. If attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_help_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpChildItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Lookups run in the order childItemTv1, childItemTv2, lineChildB, and each first records
      // its id. If both text views are absent, the error names only childItemTv1.
      id = R.id.childItemTv1;
      TextView childItemTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItemTv1 == null) {
        break missingId;
      }

      id = R.id.childItemTv2;
      TextView childItemTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItemTv2 == null) {
        break missingId;
      }

      id = R.id.lineChildB;
      // lineChildB is kept as a plain View with no cast, so any view type with this id is
      // accepted.
      View lineChildB = ViewBindings.findChildViewById(rootView, id);
      if (lineChildB == null) {
        break missingId;
      }

      // All three children were found; the root must still be a RelativeLayout for this cast to
      // succeed.
      return new LayoutHelpChildItemBinding((RelativeLayout) rootView, childItemTv1, childItemTv2,
          lineChildB);
    }
    // Reached only through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
