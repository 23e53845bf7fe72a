/*
 * Gives typed access to the views of the share screen layout, whose root is a LinearLayout holding
 * the book cover and title, the share option rows, a status layout and a list. Callers either
 * inflate the layout with one of the two inflate methods or pass an already inflated root to bind,
 * and both routes end in bind. bind looks up every required child id and hands the views to the
 * private constructor. Every field is final and set once there, so a binding can only be built
 * through bind.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.views.rounded.RoundedImageView;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  private final LinearLayout rootView;

  public final TableLayout bLay;

  public final RoundedImageView bookCoverIv;

  public final LinearLayout bookLay;

  public final TextView bookTitleTv;

  public final LinearLayout copyLinkLay;

  public final PageStatusLayout pageStatus;

  public final RecyclerView rv;

  public final LinearLayout shareFacebookLay;

  public final LinearLayout shareMoreLay;

  public final LinearLayout shareWhatsappLay;

  public final TextView tipTv;

  public final TextView titleTv;

  /**
   * Held as a plain View, so callers need a cast to use any widget-specific methods on it.
   */
  public final View view;

  private ActivityShareBinding(LinearLayout rootView, TableLayout bLay,
      RoundedImageView bookCoverIv, LinearLayout bookLay, TextView bookTitleTv,
      LinearLayout copyLinkLay, PageStatusLayout pageStatus, RecyclerView rv,
      LinearLayout shareFacebookLay, LinearLayout shareMoreLay, LinearLayout shareWhatsappLay,
      TextView tipTv, TextView titleTv, View view) {
    this.rootView = rootView;
    this.bLay = bLay;
    this.bookCoverIv = bookCoverIv;
    this.bookLay = bookLay;
    this.bookTitleTv = bookTitleTv;
    this.copyLinkLay = copyLinkLay;
    this.pageStatus = pageStatus;
    this.rv = rv;
    this.shareFacebookLay = shareFacebookLay;
    this.shareMoreLay = shareMoreLay;
    this.shareWhatsappLay = shareWhatsappLay;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShareBinding inflate(LayoutInflater inflater) {
    // A null parent with false gives a detached tree, and the root's own layout params from the
    // XML are not applied without a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself rather
    // than the parent. When attaching, it is added afterwards, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in a fixed order and stops at the first one not
   * found. The final cast means rootView must be a LinearLayout, or a ClassCastException follows
   * once every id is found.
   */
  public static ActivityShareBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this block leaves it holding the id
    // that failed. For example, if book_title_tv is absent, the first three lookups succeed and id
    // ends as R.id.book_title_tv.
    missingId: {
      id = R.id.bLay;
      TableLayout bLay = ViewBindings.findChildViewById(rootView, id);
      if (bLay == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_lay;
      LinearLayout bookLay = ViewBindings.findChildViewById(rootView, id);
      if (bookLay == null) {
        break missingId;
      }

      id = R.id.book_title_tv;
      TextView bookTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleTv == null) {
        break missingId;
      }

      id = R.id.copyLinkLay;
      LinearLayout copyLinkLay = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLay == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.share_facebook_lay;
      LinearLayout shareFacebookLay = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookLay == null) {
        break missingId;
      }

      id = R.id.share_more_lay;
      LinearLayout shareMoreLay = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreLay == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_lay;
      LinearLayout shareWhatsappLay = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappLay == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityShareBinding((LinearLayout) rootView, bLay, bookCoverIv, bookLay,
          bookTitleTv, copyLinkLay, pageStatus, rv, shareFacebookLay, shareMoreLay, shareWhatsappLay,
          tipTv, titleTv, view);
    }
    // Turns the numeric id into its resource name for the message. A missing view therefore
    // surfaces as this exception, never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
