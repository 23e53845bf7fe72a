/*
 * Gives typed access to the item_booklist_his layout, a RelativeLayout root with a nested book
 * cover, a name, an inner RelativeLayout and two further text views. inflate routes through bind.
 * bind wraps the cover through LayoutBookCoverBinding.bind, looks up the other four views by id,
 * and builds the instance only when every one is present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ItemBooklistHisBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LayoutBookCoverBinding bookCoverLay;

  public final TextView bookNameTv;

  /**
   * An inner RelativeLayout found by id among the descendants, separate from rootView.
   */
  public final RelativeLayout lay;

  public final TextView readProLayTv;

  public final TextView updateProTv;

  private ItemBooklistHisBinding(RelativeLayout rootView, LayoutBookCoverBinding bookCoverLay,
      TextView bookNameTv, RelativeLayout lay, TextView readProLayTv, TextView updateProTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.lay = lay;
    this.readProLayTv = readProLayTv;
    this.updateProTv = updateProTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent, for callers that add the view themselves.
   */
  public static ItemBooklistHisBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBooklistHisBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false in the inflater; the conditional addView does it, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.item_booklist_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBooklistHisBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The checks run in the order cover, name, lay, readProLayTv, updateProTv. If only
    // readProLayTv and updateProTv are missing, three checks pass and the message names
    // readProLayTv.
    missingId: {
      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The nested bind runs before the other four lookups, so any failure inside it is raised
      // before those views are checked.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookNameTv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.readProLayTv;
      TextView readProLayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readProLayTv == null) {
        break missingId;
      }

      id = R.id.updateProTv;
      TextView updateProTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateProTv == null) {
        break missingId;
      }

      // Five positional arguments after the root; bookNameTv, readProLayTv and updateProTv share a
      // type, so their order must follow the constructor's.
      return new ItemBooklistHisBinding((RelativeLayout) rootView, binding_bookCoverLay, bookNameTv,
          lay, readProLayTv, updateProTv);
    }
    // id still holds the id whose lookup failed, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
