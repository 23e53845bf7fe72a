/*
 * Binds a layout with a RelativeLayout root and one required TextView child. The child is exposed
 * as the field named root, while getRoot returns the RelativeLayout. inflate hands the view to
 * bind, which throws if the TextView is missing.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SingleTextItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView root;

  private SingleTextItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters only, so attachToRoot set to true requires a non-null
    // root for the addView call.
    View view = inflater.inflate(2131493019, root, false);
    if (attachToRoot) {
      root.addView(view);
    }

    return bind(view);
  }

  @NonNull
  public static SingleTextItemBinding bind(@NonNull View rootView) {
    TextView root = (TextView) rootView.findViewById(2131296680);
    if (root == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296680)));
    }

    // The root cast fails with ClassCastException when the view passed in is not a RelativeLayout.
    return new SingleTextItemBinding((RelativeLayout) rootView, root);

  }
}
