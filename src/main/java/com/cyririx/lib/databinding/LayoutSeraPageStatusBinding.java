/*
 * Binds a status layout with an ImageView inside a LinearLayout area and a loading ImageView
 * inside a RelativeLayout. bind looks up the four ids in order and builds the binding only when
 * all are present. The first absent id ends the lookup with a NullPointerException naming it.
 * inflate attaches the layout to the caller's parent and binds that parent.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;

public final class LayoutSeraPageStatusBinding implements ViewBinding {
  public final ImageView iv;

  public final LinearLayout lay;

  public final ImageView loadingIv;

  public final RelativeLayout loadingLay;

  /**
   * The view passed to bind; via inflate it is the caller's parent, so getRoot returns that
   * container.
   */
  private final View rootView;

  private LayoutSeraPageStatusBinding(View rootView, ImageView iv, LinearLayout lay,
      ImageView loadingIv, RelativeLayout loadingLay) {
    this.rootView = rootView;
    this.iv = iv;
    this.lay = lay;
    this.loadingIv = loadingIv;
    this.loadingLay = loadingLay;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.layout_sera_page_status} in {@code parent} then binds
   * {@code LayoutSeraPageStatusBinding}.
   */
  public static LayoutSeraPageStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Rejected before inflation, because bind needs the parent as the search root and a null one
    // would leave the layout's views unattached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views under parent; the return value is not needed because parent is bound
    // directly.
    inflater.inflate(R.layout.layout_sera_page_status, parent);
    return bind(parent);
  }

  /**
   * Binds {@code LayoutSeraPageStatusBinding} to views with ids:
   * <ul>
   *   <li> {@code id.iv}
   *   <li> {@code id.lay}
   *   <li> {@code id.loading_iv}
   *   <li> {@code id.loading_lay}
   * </ul>
   * @throws NullPointerException if a required view is missing.
   */
  public static LayoutSeraPageStatusBinding bind(View rootView) {
    // Keeps the id of the current lookup so the error can name it after a break.
    int id;
    missingId: {
      // Lookups stop at the first null; if iv is missing, lay, loading_iv and loading_lay are not
      // checked.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_lay;
      RelativeLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      // All four views are non-null at this point.
      return new LayoutSeraPageStatusBinding(rootView, iv, lay, loadingIv, loadingLay);
    }
    // getResourceName yields a readable "package:type/entry" name for the id that failed, used in
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
