/*
 * Binds the item_banner1 layout, whose root is a RelativeLayout, to one looked-up ImageView plus
 * the root itself under a second field name. inflate creates the root and passes it to bind, which
 * requires bookstores_banner_img and throws a NullPointerException naming that ID when it is
 * absent.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBanner1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout bannerRootLay;

  public final ImageView bookstoresBannerImg;

  private ItemBanner1Binding(RelativeLayout rootView, RelativeLayout bannerRootLay,
      ImageView bookstoresBannerImg) {
    this.rootView = rootView;
    this.bannerRootLay = bannerRootLay;
    this.bookstoresBannerImg = bookstoresBannerImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBanner1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBanner1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBanner1Binding bind(View rootView) {
    // The root view itself doubles as the banner container.
    RelativeLayout bannerRootLay = (RelativeLayout) rootView;

    // Only one lookup follows, so on failure id can only hold the bookstores_banner_img ID.
    int id;
    missingId: {
      id = R.id.bookstores_banner_img;
      ImageView bookstoresBannerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookstoresBannerImg == null) {
        break missingId;
      }

      // rootView and bannerRootLay are the same object, so getRoot and bannerRootLay give one
      // view. The root is cast before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when the image exists.
      return new ItemBanner1Binding((RelativeLayout) rootView, bannerRootLay, bookstoresBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
