/*
 * Binds a layout whose root view is itself the AvatarLayout, so the holder has no children to
 * search for.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.AvatarLayout;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;

public final class ItemUserHeadBinding implements ViewBinding {
  @NonNull
  private final AvatarLayout rootView;

  @NonNull
  public final AvatarLayout userHeadIv;

  private ItemUserHeadBinding(@NonNull AvatarLayout rootView, @NonNull AvatarLayout userHeadIv) {
    this.rootView = rootView;
    this.userHeadIv = userHeadIv;
  }

  @Override
  @NonNull
  public AvatarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup runs here that would dereference rootView
    // first. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as userHeadIv, so both fields point at the same object. A root of any other
    // type throws ClassCastException here.
    AvatarLayout userHeadIv = (AvatarLayout) rootView;

    return new ItemUserHeadBinding((AvatarLayout) rootView, userHeadIv);
  }
}
