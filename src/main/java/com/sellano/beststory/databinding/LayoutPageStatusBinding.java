/*
 * Binds the layout_page_status layout to a holder for seven child views: a TextContainer button,
 * two ImageViews, a LinearLayout, a RelativeLayout and two TextViews. inflate inflates the layout
 * into a required parent and binds that parent, which becomes the holder's root. bind checks the
 * children in a fixed order. It builds the holder only if all seven are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPageStatusBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or any view given to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer btn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final RelativeLayout loadingLay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private LayoutPageStatusBinding(@NonNull View rootView, @NonNull TextContainer btn,
      @NonNull ImageView iv, @NonNull LinearLayout lay, @NonNull ImageView loadingIv,
      @NonNull RelativeLayout loadingLay, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btn = btn;
    this.iv = iv;
    this.lay = lay;
    this.loadingIv = loadingIv;
    this.loadingLay = loadingLay;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent", because the layout's views must be
    // added to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added straight into parent by this two-argument inflate.
    inflater.inflate(R.layout.layout_page_status, parent);
    // Binding parent makes getRoot return the caller's container, and the lookups search all of
    // its children.
    return bind(parent);
  }

  @NonNull
  public static LayoutPageStatusBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Order is btn, iv, lay, loadingIv, loadingLay, tv1, tv2. If iv and tv2 are both absent, the
      // error names iv.
      id = R.id.btn;
      // btn must be a TextContainer; another type under this id throws a ClassCastException rather
      // than the missing-view error.
      TextContainer btn = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      // loadingLay must be a RelativeLayout, unlike lay, which must be a LinearLayout.
      RelativeLayout loadingLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // All seven children were found; rootView is kept uncast.
      return new LayoutPageStatusBinding(rootView, btn, iv, lay, loadingIv, loadingLay, tv1, tv2);
    }
    // id holds the first of the seven ids that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
