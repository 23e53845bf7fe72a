/*
 * Binds the item_auto_comment layout, rooted at a RelativeLayout, to four typed children: two
 * TextViews, an AvatarLayout and a RatingBar, the last two from the com.cyririx library. inflate
 * creates the root without attaching it through the inflater, adds it to the parent by hand if
 * asked, then passes it to bind. bind looks up the children in field order and throws a
 * NullPointerException naming the first absent ID, so a returned binding has no null field.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAutoCommentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView commentContentTv;

  /**
   * Named like an ImageView but typed as AvatarLayout; the cast in bind follows the type, not the
   * name.
   */
  public final AvatarLayout commentHeadIv;

  public final TextView commentNameTv;

  /**
   * This is com.cyririx.lib.views.RatingBar, not the android.widget class. The cast in bind requires
   * this exact type.
   */
  public final RatingBar commentScoreRb;

  private ItemAutoCommentBinding(RelativeLayout rootView, TextView commentContentTv,
      AvatarLayout commentHeadIv, TextView commentNameTv, RatingBar commentScoreRb) {
    this.rootView = rootView;
    this.commentContentTv = commentContentTv;
    this.commentHeadIv = commentHeadIv;
    this.commentNameTv = commentNameTv;
    this.commentScoreRb = commentScoreRb;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAutoCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAutoCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater, because attaching there would return the
    // parent rather than the row root that bind needs.
    View root = inflater.inflate(R.layout.item_auto_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAutoCommentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.commentContentTv;
      TextView commentContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.commentHeadIv;
      AvatarLayout commentHeadIv = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentHeadIv == null) {
        break missingId;
      }

      id = R.id.commentNameTv;
      TextView commentNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentNameTv == null) {
        break missingId;
      }

      id = R.id.commentScoreRb;
      RatingBar commentScoreRb = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (commentScoreRb == null) {
        break missingId;
      }

      // The arguments follow constructor order. commentContentTv and commentNameTv are both
      // TextViews, so swapping them compiles but puts each text in the wrong view.
      return new ItemAutoCommentBinding((RelativeLayout) rootView, commentContentTv, commentHeadIv,
          commentNameTv, commentScoreRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
