/*
 * Gives typed access to the item_book_share layout: a FrameLayout root with a rounded cover image
 * and a select image. inflate always passes the root to bind. bind finds both views, then builds
 * the instance, or throws naming the first absent id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyririx.lib.views.rounded.RoundedImageView;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookShareBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RoundedImageView bookCoverIv;

  public final ImageView selectBtn;

  private ItemBookShareBinding(FrameLayout rootView, RoundedImageView bookCoverIv,
      ImageView selectBtn) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.selectBtn = selectBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemBookShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBookShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater; the conditional addView attaches before bind.
    View root = inflater.inflate(R.layout.item_book_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBookShareBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // If bookCoverIv is absent, selectBtn is never looked up, and the message names bookCoverIv
    // even when both are missing.
    missingId: {
      id = R.id.bookCoverIv;
      RoundedImageView bookCoverIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      ImageView selectBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // pass.
      return new ItemBookShareBinding((FrameLayout) rootView, bookCoverIv, selectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
