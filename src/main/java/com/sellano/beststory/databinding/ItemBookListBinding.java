/*
 * Gives typed access to the item_book_list layout, a RelativeLayout root with nine named
 * descendants: text views, a rounded cover image, a shade image and an inner RelativeLayout. Both
 * inflate overloads end in bind. bind fetches each view by id in a fixed order, casts it to the
 * type the layout declares, and builds the instance only when all nine are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.views.rounded.RoundedImageView;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the same view that bind received, cast to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TextView bookContentTv;

  public final RoundedImageView bookCoverIv;

  public final TextView bookLabel1Tv;

  public final TextView bookLabel2Tv;

  public final TextView bookLabelRTv;

  public final TextView bookNameTv;

  public final ImageView bookShadeIv;

  public final TextView bookTagTv;

  public final RelativeLayout layInfo;

  private ItemBookListBinding(RelativeLayout rootView, TextView bookContentTv,
      RoundedImageView bookCoverIv, TextView bookLabel1Tv, TextView bookLabel2Tv,
      TextView bookLabelRTv, TextView bookNameTv, ImageView bookShadeIv, TextView bookTagTv,
      RelativeLayout layInfo) {
    this.rootView = rootView;
    this.bookContentTv = bookContentTv;
    this.bookCoverIv = bookCoverIv;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookLabelRTv = bookLabelRTv;
    this.bookNameTv = bookNameTv;
    this.bookShadeIv = bookShadeIv;
    this.bookTagTv = bookTagTv;
    this.layInfo = layInfo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate with no parent, for callers that add the view themselves.
   */
  public static ItemBookListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBookListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced to false in the inflater call. Passing parent still lets the root take
    // layout params from it, and the conditional addView does the attaching.
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBookListBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss, so only one missing id is ever reported. For example, if
    // bookCoverIv and bookLabel1Tv exist but bookLabel2Tv does not, the third lookup succeeds, the
    // fourth breaks out, and the message names bookLabel2Tv even if later views are also missing.
    missingId: {
      id = R.id.bookContentTv;
      TextView bookContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.bookCoverIv;
      // The cast to the com.cyririx.lib RoundedImageView throws ClassCastException if the layout
      // declares a different image class under this id.
      RoundedImageView bookCoverIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.bookLabel1Tv;
      TextView bookLabel1Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.bookLabel2Tv;
      TextView bookLabel2Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      id = R.id.bookLabelRTv;
      TextView bookLabelRTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookLabelRTv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookShadeIv;
      ImageView bookShadeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.bookTagTv;
      TextView bookTagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      id = R.id.layInfo;
      RelativeLayout layInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order. Several of
      // them are TextViews, so a swap would still compile but wire the wrong views to fields.
      return new ItemBookListBinding((RelativeLayout) rootView, bookContentTv, bookCoverIv,
          bookLabel1Tv, bookLabel2Tv, bookLabelRTv, bookNameTv, bookShadeIv, bookTagTv, layInfo);
    }
    // Reached only through a break, at which point id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
