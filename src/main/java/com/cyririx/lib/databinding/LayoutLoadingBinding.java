/*
 * Binds a two-view layout whose background is a FrameContainer and which holds an ImageView. The
 * binding comes from inflating into a parent or from an existing tree through bind, which stops at
 * the first missing id and reports its name.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.FrameContainer;

public final class LayoutLoadingBinding implements ViewBinding {
  public final FrameContainer bg;

  public final ImageView iv;

  private final View rootView;

  private LayoutLoadingBinding(View rootView, FrameContainer bg, ImageView iv) {
    this.rootView = rootView;
    this.bg = bg;
    this.iv = iv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.layout_loading} in {@code parent} then binds
   * {@code LayoutLoadingBinding}.
   */
  public static LayoutLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, and bind then uses parent as its root, so getRoot
    // returns the caller's container.
    inflater.inflate(R.layout.layout_loading, parent);
    return bind(parent);
  }

  /**
   * Binds {@code LayoutLoadingBinding} to views with ids:
   * <ul>
   *   <li> {@code id.bg}
   *   <li> {@code id.iv}
   * </ul>
   * @throws NullPointerException if a required view is missing.
   */
  public static LayoutLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      // If bg is missing, iv is never looked up and the error names bg.
      FrameContainer bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new LayoutLoadingBinding(rootView, bg, iv);
    }
    // id still holds the failed lookup's id here, which turns into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
