/*
 * Binds the layout_help_group_item layout to a typed holder with five views: the RelativeLayout
 * root, an ImageView, a TextView, and two views, lineGroupB and lineGroupT. The inflate overloads
 * create the tree and pass its top view to bind. bind looks up the four children one after
 * another. It builds the holder only if all four exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class LayoutHelpGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemNameRIv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final View lineGroupB;

  @NonNull
  public final View lineGroupT;

  private LayoutHelpGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemNameRIv, @NonNull TextView itemNameTv, @NonNull View lineGroupB,
      @NonNull View lineGroupT) {
    this.rootView = rootView;
    this.itemNameRIv = itemNameRIv;
    this.itemNameTv = itemNameTv;
    this.lineGroupB = lineGroupB;
    this.lineGroupT = lineGroupT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added manually, so the value passed to bind is
    // always the layout's root and not parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_help_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpGroupItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Lookup order is itemNameRIv, itemNameTv, lineGroupB, lineGroupT. For example, if only
      // lineGroupB and lineGroupT are missing, the message names lineGroupB.
      id = R.id.itemNameRIv;
      ImageView itemNameRIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameRIv == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.lineGroupB;
      // The two line views are not cast, so their lookups cannot fail on type, only on absence.
      View lineGroupB = ViewBindings.findChildViewById(rootView, id);
      if (lineGroupB == null) {
        break missingId;
      }

      id = R.id.lineGroupT;
      View lineGroupT = ViewBindings.findChildViewById(rootView, id);
      if (lineGroupT == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the child lookups do not check the root's type.
      return new LayoutHelpGroupItemBinding((RelativeLayout) rootView, itemNameRIv, itemNameTv,
          lineGroupB, lineGroupT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
