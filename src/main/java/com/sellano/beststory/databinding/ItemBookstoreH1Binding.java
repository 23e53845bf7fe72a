/*
 * Binds the item_bookstore_h1 layout: a RelativeLayout root holding an included cover layout and a
 * name TextView. inflate creates the views unattached, optionally adds them to the given parent,
 * and passes the root to bind. bind checks both ids in order and either returns the instance or
 * throws naming the first missing one.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookstoreH1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  private ItemBookstoreH1Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreH1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a null parent is only valid with attachToParent false;
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bookstore_h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreH1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If bookNameTv is absent, the cover lookup succeeds, id is left at R.id.bookNameTv, and the
    // throw below reports that name.
    missingId: {
      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The nested binding is built before bookNameTv is checked, so its failures propagate first.
      LayoutBookCoverBinding bindingBookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new ItemBookstoreH1Binding((RelativeLayout) rootView, bindingBookCoverLay, bookNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
