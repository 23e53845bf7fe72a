/*
 * Binds layout_flipper, whose root must be a RelativeLayout, to four typed child fields. Unlike
 * the bindings that add their views to a parent, inflate here creates a standalone root,
 * optionally adds it to a parent, and then binds that root, so getRoot returns the inflated
 * RelativeLayout.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.rounded.RoundedImageView;
import com.sellano.beststory.R;

public final class LayoutFlipperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarLayout imAuthor;

  @NonNull
  public final RoundedImageView imBookThumb;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvUserName;

  private LayoutFlipperBinding(@NonNull RelativeLayout rootView, @NonNull AvatarLayout imAuthor,
      @NonNull RoundedImageView imBookThumb, @NonNull TextView tvBookName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imAuthor = imAuthor;
    this.imBookThumb = imBookThumb;
    this.tvBookName = tvBookName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload with no parent, so the root is created detached and receives no layout
   * params from a parent.
   */
  @NonNull
  public static LayoutFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens separately below, so the same root is bound either
    // way.
    View root = inflater.inflate(R.layout.layout_flipper, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlipperBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imAuthor;
      // The generic findChildViewById infers the view type from the variable, so a type mismatch
      // in the layout shows up as a ClassCastException on this assignment.
      AvatarLayout imAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imAuthor == null) {
        break missingId;
      }

      id = R.id.imBookThumb;
      RoundedImageView imBookThumb = ViewBindings.findChildViewById(rootView, id);
      if (imBookThumb == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root throws
      // ClassCastException after all four lookups have passed.
      return new LayoutFlipperBinding((RelativeLayout) rootView, imAuthor, imBookThumb, tvBookName,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
