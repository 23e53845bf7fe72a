/*
 * Gives typed access to the item_book_grid layout, a LinearLayout root holding a nested book cover
 * layout, a label and a name. inflate always goes through bind. bind finds the cover container,
 * wraps it with LayoutBookCoverBinding.bind, then finds the two text views. It throws naming the
 * first id that is absent.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookGridBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LayoutBookCoverBinding bookCoverLay;

  public final TextContainer bookLabelTv;

  public final TextView bookNameTv;

  private ItemBookGridBinding(LinearLayout rootView, LayoutBookCoverBinding bookCoverLay,
      TextContainer bookLabelTv, TextView bookNameTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBookGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBookGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the addView below does, so bind always sees the root whether or
    // not it has a parent.
    View root = inflater.inflate(R.layout.item_book_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBookGridBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cover is located as a plain View first, because its own binding class, not a cast,
      // turns it into typed fields.
      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // This runs before the label and name lookups, so any exception from the nested bind
      // surfaces before those views are checked.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookLabelTv;
      TextContainer bookLabelTv = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or this cast throws ClassCastException after every
      // lookup has already passed.
      return new ItemBookGridBinding((LinearLayout) rootView, binding_bookCoverLay, bookLabelTv,
          bookNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
