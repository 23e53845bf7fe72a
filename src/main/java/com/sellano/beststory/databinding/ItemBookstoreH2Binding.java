/*
 * Binds the item_bookstore_h2 layout: a RelativeLayout root whose two required children are both
 * included layouts. Each one is wrapped in its own binding, LayoutBookCoverBinding and
 * LayoutBookDescribeInfoBinding, so callers reach inner views through bookCoverLay and
 * bookDescribeInfoLay. Both inflate overloads end in bind, which returns an instance only when
 * both containers are found.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookstoreH2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final LayoutBookDescribeInfoBinding bookDescribeInfoLay;

  private ItemBookstoreH2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull LayoutBookDescribeInfoBinding bookDescribeInfoLay) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookDescribeInfoLay = bookDescribeInfoLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreH2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added explicitly, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bookstore_h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreH2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id at the first container that was not
    // found.
    missingId: {
      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      LayoutBookCoverBinding bindingBookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      // The id looked up here is bookDescribeInfoLay, not the bookDescribeLay used by the v1 and
      // v2 items, so this layout must declare exactly this id.
      id = R.id.bookDescribeInfoLay;
      View bookDescribeInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (bookDescribeInfoLay == null) {
        break missingId;
      }
      // Any exception from LayoutBookDescribeInfoBinding.bind propagates out of this method
      // unchanged.
      LayoutBookDescribeInfoBinding bindingBookDescribeInfoLay = LayoutBookDescribeInfoBinding.bind(bookDescribeInfoLay);

      return new ItemBookstoreH2Binding((RelativeLayout) rootView, bindingBookCoverLay,
          bindingBookDescribeInfoLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
