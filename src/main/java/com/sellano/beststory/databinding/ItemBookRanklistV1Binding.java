/*
 * Gives typed access to the item_book_ranklist_v1 layout, the largest here with twelve looked-up
 * descendants. These are a nested book cover binding, text views for name, labels, rank number,
 * rank change and description, a rank change image and four containers. inflate hands the root to
 * bind. bind checks each id in turn, wrapping the cover through LayoutBookCoverBinding.bind. It
 * then passes everything to the private constructor, so an instance exists only when all lookups
 * succeed. A missing id ends binding with a NullPointerException naming it.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookRanklistV1Binding implements ViewBinding {
  /**
   * The outer RelativeLayout, distinct from the inner RelativeLayout field lay, which is a
   * descendant found by id.
   */
  private final RelativeLayout rootView;

  public final LayoutBookCoverBinding bookCoverLay;

  public final LinearLayout bookInfoLay;

  public final TextView bookLabel1Tv;

  public final TextView bookLabel2Tv;

  public final TextView bookNameTv;

  public final LinearLayout bookRightLay;

  /**
   * An inner container found by id, not the root; getRoot returns rootView.
   */
  public final RelativeLayout lay;

  public final LinearLayout layInfo;

  public final ImageView rankChangeIv;

  public final TextView rankChangeTv;

  public final TextView rankNoTv;

  public final TextView tvBookDescription;

  private ItemBookRanklistV1Binding(RelativeLayout rootView, LayoutBookCoverBinding bookCoverLay,
      LinearLayout bookInfoLay, TextView bookLabel1Tv, TextView bookLabel2Tv, TextView bookNameTv,
      LinearLayout bookRightLay, RelativeLayout lay, LinearLayout layInfo, ImageView rankChangeIv,
      TextView rankChangeTv, TextView rankNoTv, TextView tvBookDescription) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookInfoLay = bookInfoLay;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookNameTv = bookNameTv;
    this.bookRightLay = bookRightLay;
    this.lay = lay;
    this.layInfo = layInfo;
    this.rankChangeIv = rankChangeIv;
    this.rankChangeTv = rankChangeTv;
    this.rankNoTv = rankNoTv;
    this.tvBookDescription = tvBookDescription;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the view unattached.
   */
  public static ItemBookRanklistV1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBookRanklistV1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the addView below attaches
    // explicitly, and bind then runs on the already attached root.
    View root = inflater.inflate(R.layout.item_book_ranklist_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBookRanklistV1Binding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // id always holds the id being checked, so a break leaves it pointing at the first absent
    // view. With twelve checks, a layout missing only rankNoTv passes eleven of them and reports
    // rankNoTv. A layout missing both bookInfoLay and tvBookDescription reports only bookInfoLay,
    // since it is checked second.
    missingId: {
      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The cover view is wrapped before the remaining eleven lookups run, so a failure inside the
      // nested bind appears before any later view is checked.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookInfoLay;
      LinearLayout bookInfoLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookInfoLay == null) {
        break missingId;
      }

      id = R.id.bookLabel1Tv;
      TextView bookLabel1Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.bookLabel2Tv;
      TextView bookLabel2Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookRightLay;
      LinearLayout bookRightLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookRightLay == null) {
        break missingId;
      }

      // Searched among rootView's descendants like the others, so this finds an inner
      // RelativeLayout with this id, not the root itself.
      id = R.id.lay;
      RelativeLayout lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.layInfo;
      LinearLayout layInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.rankChangeIv;
      ImageView rankChangeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankChangeIv == null) {
        break missingId;
      }

      id = R.id.rankChangeTv;
      TextView rankChangeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankChangeTv == null) {
        break missingId;
      }

      id = R.id.rankNoTv;
      TextView rankNoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankNoTv == null) {
        break missingId;
      }

      id = R.id.tvBookDescription;
      TextView tvBookDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookDescription == null) {
        break missingId;
      }

      // Thirteen positional arguments that must match the constructor's order. bookLabel1Tv and
      // bookLabel2Tv, and rankChangeTv and rankNoTv, share a type, so a swap would compile and
      // wire the wrong views.
      return new ItemBookRanklistV1Binding((RelativeLayout) rootView, binding_bookCoverLay,
          bookInfoLay, bookLabel1Tv, bookLabel2Tv, bookNameTv, bookRightLay, lay, layInfo,
          rankChangeIv, rankChangeTv, rankNoTv, tvBookDescription);
    }
    // Runs only after a break; the name comes from id as it stood when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
