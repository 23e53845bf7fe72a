/*
 * Binds the item_auto_book layout, whose root is a FrameLayout, to two typed child fields: a
 * RoundedImageView from the com.cyririx library and an ImageView. inflate produces the root and
 * passes it to bind, which looks up both children in order and throws a NullPointerException
 * naming the first missing ID.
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

public final class ItemAutoBookBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RoundedImageView bookCoverIv;

  public final ImageView bookTagIv;

  private ItemAutoBookBinding(FrameLayout rootView, RoundedImageView bookCoverIv,
      ImageView bookTagIv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookTagIv = bookTagIv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemAutoBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAutoBookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAutoBookBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID is book_cover_iv while the field is bookCoverIv, and the snake-case name is what
      // shows up in the error message.
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_tag_iv;
      ImageView bookTagIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookTagIv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a wrong root type
      // surfaces as a ClassCastException.
      return new ItemAutoBookBinding((FrameLayout) rootView, bookCoverIv, bookTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
