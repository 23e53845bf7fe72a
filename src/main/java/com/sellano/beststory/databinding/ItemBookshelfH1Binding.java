/*
 * Binds the item_bookshelf_h1 layout's RelativeLayout root and nine required descendants to typed
 * final fields: two ImageViews, five TextViews and two nested RelativeLayouts. Unlike the
 * bookshelf items built on LayoutBookCoverBinding, the cover here is a plain ImageView,
 * bookCoverIv, with no nested binding. Both inflate overloads create the view tree and hand it to
 * bind. bind resolves every id in field order and returns an instance only if none is missing;
 * otherwise it throws naming the first absent id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookshelfH1Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookTagTv;

  @NonNull
  public final TextView checkDeleteTv;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView readProLayTv;

  @NonNull
  public final ImageView updateDotIv;

  @NonNull
  public final RelativeLayout updateProLay;

  @NonNull
  public final TextView updateProTv;

  private ItemBookshelfH1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bookCoverIv,
      @NonNull TextView bookNameTv, @NonNull TextView bookTagTv, @NonNull TextView checkDeleteTv,
      @NonNull RelativeLayout lay, @NonNull TextView readProLayTv,
      @NonNull ImageView updateDotIv, @NonNull RelativeLayout updateProLay,
      @NonNull TextView updateProTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.bookTagTv = bookTagTv;
    this.checkDeleteTv = checkDeleteTv;
    this.lay = lay;
    this.readProLayTv = readProLayTv;
    this.updateDotIv = updateDotIv;
    this.updateProLay = updateProLay;
    this.updateProTv = updateProTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfH1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters. Attaching happens
    // through the addView call below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bookshelf_h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfH1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable is overwritten before every lookup, so the break carries out the id that
    // failed. If only updateProTv is absent, the eight earlier lookups succeed, id is left at
    // R.id.updateProTv, and the exception reports that name.
    missingId: {
      id = R.id.bookCoverIv;
      ImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookTagTv;
      TextView bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      id = R.id.checkDeleteTv;
      TextView checkDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (checkDeleteTv == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.readProLayTv;
      TextView readProLayTv = ViewBindings.findChildViewById(rootView, id);
      if (readProLayTv == null) {
        break missingId;
      }

      id = R.id.updateDotIv;
      ImageView updateDotIv = ViewBindings.findChildViewById(rootView, id);
      if (updateDotIv == null) {
        break missingId;
      }

      id = R.id.updateProLay;
      RelativeLayout updateProLay = ViewBindings.findChildViewById(rootView, id);
      if (updateProLay == null) {
        break missingId;
      }

      id = R.id.updateProTv;
      TextView updateProTv = ViewBindings.findChildViewById(rootView, id);
      if (updateProTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all nine lookups, so a root of any other type fails
      // here with ClassCastException, not with the missing-view message.
      return new ItemBookshelfH1Binding((RelativeLayout) rootView, bookCoverIv, bookNameTv,
          bookTagTv, checkDeleteTv, lay, readProLayTv, updateDotIv, updateProLay, updateProTv);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
