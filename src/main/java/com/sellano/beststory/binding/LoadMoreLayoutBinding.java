/*
 * Binds a layout whose root is a RelativeLayout to its single required LoadMoreDataLayout child.
 * The layout can be freshly inflated or already exist. A missing child makes bind throw a
 * NullPointerException carrying the child's resource name.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.views.LoadMoreDataLayout;

public final class LoadMoreLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadMoreDataLayout loadMoreLayout;

  private LoadMoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadMoreDataLayout loadMoreLayout) {
    this.rootView = rootView;
    this.loadMoreLayout = loadMoreLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is passed only for layout parameters and addView below does the attaching, so
    // attachToRoot set to true needs a non-null root.
    View view = inflater.inflate(2131493017, root, false);
    if (attachToRoot) {
      root.addView(view);
    }

    return bind(view);
  }

  @NonNull
  public static LoadMoreLayoutBinding bind(@NonNull View rootView) {
    LoadMoreDataLayout loadMoreLayout = (LoadMoreDataLayout) rootView.findViewById(2131296621);
    if (loadMoreLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296621)));
    }

    // The cast throws ClassCastException if the view passed in is not a RelativeLayout, and that
    // check happens only after the child was found.
    return new LoadMoreLayoutBinding((RelativeLayout) rootView, loadMoreLayout);

  }
}
