/*
 * Wraps layout_foot_view, a RelativeLayout holding one required LoadMoreDataLayout, and gives
 * callers a typed footView field. inflate creates the root, optionally attaches it, and binds it.
 * bind throws if footView is absent and casts the root to RelativeLayout.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellano.beststory.R;
import com.sellano.beststory.views.LoadMoreDataLayout;

public final class LayoutFootViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadMoreDataLayout footView;

  private LayoutFootViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadMoreDataLayout footView) {
    this.rootView = rootView;
    this.footView = footView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below does the attaching,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootViewBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block has a single check: a missing footView leaves id at
    // R.id.footView, and the message names that ID.
    missingId: {
      id = R.id.footView;
      LoadMoreDataLayout footView = ViewBindings.findChildViewById(rootView, id);
      if (footView == null) {
        break missingId;
      }

      return new LayoutFootViewBinding((RelativeLayout) rootView, footView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
