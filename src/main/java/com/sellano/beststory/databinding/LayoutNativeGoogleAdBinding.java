/*
 * Binds the layout_native_google_ad layout to a holder for eight views. These include a Google
 * Mobile Ads NativeAdView and MediaView, along with TextViews, ImageViews and a FrameLayout.
 * inflate adds the layout's views to a required parent and binds that parent, so the holder's root
 * is the caller's container. bind fetches the eight children in a fixed order. Each child is cast
 * to its expected type. If any child is absent, bind throws a NullPointerException naming the
 * first one not found.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNativeGoogleAdBinding implements ViewBinding {
  /**
   * Holds the container supplied to bind, typed only as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adBtn;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adName;

  @NonNull
  public final FrameLayout adShowLay;

  @NonNull
  public final TextView adTopTips;

  @NonNull
  public final NativeAdView unifiedNativeView;

  private LayoutNativeGoogleAdBinding(@NonNull View rootView, @NonNull TextView adBtn,
      @NonNull ImageView adIcon, @NonNull ImageView adImage, @NonNull MediaView adMedia,
      @NonNull TextView adName, @NonNull FrameLayout adShowLay, @NonNull TextView adTopTips,
      @NonNull NativeAdView unifiedNativeView) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adMedia = adMedia;
    this.adName = adName;
    this.adShowLay = adShowLay;
    this.adTopTips = adTopTips;
    this.unifiedNativeView = unifiedNativeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeGoogleAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the ad views are inflated into it; null is rejected at once with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent before binding.
    inflater.inflate(R.layout.layout_native_google_ad, parent);
    // The lookups then search parent, so views that parent already held before this call also
    // count.
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeGoogleAdBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Order is adBtn, adIcon, adImage, adMedia, adName, adShowLay, adTopTips, unifiedNativeView.
      // For example, if adMedia and unifiedNativeView are both missing, the message names adMedia.
      id = R.id.adBtn;
      TextView adBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.adIcon;
      ImageView adIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adImage;
      ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adMedia;
      // adMedia must be a MediaView from the ads library; a view of another type under this id
      // throws a ClassCastException.
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adName;
      TextView adName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.adShowLay;
      // adShowLay must be a FrameLayout for this cast to pass.
      FrameLayout adShowLay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adShowLay == null) {
        break missingId;
      }

      id = R.id.adTopTips;
      TextView adTopTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adTopTips == null) {
        break missingId;
      }

      id = R.id.unifiedNativeView;
      // unifiedNativeView is looked up last and must be a NativeAdView.
      NativeAdView unifiedNativeView = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeView == null) {
        break missingId;
      }

      // Reached only when all eight children were found; rootView is stored as given, with no
      // cast.
      return new LayoutNativeGoogleAdBinding(rootView, adBtn, adIcon, adImage, adMedia, adName,
          adShowLay, adTopTips, unifiedNativeView);
    }
    // id holds the first missing id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
