/*
 * Holds typed references to the views of a layout whose root is a FrameLayout, so callers can
 * reach each child without looking it up themselves. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds all twenty-two required children by ID and hands them,
 * with the root, to the private constructor. Callers keep the returned instance and read its
 * public final fields, and getRoot supplies the view to display. If the layout lacks any required
 * child, bind throws rather than returning a binding with null fields.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.views.AutoPollRecyclerView;
import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; each field is assigned once
 * and is non-null whenever bind returns.
 */
public final class ActivityPayYearBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; its FrameLayout type rests on the cast in
   * bind.
   */
  private final FrameLayout rootView;

  public final ImageView backBtn;

  public final AutoPollRecyclerView bookRv;

  public final ImageView cancelBtn;

  public final AutoPollRecyclerView commentsRv;

  public final FrameLayout dialogLay;

  public final TextView dialogTitleTv;

  public final ImageView freeImgTv;

  public final PageStatusLayout pageStatus;

  /**
   * payBtn and svipPayTips are TextContainer views rather than TextView, so callers need the
   * TextContainer API for them.
   */
  public final TextContainer payBtn;

  public final RecyclerView rv;

  public final RatingBar starRb;

  public final TextView starTv;

  public final TextContainer svipPayTips;

  public final TextView svipTips2;

  public final TextView svipTipsTv;

  public final RelativeLayout titleLay;

  public final TextView toKefu;

  public final AvatarLayout userHeadIv;

  public final TextView userIdTv;

  public final TextView userNameTv;

  public final View viewHon;

  public final ImageView vipIv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
   * parameter order must match the call in bind: neighbours of the same type, such as the
   * ImageViews backBtn and cancelBtn, would be swapped silently if the two drifted apart.
   */
  private ActivityPayYearBinding(FrameLayout rootView, ImageView backBtn,
      AutoPollRecyclerView bookRv, ImageView cancelBtn, AutoPollRecyclerView commentsRv,
      FrameLayout dialogLay, TextView dialogTitleTv, ImageView freeImgTv,
      PageStatusLayout pageStatus, TextContainer payBtn, RecyclerView rv, RatingBar starRb,
      TextView starTv, TextContainer svipPayTips, TextView svipTips2, TextView svipTipsTv,
      RelativeLayout titleLay, TextView toKefu, AvatarLayout userHeadIv, TextView userIdTv,
      TextView userNameTv, View viewHon, ImageView vipIv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bookRv = bookRv;
    this.cancelBtn = cancelBtn;
    this.commentsRv = commentsRv;
    this.dialogLay = dialogLay;
    this.dialogTitleTv = dialogTitleTv;
    this.freeImgTv = freeImgTv;
    this.pageStatus = pageStatus;
    this.payBtn = payBtn;
    this.rv = rv;
    this.starRb = starRb;
    this.starTv = starTv;
    this.svipPayTips = svipPayTips;
    this.svipTips2 = svipTips2;
    this.svipTipsTv = svipTipsTv;
    this.titleLay = titleLay;
    this.toKefu = toKefu;
    this.userHeadIv = userHeadIv;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
    this.viewHon = viewHon;
    this.vipIv = vipIv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the null parent is never
   * dereferenced; the root then gets no layout params from a parent.
   */
  public static ActivityPayYearBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPayYearBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root itself rather than the
    // parent, while a non-null parent still shapes the root's layout params. The literal is the
    // layout's resource ID.
    View root = inflater.inflate(2131492929, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: it either returns a fully populated binding or throws, never a partial one.
   */
  public static ActivityPayYearBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, to the shared error
    // code after the block; id keeps the last ID tried, which is the one that failed.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches the root's descendants by ID and is typed by the assignment, so
      // a child of the wrong class fails here with a ClassCastException rather than a null.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.book_rv;
      AutoPollRecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
      if (bookRv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.comments_rv;
      AutoPollRecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      FrameLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.free_img_tv;
      ImageView freeImgTv = ViewBindings.findChildViewById(rootView, id);
      if (freeImgTv == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextContainer payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.star_rb;
      RatingBar starRb = ViewBindings.findChildViewById(rootView, id);
      if (starRb == null) {
        break missingId;
      }

      id = R.id.star_tv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.svip_pay_tips;
      TextContainer svipPayTips = ViewBindings.findChildViewById(rootView, id);
      if (svipPayTips == null) {
        break missingId;
      }

      id = R.id.svip_tips_2;
      TextView svipTips2 = ViewBindings.findChildViewById(rootView, id);
      if (svipTips2 == null) {
        break missingId;
      }

      id = R.id.svip_tips_tv;
      TextView svipTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (svipTipsTv == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      AvatarLayout userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; any other root type raises a
      // ClassCastException even when every child was found.
      return new ActivityPayYearBinding((FrameLayout) rootView, backBtn, bookRv, cancelBtn,
          commentsRv, dialogLay, dialogTitleTv, freeImgTv, pageStatus, payBtn, rv, starRb, starTv,
          svipPayTips, svipTips2, svipTipsTv, titleLay, toKefu, userHeadIv, userIdTv, userNameTv,
          viewHon, vipIv);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/name
    // form, so an absent vip_iv is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
