/*
 * Gives typed access to the views of the reader_page_item layout, whose top view is a
 * LinearLayout. Either inflate overload builds the tree and hands its top view to bind. bind finds
 * seventeen views by id in a fixed order and builds the binding from them. It also stores
 * readerLay, which is the root itself rather than a child found by id. If any lookup returns null,
 * bind throws, naming that id; otherwise every field is set once and never changes.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.FrameContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.views.CommentLayout;
import com.sellano.beststory.views.LoadMoreDataLayout;
import com.sellano.beststory.views.LockLayout;

public final class ReaderPageItemBinding implements ViewBinding {
  /**
   * Same object as readerLay; both are produced by casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adLay;

  @NonNull
  public final TextView chapterContentTv;

  @NonNull
  public final TextView chapterNameTv;

  /**
   * commentLay1 and commentLay2 share a type and differ only by id, so swapping those ids in the
   * layout swaps these fields without any error.
   */
  @NonNull
  public final CommentLayout commentLay1;

  @NonNull
  public final CommentLayout commentLay2;

  @NonNull
  public final TextContainer commentMoreBtn;

  @NonNull
  public final TextView commentsEmptyLay;

  @NonNull
  public final LinearLayout commentsLay;

  @NonNull
  public final TextView copyrightTipsTv;

  @NonNull
  public final FrameContainer likeBtn;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LoadMoreDataLayout loadLastPageDataLay;

  @NonNull
  public final LoadMoreDataLayout loadNextPageDataLay;

  @NonNull
  public final FrameLayout readerCommentsLay;

  /**
   * Not looked up by id; bind assigns it from the root view, so it is never null once the cast
   * succeeds.
   */
  @NonNull
  public final LinearLayout readerLay;

  @NonNull
  public final LinearLayout readerLikeRewardLay;

  @NonNull
  public final LockLayout readerUnlockRootLay;

  @NonNull
  public final FrameContainer rewardBtn;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ReaderPageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView adLay,
      @NonNull TextView chapterContentTv, @NonNull TextView chapterNameTv,
      @NonNull CommentLayout commentLay1, @NonNull CommentLayout commentLay2,
      @NonNull TextContainer commentMoreBtn, @NonNull TextView commentsEmptyLay,
      @NonNull LinearLayout commentsLay, @NonNull TextView copyrightTipsTv,
      @NonNull FrameContainer likeBtn, @NonNull TextView likeTv,
      @NonNull LoadMoreDataLayout loadLastPageDataLay,
      @NonNull LoadMoreDataLayout loadNextPageDataLay, @NonNull FrameLayout readerCommentsLay,
      @NonNull LinearLayout readerLay, @NonNull LinearLayout readerLikeRewardLay,
      @NonNull LockLayout readerUnlockRootLay, @NonNull FrameContainer rewardBtn) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.chapterContentTv = chapterContentTv;
    this.chapterNameTv = chapterNameTv;
    this.commentLay1 = commentLay1;
    this.commentLay2 = commentLay2;
    this.commentMoreBtn = commentMoreBtn;
    this.commentsEmptyLay = commentsEmptyLay;
    this.commentsLay = commentsLay;
    this.copyrightTipsTv = copyrightTipsTv;
    this.likeBtn = likeBtn;
    this.likeTv = likeTv;
    this.loadLastPageDataLay = loadLastPageDataLay;
    this.loadNextPageDataLay = loadNextPageDataLay;
    this.readerCommentsLay = readerCommentsLay;
    this.readerLay = readerLay;
    this.readerLikeRewardLay = readerLikeRewardLay;
    this.readerUnlockRootLay = readerUnlockRootLay;
    this.rewardBtn = rewardBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root the layout's own top view, which bind needs;
    // attachment, when requested, is done separately afterwards.
    View root = inflater.inflate(R.layout.reader_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderPageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. A
    // complete pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.ad_lay;
      // findChildViewById searches only below rootView; the result is cast to the declared type,
      // so a wrong view class throws ClassCastException instead of giving null.
      ImageView adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.chapter_content_tv;
      TextView chapterContentTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterContentTv == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.comment_lay_1;
      CommentLayout commentLay1 = ViewBindings.findChildViewById(rootView, id);
      if (commentLay1 == null) {
        break missingId;
      }

      id = R.id.comment_lay_2;
      CommentLayout commentLay2 = ViewBindings.findChildViewById(rootView, id);
      if (commentLay2 == null) {
        break missingId;
      }

      id = R.id.comment_more_btn;
      TextContainer commentMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreBtn == null) {
        break missingId;
      }

      id = R.id.comments_empty_lay;
      TextView commentsEmptyLay = ViewBindings.findChildViewById(rootView, id);
      if (commentsEmptyLay == null) {
        break missingId;
      }

      id = R.id.comments_lay;
      LinearLayout commentsLay = ViewBindings.findChildViewById(rootView, id);
      if (commentsLay == null) {
        break missingId;
      }

      id = R.id.copyright_tips_tv;
      TextView copyrightTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTipsTv == null) {
        break missingId;
      }

      id = R.id.like_btn;
      FrameContainer likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.load_last_page_data_lay;
      // Both load-more views share the LoadMoreDataLayout type and are told apart only by their
      // ids.
      LoadMoreDataLayout loadLastPageDataLay = ViewBindings.findChildViewById(rootView, id);
      if (loadLastPageDataLay == null) {
        break missingId;
      }

      id = R.id.load_next_page_data_lay;
      LoadMoreDataLayout loadNextPageDataLay = ViewBindings.findChildViewById(rootView, id);
      if (loadNextPageDataLay == null) {
        break missingId;
      }

      id = R.id.reader_comments_lay;
      FrameLayout readerCommentsLay = ViewBindings.findChildViewById(rootView, id);
      if (readerCommentsLay == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById does not match rootView itself. If
      // rootView is not a LinearLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      LinearLayout readerLay = (LinearLayout) rootView;

      id = R.id.reader_like_reward_lay;
      LinearLayout readerLikeRewardLay = ViewBindings.findChildViewById(rootView, id);
      if (readerLikeRewardLay == null) {
        break missingId;
      }

      id = R.id.reader_unlock_root_lay;
      LockLayout readerUnlockRootLay = ViewBindings.findChildViewById(rootView, id);
      if (readerUnlockRootLay == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      FrameContainer rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so getRoot() and readerLay return the same
      // instance.
      return new ReaderPageItemBinding((LinearLayout) rootView, adLay, chapterContentTv,
          chapterNameTv, commentLay1, commentLay2, commentMoreBtn, commentsEmptyLay, commentsLay,
          copyrightTipsTv, likeBtn, likeTv, loadLastPageDataLay, loadNextPageDataLay,
          readerCommentsLay, readerLay, readerLikeRewardLay, readerUnlockRootLay, rewardBtn);
    }
    // Resolves the failing id to its full resource name, so the exception names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
