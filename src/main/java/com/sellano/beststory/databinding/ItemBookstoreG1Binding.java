/*
 * Binds the item_bookstore_g1 layout: a RelativeLayout root holding an included cover layout and
 * two TextViews, for the book name and the reader count. Callers get an instance from either
 * inflate overload, which inflates and delegates, or from bind on an existing root. bind checks
 * the three ids in order and throws on the first one not found. The cover's inner views are
 * reached through the nested LayoutBookCoverBinding.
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

public final class ItemBookstoreG1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookReaderNumTv;

  private ItemBookstoreG1Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull TextView bookReaderNumTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.bookReaderNumTv = bookReaderNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreG1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached afterwards only when asked, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bookstore_g1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreG1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step records its id before searching. If bookReaderNumTv is absent, the cover and name
    // lookups succeed, id holds R.id.bookReaderNumTv, and the exception below names it.
    missingId: {
      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked, so its own failures
      // surface first.
      LayoutBookCoverBinding bindingBookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookReaderNumTv;
      TextView bookReaderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bookReaderNumTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded; another root
      // type gives ClassCastException here.
      return new ItemBookstoreG1Binding((RelativeLayout) rootView, bindingBookCoverLay, bookNameTv,
          bookReaderNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
