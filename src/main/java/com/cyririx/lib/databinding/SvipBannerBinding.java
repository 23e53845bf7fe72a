/*
 * Binds the banner layout's background image, text and ViewContainer into typed fields. inflate
 * attaches the layout into a parent and binds that parent. bind throws with the resource name of
 * the first missing id among bg_iv, btn_tv and fg_iv.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.ViewContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SvipBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final ViewContainer fgIv;

  private SvipBannerBinding(@NonNull View rootView, @NonNull ImageView bgIv,
      @NonNull TextView btnTv, @NonNull ViewContainer fgIv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.btnTv = btnTv;
    this.fgIv = fgIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views end up as children of parent, which is why bind is given parent and not the
    // inflater's return value.
    inflater.inflate(R.layout.svip_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static SvipBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.fg_iv;
      // Although its name ends in Iv, this field's type is ViewContainer, and findChildViewById's
      // result is assigned to that type directly.
      ViewContainer fgIv = ViewBindings.findChildViewById(rootView, id);
      if (fgIv == null) {
        break missingId;
      }

      return new SvipBannerBinding(rootView, bgIv, btnTv, fgIv);
    }
    // For example, if bg_iv and btn_tv are found but fg_iv is not, id equals R.id.fg_iv here, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
