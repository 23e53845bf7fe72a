/*
 * Binds the item_reader_chapter layout, exposing the chapter name text, a state icon and state
 * text, an inner RelativeLayout and an upload date text. bind() checks all five IDs in order and
 * builds the binding only when each is found. The inflate overloads create the view tree first and
 * then pass it to bind(), so every path goes through the same checks.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReaderChapterBinding implements ViewBinding {
  /**
   * Also a RelativeLayout, but distinct from rLay, which is a child found by ID.
   */
  private final RelativeLayout rootView;

  public final TextView chapterNameTv;

  public final ImageView chapterStateIv;

  public final TextView chapterStateTv;

  /**
   * A nested container found by ID; it is never the root itself, even though both are
   * RelativeLayouts.
   */
  public final RelativeLayout rLay;

  public final TextView uploadDateTv;

  private ItemReaderChapterBinding(RelativeLayout rootView, TextView chapterNameTv,
      ImageView chapterStateIv, TextView chapterStateTv, RelativeLayout rLay,
      TextView uploadDateTv) {
    this.rootView = rootView;
    this.chapterNameTv = chapterNameTv;
    this.chapterStateIv = chapterStateIv;
    this.chapterStateTv = chapterStateTv;
    this.rLay = rLay;
    this.uploadDateTv = uploadDateTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemReaderChapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReaderChapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so it can supply layout params; with attach false the call returns
    // the inflated root that bind() needs.
    View root = inflater.inflate(R.layout.item_reader_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReaderChapterBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.chapterNameTv;
      TextView chapterNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.chapterStateIv;
      ImageView chapterStateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chapterStateIv == null) {
        break missingId;
      }

      id = R.id.chapterStateTv;
      TextView chapterStateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterStateTv == null) {
        break missingId;
      }

      id = R.id.rLay;
      // The lookup searches the root's children, so an ID on the root element alone would not
      // satisfy this step.
      RelativeLayout rLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLay == null) {
        break missingId;
      }

      id = R.id.uploadDateTv;
      TextView uploadDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadDateTv == null) {
        break missingId;
      }

      // A root of any other class than RelativeLayout fails on this cast even though all children
      // were found.
      return new ItemReaderChapterBinding((RelativeLayout) rootView, chapterNameTv,
          chapterStateIv, chapterStateTv, rLay, uploadDateTv);
    }
    // If the ID is not a known resource, getResourceName throws its own exception, not this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
