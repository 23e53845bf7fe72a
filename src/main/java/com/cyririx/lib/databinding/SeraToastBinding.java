/*
 * Wraps the toast layout so its single TextContainer child can be reached as toastTv. inflate
 * attaches the layout to a parent and binds that parent, and bind throws if toast_tv is not found.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeraToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer toastTv;

  private SeraToastBinding(@NonNull View rootView, @NonNull TextContainer toastTv) {
    this.rootView = rootView;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeraToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the inflated views are attached to it, and the parent becomes the
    // binding root.
    inflater.inflate(R.layout.sera_toast, parent);
    return bind(parent);
  }

  @NonNull
  public static SeraToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toast_tv;
      // Only rootView's descendants are searched, and the result is cast to TextContainer without
      // a separate type check.
      TextContainer toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }
      return new SeraToastBinding(rootView, toastTv);
    }
    // Reached only when toast_tv is missing, because that is the single lookup that can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
