/*
 * Binds the layout_language_item layout to a typed holder for its RelativeLayout root, an
 * ImageView named tvCheckbox and a TextView named tvTitle. The inflate overloads create the tree
 * and pass its top view to bind. bind finds both children in order and builds the holder. If
 * either child is missing, it throws a NullPointerException naming the first missing id.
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

public final class LayoutLanguageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvCheckbox;

  @NonNull
  public final TextView tvTitle;

  private LayoutLanguageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvCheckbox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCheckbox = tvCheckbox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's RelativeLayout; when attachToParent is
    // true, it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // tvCheckbox is cast to ImageView, so a view of another type under this id throws a
      // ClassCastException instead of the missing-view error.
      id = R.id.tvCheckbox;
      ImageView tvCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      // Checked after tvCheckbox; if both are absent, the message names tvCheckbox.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires rootView to be a RelativeLayout.
      return new LayoutLanguageItemBinding((RelativeLayout) rootView, tvCheckbox, tvTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
