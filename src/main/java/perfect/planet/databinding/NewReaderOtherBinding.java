/*
 * Binds the fifteen named child views of the new_reader_other layout, whose root must be a
 * FrameLayout, to final fields. Unlike the bindings that inflate into a parent, inflate here
 * creates a standalone root, optionally adds it to a parent, then calls bind on that root. bind
 * looks views up in a fixed order and throws on the first missing one, naming its resource. The
 * FrameLayout cast on the root happens only after every lookup has succeeded.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.LinearContainer;
import com.melvitix.reader.lib.novel.view.NovelTextView;

import perfect.planet.R;

public final class NewReaderOtherBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return a narrower type than the View declared by
   * ViewBinding.
   */
  private final FrameLayout rootView;

  public final LinearContainer btnLay;

  public final RelativeLayout commentBtn;

  public final ImageView commentIv;

  public final TextView commentNumTv;

  public final TextView commentTv;

  public final TextView copyRightTv;

  public final LinearLayout likeBtn;

  public final ImageView likeIv;

  public final TextView likeTv;

  public final ConstraintLayout otherLay;

  public final NovelTextView readerContentTv;

  public final LinearLayout rewardBtn;

  public final ImageView rewardIv;

  public final TextView rewardTv;

  public final TextView ruler;

  private NewReaderOtherBinding(FrameLayout rootView, LinearContainer btnLay,
      RelativeLayout commentBtn, ImageView commentIv, TextView commentNumTv, TextView commentTv,
      TextView copyRightTv, LinearLayout likeBtn, ImageView likeIv, TextView likeTv,
      ConstraintLayout otherLay, NovelTextView readerContentTv, LinearLayout rewardBtn,
      ImageView rewardIv, TextView rewardTv, TextView ruler) {
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.commentBtn = commentBtn;
    this.commentIv = commentIv;
    this.commentNumTv = commentNumTv;
    this.commentTv = commentTv;
    this.copyRightTv = copyRightTv;
    this.likeBtn = likeBtn;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.otherLay = otherLay;
    this.readerContentTv = readerContentTv;
    this.rewardBtn = rewardBtn;
    this.rewardIv = rewardIv;
    this.rewardTv = rewardTv;
    this.ruler = ruler;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's own layout parameters are not applied during
   * inflation and the view is left detached.
   */
  public static NewReaderOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewReaderOtherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent generate the root's layout parameters
    // while leaving the view unattached. The addView below attaches it only on request, and with a
    // null parent and attachToParent true that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.new_reader_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so lookups stay inside this layout even after
    // it has been added to a larger hierarchy.
    return bind(root);
  }

  public static NewReaderOtherBinding bind(View view) {
    int id;
    // Fifteen lookups run in field order, and a missing view breaks out with id left at that view.
    // For example, if like_iv is absent, the exception names like_iv and the remaining views are
    // never searched.
    missingId: {
      id = R.id.btn_lay;
      LinearContainer btnLay = ViewBindings.findChildViewById(view, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      RelativeLayout commentBtn = ViewBindings.findChildViewById(view, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      ImageView commentIv = ViewBindings.findChildViewById(view, id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = ViewBindings.findChildViewById(view, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(view, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.copy_right_tv;
      TextView copyRightTv = ViewBindings.findChildViewById(view, id);
      if (copyRightTv == null) {
        break missingId;
      }

      id = R.id.like_btn;
      LinearLayout likeBtn = ViewBindings.findChildViewById(view, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(view, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(view, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.other_lay;
      ConstraintLayout otherLay = ViewBindings.findChildViewById(view, id);
      if (otherLay == null) {
        break missingId;
      }

      id = R.id.reader_content_tv;
      NovelTextView readerContentTv = ViewBindings.findChildViewById(view, id);
      if (readerContentTv == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      LinearLayout rewardBtn = ViewBindings.findChildViewById(view, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.reward_iv;
      ImageView rewardIv = ViewBindings.findChildViewById(view, id);
      if (rewardIv == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(view, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.ruler;
      TextView ruler = ViewBindings.findChildViewById(view, id);
      if (ruler == null) {
        break missingId;
      }

      // The cast assumes the bound view is this layout's FrameLayout root. Passing any other view
      // type throws ClassCastException here, after all children were found.
      return new NewReaderOtherBinding((FrameLayout) view, btnLay, commentBtn, commentIv,
          commentNumTv, commentTv, copyRightTv, likeBtn, likeIv, likeTv, otherLay, readerContentTv,
          rewardBtn, rewardIv, rewardTv, ruler);
    }
    // Reached only through a break, so id always holds the one lookup that returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
