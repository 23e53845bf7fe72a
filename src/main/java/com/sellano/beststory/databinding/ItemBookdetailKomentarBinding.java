/*
 * Gives typed access to the item_bookdetail_komentar layout: a RelativeLayout root with eight
 * looked-up descendants. These are a rating bar, a container, an avatar and five text views for
 * chapter, content, name, time and tip-off. inflate always routes through bind, which checks each
 * id in order and casts it to its declared type. It builds the instance only when all eight are
 * found, otherwise it throws naming the first absent id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.LinearContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookdetailKomentarBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, so callers can attach or measure the
   * whole item.
   */
  private final RelativeLayout rootView;

  public final RatingBar commentScoreRb;

  public final LinearContainer itemLay;

  public final TextView komentarChapterTv;

  public final TextView komentarContentTv;

  /**
   * Typed as the com.cyririx.lib AvatarLayout rather than an ImageView, so its API comes from that
   * library class.
   */
  public final AvatarLayout komentarHeadIv;

  public final TextView komentarNameTv;

  public final TextView komentarTimeTv;

  public final TextView tipOffTv;

  private ItemBookdetailKomentarBinding(RelativeLayout rootView, RatingBar commentScoreRb,
      LinearContainer itemLay, TextView komentarChapterTv, TextView komentarContentTv,
      AvatarLayout komentarHeadIv, TextView komentarNameTv, TextView komentarTimeTv,
      TextView tipOffTv) {
    this.rootView = rootView;
    this.commentScoreRb = commentScoreRb;
    this.itemLay = itemLay;
    this.komentarChapterTv = komentarChapterTv;
    this.komentarContentTv = komentarContentTv;
    this.komentarHeadIv = komentarHeadIv;
    this.komentarNameTv = komentarNameTv;
    this.komentarTimeTv = komentarTimeTv;
    this.tipOffTv = tipOffTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the returned root is not attached anywhere.
   */
  public static ItemBookdetailKomentarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBookdetailKomentarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. A supplied parent contributes layout params, and
    // the explicit addView below is what attaches it.
    View root = inflater.inflate(R.layout.item_bookdetail_komentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBookdetailKomentarBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here with id set to that view. For instance, if
    // commentScoreRb, itemLay and komentarChapterTv are found but komentarContentTv is not, the
    // fourth check breaks. The last four views are then never looked up.
    missingId: {
      id = R.id.commentScoreRb;
      // Each cast must match the view class declared in the layout. RatingBar, LinearContainer and
      // AvatarLayout here are the com.cyririx.lib types, not the framework ones.
      RatingBar commentScoreRb = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (commentScoreRb == null) {
        break missingId;
      }

      id = R.id.itemLay;
      LinearContainer itemLay = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.komentarChapterTv;
      TextView komentarChapterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komentarChapterTv == null) {
        break missingId;
      }

      id = R.id.komentarContentTv;
      TextView komentarContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komentarContentTv == null) {
        break missingId;
      }

      id = R.id.komentarHeadIv;
      // Throws ClassCastException, not the missing-view NullPointerException, if this id exists
      // but the layout declares a different class for it.
      AvatarLayout komentarHeadIv = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (komentarHeadIv == null) {
        break missingId;
      }

      id = R.id.komentarNameTv;
      TextView komentarNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komentarNameTv == null) {
        break missingId;
      }

      id = R.id.komentarTimeTv;
      TextView komentarTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komentarTimeTv == null) {
        break missingId;
      }

      id = R.id.tipOffTv;
      TextView tipOffTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      // The five TextViews are passed positionally, so their order must match the constructor's
      // parameters; a swap would compile and bind the wrong text to a field.
      return new ItemBookdetailKomentarBinding((RelativeLayout) rootView, commentScoreRb, itemLay,
          komentarChapterTv, komentarContentTv, komentarHeadIv, komentarNameTv, komentarTimeTv,
          tipOffTv);
    }
    // Reached only after a break; the message names the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
