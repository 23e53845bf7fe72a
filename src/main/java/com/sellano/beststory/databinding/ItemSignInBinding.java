/*
 * Binds the item_sign_in layout: a Guideline, three image views and a text, with the root also
 * stored as relativeLayout. bind() looks up the five children by ID. The root field, getRoot() and
 * relativeLayout all refer to one ConstraintLayout object. Both inflate overloads hand the freshly
 * inflated tree to bind().
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSignInBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A Guideline, so it has to exist in the layout as a found child for bind() to succeed.
   */
  public final Guideline guideline;

  public final ImageView itemBgIv;

  public final ImageView itemIv;

  public final ImageView itemStatusIv;

  public final TextView itemTv;

  /**
   * Holds the same object as rootView; changes made through either one affect the same view.
   */
  public final ConstraintLayout relativeLayout;

  private ItemSignInBinding(ConstraintLayout rootView, Guideline guideline, ImageView itemBgIv,
      ImageView itemIv, ImageView itemStatusIv, TextView itemTv,
      ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemBgIv = itemBgIv;
    this.itemIv = itemIv;
    this.itemStatusIv = itemStatusIv;
    this.itemTv = itemTv;
    this.relativeLayout = relativeLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSignInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSignInBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view as the item root; if the flag is true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSignInBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.guideline;
      // The Guideline is checked first, so if it is absent the error names it even when image or
      // text views are also missing.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.itemBgIv;
      ImageView itemBgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemBgIv == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemStatusIv;
      ImageView itemStatusIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemStatusIv == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The root view itself is also exposed as relativeLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // Both this cast and the one above require the root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemSignInBinding((ConstraintLayout) rootView, guideline, itemBgIv, itemIv,
          itemStatusIv, itemTv, relativeLayout);
    }
    // id holds the ID of the first absent child, since each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
