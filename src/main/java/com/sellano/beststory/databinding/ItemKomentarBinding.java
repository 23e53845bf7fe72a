/*
 * Binds the item_komentar layout to a typed holder with a RatingBar, an AvatarLayout and six
 * TextViews, all found beneath a RelativeLayout root. inflate produces the view tree from the
 * layout resource and hands it to bind. bind walks the eight ids in a fixed order, breaks out at
 * the first one not found, and otherwise constructs the holder through the private constructor.
 * The constructor only stores references, so every field is non-null once an instance exists.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemKomentarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This RatingBar is the imported library class, not android.widget.RatingBar, so the layout must
   * declare that class, or a subclass of it, under commentScoreRb.
   */
  @NonNull
  public final RatingBar commentScoreRb;

  @NonNull
  public final TextView komentarChapterTv;

  @NonNull
  public final TextView komentarContentTv;

  @NonNull
  public final AvatarLayout komentarHeadIv;

  @NonNull
  public final TextView komentarNameTv;

  @NonNull
  public final TextView komentarTimeTv;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final TextView tipOffTv;

  private ItemKomentarBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar commentScoreRb, @NonNull TextView komentarChapterTv,
      @NonNull TextView komentarContentTv, @NonNull AvatarLayout komentarHeadIv,
      @NonNull TextView komentarNameTv, @NonNull TextView komentarTimeTv,
      @NonNull TextView replyContentTv, @NonNull TextView tipOffTv) {
    this.rootView = rootView;
    this.commentScoreRb = commentScoreRb;
    this.komentarChapterTv = komentarChapterTv;
    this.komentarContentTv = komentarContentTv;
    this.komentarHeadIv = komentarHeadIv;
    this.komentarNameTv = komentarNameTv;
    this.komentarTimeTv = komentarTimeTv;
    this.replyContentTv = replyContentTv;
    this.tipOffTv = tipOffTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKomentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets a non-null parent shape layout params without the inflater attaching; addView
    // below attaches only on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.item_komentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKomentarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.commentScoreRb;
      // The generic lookup is type-checked at this assignment; a view of another class under
      // commentScoreRb throws ClassCastException rather than reaching the null check.
      RatingBar commentScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (commentScoreRb == null) {
        break missingId;
      }

      id = R.id.komentar_chapter_tv;
      TextView komentarChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarChapterTv == null) {
        break missingId;
      }

      id = R.id.komentar_content_tv;
      TextView komentarContentTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarContentTv == null) {
        break missingId;
      }

      id = R.id.komentar_head_iv;
      AvatarLayout komentarHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (komentarHeadIv == null) {
        break missingId;
      }

      id = R.id.komentar_name_tv;
      TextView komentarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarNameTv == null) {
        break missingId;
      }

      id = R.id.komentar_time_tv;
      TextView komentarTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarTimeTv == null) {
        break missingId;
      }

      id = R.id.reply_content_tv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      // tipOffTv is checked last, so a layout that lacks only this view still runs all seven
      // earlier lookups before failing.
      id = R.id.tipOffTv;
      TextView tipOffTv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      // The root must be the layout's RelativeLayout, or the cast throws.
      return new ItemKomentarBinding((RelativeLayout) rootView, commentScoreRb, komentarChapterTv,
          komentarContentTv, komentarHeadIv, komentarNameTv, komentarTimeTv, replyContentTv,
          tipOffTv);
    }
    // For example, a missing komentar_head_iv gives a message ending in ":id/komentar_head_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
