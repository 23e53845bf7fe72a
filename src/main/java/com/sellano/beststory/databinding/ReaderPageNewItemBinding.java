/*
 * Binds the views of the reader_page_new_item layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up every required child by ID in a fixed order and builds an instance only when
 * all of them are found. If any lookup fails, it throws with the resource name of the ID that
 * failed. An instance holds only view references and never changes after it is built.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyririx.lib.views.CircleImageView;
import com.cyririx.lib.views.RatingBar;
import com.sellano.beststory.R;
import com.sellano.beststory.views.LoadMoreDataLayout;
import com.sellano.beststory.views.LockLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, which checks every lookup for null first, so a caller can use any
 * public field without a null check.
 */
public final class ReaderPageNewItemBinding implements ViewBinding {
  /**
   * This is the same object as readerLay, because bind passes the cast root for both constructor
   * arguments.
   */
  private final LinearLayout rootView;

  public final ImageView adLay;

  public final TextView chapterContentTv;

  public final ImageView chapterLikeNumIv;

  public final TextView chapterLikeNumTv;

  public final TextView chapterNameTv;

  public final TextView copyrightTipsTv;

  public final LinearLayout komentar1Lay;

  public final LinearLayout komentar2Lay;

  public final ImageView komentarBtnIv;

  /**
   * Fields ending in 1 and 2 form two parallel slots. Each slot has its own layout, head image,
   * name, time, content, reply, rating bar and tip-off view, so the code that fills them can treat
   * the two slots the same way.
   */
  public final TextView komentarContentTv1;

  public final TextView komentarContentTv2;

  public final LinearLayout komentarEmptyLay;

  public final CircleImageView komentarHeadIv1;

  public final CircleImageView komentarHeadIv2;

  public final LinearLayout komentarLay;

  public final LinearLayout komentarMoreBtn;

  public final TextView komentarNameTv1;

  public final TextView komentarNameTv2;

  public final TextView komentarTimeTv1;

  public final TextView komentarTimeTv2;

  public final LinearLayout likeBtn;

  /**
   * The two LoadMoreDataLayout fields must be found by their own IDs, so a layout that drops
   * either one fails in bind.
   */
  public final LoadMoreDataLayout loadLastPageDataLay;

  public final LoadMoreDataLayout loadNextPageDataLay;

  /**
   * This is set from the root itself rather than found by ID, so it always equals getRoot().
   */
  public final LinearLayout readerLay;

  public final LockLayout readerUnlockRootLay;

  public final TextView replyContentTv1;

  public final TextView replyContentTv2;

  public final LinearLayout rewardBtn;

  public final RatingBar scoreRb1;

  public final RatingBar scoreRb2;

  public final TextView tipOffTv1;

  public final TextView tipOffTv2;

  /**
   * The constructor only stores references and runs no checks. Its argument order must match the
   * call at the end of bind, and because many arguments share a type, a swapped pair would still
   * compile.
   */
  private ReaderPageNewItemBinding(LinearLayout rootView, ImageView adLay, TextView chapterContentTv,
      ImageView chapterLikeNumIv, TextView chapterLikeNumTv, TextView chapterNameTv,
      TextView copyrightTipsTv, LinearLayout komentar1Lay, LinearLayout komentar2Lay,
      ImageView komentarBtnIv, TextView komentarContentTv1, TextView komentarContentTv2,
      LinearLayout komentarEmptyLay, CircleImageView komentarHeadIv1,
      CircleImageView komentarHeadIv2, LinearLayout komentarLay,
      LinearLayout komentarMoreBtn, TextView komentarNameTv1, TextView komentarNameTv2,
      TextView komentarTimeTv1, TextView komentarTimeTv2, LinearLayout likeBtn,
      LoadMoreDataLayout loadLastPageDataLay, LoadMoreDataLayout loadNextPageDataLay,
      LinearLayout readerLay, LockLayout readerUnlockRootLay, TextView replyContentTv1,
      TextView replyContentTv2, LinearLayout rewardBtn, RatingBar scoreRb1,
      RatingBar scoreRb2, TextView tipOffTv1, TextView tipOffTv2) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.chapterContentTv = chapterContentTv;
    this.chapterLikeNumIv = chapterLikeNumIv;
    this.chapterLikeNumTv = chapterLikeNumTv;
    this.chapterNameTv = chapterNameTv;
    this.copyrightTipsTv = copyrightTipsTv;
    this.komentar1Lay = komentar1Lay;
    this.komentar2Lay = komentar2Lay;
    this.komentarBtnIv = komentarBtnIv;
    this.komentarContentTv1 = komentarContentTv1;
    this.komentarContentTv2 = komentarContentTv2;
    this.komentarEmptyLay = komentarEmptyLay;
    this.komentarHeadIv1 = komentarHeadIv1;
    this.komentarHeadIv2 = komentarHeadIv2;
    this.komentarLay = komentarLay;
    this.komentarMoreBtn = komentarMoreBtn;
    this.komentarNameTv1 = komentarNameTv1;
    this.komentarNameTv2 = komentarNameTv2;
    this.komentarTimeTv1 = komentarTimeTv1;
    this.komentarTimeTv2 = komentarTimeTv2;
    this.likeBtn = likeBtn;
    this.loadLastPageDataLay = loadLastPageDataLay;
    this.loadNextPageDataLay = loadNextPageDataLay;
    this.readerLay = readerLay;
    this.readerUnlockRootLay = readerUnlockRootLay;
    this.replyContentTv1 = replyContentTv1;
    this.replyContentTv2 = replyContentTv2;
    this.rewardBtn = rewardBtn;
    this.scoreRb1 = scoreRb1;
    this.scoreRb2 = scoreRb2;
    this.tipOffTv1 = tipOffTv1;
    this.tipOffTv2 = tipOffTv2;
  }

  /**
   * The return type is narrowed to LinearLayout because bind casts the root to LinearLayout before
   * building the binding.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is for a view with no parent. Passing a null parent means the inflater cannot apply the
   * parent's layout params to the root.
   */
  public static ReaderPageNewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  public static ReaderPageNewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always passed false, and the root is attached by hand afterwards. The
    // inflater then returns the layout's own root rather than the parent, which bind needs as its
    // argument.
    View root = inflater.inflate(R.layout.reader_page_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to the
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Each view is looked up by ID with ViewBindings.findChildViewById, in a fixed order. The first
   * lookup that returns null breaks out of the labelled block. A view of the wrong type fails at
   * its cast with a ClassCastException instead.
   */
  public static ReaderPageNewItemBinding bind(View rootView) {
    // id is updated before every lookup, so after a break it still holds the ID that failed. The
    // error message after the block depends on that.
    int id;
    // Control leaves this block in one of two ways: the normal return at its end, or a break that
    // falls through to the throw below it.
    missingId: {
      // An example of a failure: if komentar_lay is absent, every lookup from ad_lay through
      // komentar_head_iv_2 succeeds. Then id is set to R.id.komentar_lay, its lookup returns null,
      // and the message names komentar_lay.
      id = R.id.ad_lay;
      ImageView adLay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.chapter_content_tv;
      TextView chapterContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterContentTv == null) {
        break missingId;
      }

      id = R.id.chapter_like_num_iv;
      ImageView chapterLikeNumIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chapterLikeNumIv == null) {
        break missingId;
      }

      id = R.id.chapter_like_num_tv;
      TextView chapterLikeNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterLikeNumTv == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.copyright_tips_tv;
      TextView copyrightTipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyrightTipsTv == null) {
        break missingId;
      }

      id = R.id.komentar_1_lay;
      LinearLayout komentar1Lay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (komentar1Lay == null) {
        break missingId;
      }

      id = R.id.komentar_2_lay;
      LinearLayout komentar2Lay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (komentar2Lay == null) {
        break missingId;
      }

      id = R.id.komentar_btn_iv;
      ImageView komentarBtnIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (komentarBtnIv == null) {
        break missingId;
      }

      id = R.id.komentar_content_tv_1;
      TextView komentarContentTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komentarContentTv1 == null) {
        break missingId;
      }

      id = R.id.komentar_content_tv_2;
      TextView komentarContentTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komentarContentTv2 == null) {
        break missingId;
      }

      id = R.id.komentar_empty_lay;
      LinearLayout komentarEmptyLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (komentarEmptyLay == null) {
        break missingId;
      }

      id = R.id.komentar_head_iv_1;
      CircleImageView komentarHeadIv1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (komentarHeadIv1 == null) {
        break missingId;
      }

      id = R.id.komentar_head_iv_2;
      CircleImageView komentarHeadIv2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (komentarHeadIv2 == null) {
        break missingId;
      }

      id = R.id.komentar_lay;
      LinearLayout komentarLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (komentarLay == null) {
        break missingId;
      }

      id = R.id.komentar_more_btn;
      LinearLayout komentarMoreBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (komentarMoreBtn == null) {
        break missingId;
      }

      id = R.id.komentar_name_tv_1;
      TextView komentarNameTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komentarNameTv1 == null) {
        break missingId;
      }

      id = R.id.komentar_name_tv_2;
      TextView komentarNameTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komentarNameTv2 == null) {
        break missingId;
      }

      id = R.id.komentar_time_tv_1;
      TextView komentarTimeTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komentarTimeTv1 == null) {
        break missingId;
      }

      id = R.id.komentar_time_tv_2;
      TextView komentarTimeTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komentarTimeTv2 == null) {
        break missingId;
      }

      id = R.id.like_btn;
      LinearLayout likeBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.load_last_page_data_lay;
      LoadMoreDataLayout loadLastPageDataLay = (LoadMoreDataLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadLastPageDataLay == null) {
        break missingId;
      }

      id = R.id.load_next_page_data_lay;
      LoadMoreDataLayout loadNextPageDataLay = (LoadMoreDataLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadNextPageDataLay == null) {
        break missingId;
      }

      // The root view itself is the reader layout
      LinearLayout readerLay = (LinearLayout) rootView;

      // The root was cast to LinearLayout just above, so a layout whose root is another type fails
      // there with a ClassCastException before this lookup is reached.
      id = R.id.reader_unlock_root_lay;
      LockLayout readerUnlockRootLay = (LockLayout) ViewBindings.findChildViewById(rootView, id);
      if (readerUnlockRootLay == null) {
        break missingId;
      }

      id = R.id.reply_content_tv_1;
      TextView replyContentTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv1 == null) {
        break missingId;
      }

      id = R.id.reply_content_tv_2;
      TextView replyContentTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv2 == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      LinearLayout rewardBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.score_rb_1;
      RatingBar scoreRb1 = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (scoreRb1 == null) {
        break missingId;
      }

      id = R.id.score_rb_2;
      RatingBar scoreRb2 = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (scoreRb2 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv_1;
      TextView tipOffTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv1 == null) {
        break missingId;
      }

      id = R.id.tip_off_tv_2;
      TextView tipOffTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv2 == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed, so no argument passed here is null.
      return new ReaderPageNewItemBinding((LinearLayout) rootView, adLay, chapterContentTv,
          chapterLikeNumIv, chapterLikeNumTv, chapterNameTv, copyrightTipsTv, komentar1Lay,
          komentar2Lay, komentarBtnIv, komentarContentTv1, komentarContentTv2, komentarEmptyLay,
          komentarHeadIv1, komentarHeadIv2, komentarLay, komentarMoreBtn, komentarNameTv1,
          komentarNameTv2, komentarTimeTv1, komentarTimeTv2, likeBtn, loadLastPageDataLay,
          loadNextPageDataLay, readerLay, readerUnlockRootLay, replyContentTv1, replyContentTv2,
          rewardBtn, scoreRb1, scoreRb2, tipOffTv1, tipOffTv2);
    }
    // getResourceName returns the full package:type/entry form of the failed ID, which is more
    // useful in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException rather than a checked exception, so callers are not
    // forced to catch it, and a broken layout shows up at runtime on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
