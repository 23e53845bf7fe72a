/*
 * Gives typed access to the item_bookdetail_g1 layout, a RelativeLayout root with a nested book
 * cover and a name text view. inflate hands the root to bind. bind wraps the cover container with
 * LayoutBookCoverBinding.bind, then finds the name, and throws naming the first absent id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookdetailG1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LayoutBookCoverBinding bookCoverLay;

  public final TextView bookNameTv;

  private ItemBookdetailG1Binding(RelativeLayout rootView, LayoutBookCoverBinding bookCoverLay,
      TextView bookNameTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBookdetailG1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBookdetailG1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; attaching happens through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookdetail_g1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBookdetailG1Binding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bookCoverLay;
      // Looked up as a plain View because the nested binding, not a cast, supplies its typed
      // fields.
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Runs before the name lookup, so a failure inside the nested bind is raised before
      // bookNameTv is checked.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookNameTv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // Builds the instance only when both lookups succeeded; the root must be a RelativeLayout.
      return new ItemBookdetailG1Binding((RelativeLayout) rootView, binding_bookCoverLay,
          bookNameTv);
    }
    // id still holds the failed lookup's id at this point: R.id.bookCoverLay if the cover was
    // absent, otherwise R.id.bookNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
