/*
 * Binds a layout with a RelativeLayout root and one required TextView child. The child is exposed
 * as the field root, next to getRoot for the container. inflate optionally attaches the new view
 * and then hands it to bind.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView root;

  private TextItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the inflated view
    // itself as the value passed to bind. A true flag needs a non-null root.
    View view = inflater.inflate(2131493018, root, false);
    if (attachToRoot) {
      root.addView(view);
    }

    return bind(view);
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    TextView root = (TextView) rootView.findViewById(2131296539);
    if (root == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296539)));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new TextItemBinding((RelativeLayout) rootView, root);

  }
}
