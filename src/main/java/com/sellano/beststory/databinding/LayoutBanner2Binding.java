/*
 * Binds a banner layout holding an image, a name TextView and a second TextView under a
 * LinearLayout root. inflate builds and optionally attaches the root. bind then requires
 * im_banner, name and tv_book_finish, in that order, before creating the holder. A missing child
 * stops the lookup at once and raises a NullPointerException naming it.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBanner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imBanner;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvBookFinish;

  private LayoutBanner2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imBanner,
      @NonNull TextView name, @NonNull TextView tvBookFinish) {
    this.rootView = rootView;
    this.imBanner = imBanner;
    this.name = name;
    this.tvBookFinish = tvBookFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the layout's own root, and bind searches inside
    // that root.
    View root = inflater.inflate(R.layout.layout_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBanner2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.im_banner;
      ImageView imBanner = ViewBindings.findChildViewById(rootView, id);
      if (imBanner == null) {
        break missingId;
      }

      // If im_banner was found but this lookup fails, id now equals R.id.name, and that is the id
      // the message reports.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_book_finish;
      TextView tvBookFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFinish == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException instead
      // of the missing-view error.
      return new LayoutBanner2Binding((LinearLayout) rootView, imBanner, name, tvBookFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
