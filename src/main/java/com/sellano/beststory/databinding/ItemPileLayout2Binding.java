/*
 * Wraps the item_pile_layout2 layout in an object holding typed references to its cover image and
 * two text views. Both inflate overloads end in bind(), which looks each child up by ID once, so
 * callers can use the fields afterward without searching the tree again.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPileLayout2Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView bookCoverIv;

  public final TextView name;

  public final TextView name1;

  /**
   * Private, so bind() is the only way to get an instance, and every field is therefore non-null
   * once constructed.
   */
  private ItemPileLayout2Binding(FrameLayout rootView, ImageView bookCoverIv, TextView name,
      TextView name1) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.name = name;
    this.name1 = name1;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemPileLayout2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPileLayout2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // returns the item root instead of the parent; the view is then added to the parent by hand if
    // requested.
    View root = inflater.inflate(R.layout.item_pile_layout2, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, before bind() runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPileLayout2Binding bind(View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.bookCoverIv;
      ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails on this cast with a ClassCastException, not with
      // the missing-view error below.
      return new ItemPileLayout2Binding((FrameLayout) rootView, bookCoverIv, name, name1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
