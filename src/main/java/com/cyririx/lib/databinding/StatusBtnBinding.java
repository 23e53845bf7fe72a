/*
 * Binds the status button layout's container, icon, progress bar and text into one holder. inflate
 * attaches the layout to a parent and binds that parent, while bind checks all four ids in order.
 * bind throws on the first id that resolves to no view.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearContainer btn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances come only from bind, after all four views have been checked as non-null.
   */
  private StatusBtnBinding(@NonNull View rootView, @NonNull LinearContainer btn,
      @NonNull ImageView iv, @NonNull ProgressBar pb, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.iv = iv;
    this.pb = pb;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent, and returning bind(parent) makes parent the root reported by getRoot.
    inflater.inflate(R.layout.status_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order is btn, iv, pb, tv, and a missing btn is reported before any missing
      // child that comes after it.
      id = R.id.btn;
      LinearContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new StatusBtnBinding(rootView, btn, iv, pb, tv);
    }
    // Builds the message from the id of the first failed lookup, which id still holds when the
    // block is exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
