/*
 * Exposes the seven child views of layout_comment as typed fields, found by ID through bind and
 * kept for the life of the binding. inflate adds the layout's views to a required parent and binds
 * that parent, so getRoot hands back the parent. bind returns only when every view is present;
 * otherwise it throws.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  public final AvatarLayout avatarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Although it is named like the TextView fields, replyContentTv is typed TextContainer, so code
   * that treats it as a TextView will not compile.
   */
  @NonNull
  public final TextContainer replyContentTv;

  /**
   * scoreRb is the RatingBar from com.cyririx.lib.views, not android.widget.RatingBar; the import
   * decides which class both the field and the cast in bind refer to.
   */
  @NonNull
  public final RatingBar scoreRb;

  @NonNull
  public final TextView tipOffTv;

  /**
   * Private, and called only by bind after all seven lookups have succeeded.
   */
  private LayoutCommentBinding(@NonNull View rootView, @NonNull AvatarLayout avatarIv,
      @NonNull TextView contentTv, @NonNull TextView dateTimeTv, @NonNull TextView nameTv,
      @NonNull TextContainer replyContentTv, @NonNull RatingBar scoreRb,
      @NonNull TextView tipOffTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.dateTimeTv = dateTimeTv;
    this.nameTv = nameTv;
    this.replyContentTv = replyContentTv;
    this.scoreRb = scoreRb;
    this.tipOffTv = tipOffTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  private final View rootView;

  /**
   * Looks up seven required views beneath view, in field order. The first absent ID ends the
   * search with a NullPointerException naming it. replyContentTv is a TextContainer and scoreRb is
   * the com.cyririx.lib RatingBar, so the layout must declare those classes or the casts throw.
   */
  @NonNull
  public static LayoutCommentBinding bind(@NonNull View view) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break skips the return and falls to the code after the block, where id still holds the
    // ID being sought. For example, if dateTimeTv is absent, avatarIv and contentTv are found
    // first and the message names dateTimeTv.
    missingId: {
      id = R.id.avatarIv;
      AvatarLayout avatarIv = (AvatarLayout) ViewBindings.findChildViewById(view, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.replyContentTv;
      TextContainer replyContentTv = (TextContainer) ViewBindings.findChildViewById(view, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.scoreRb;
      RatingBar scoreRb = (RatingBar) ViewBindings.findChildViewById(view, id);
      if (scoreRb == null) {
        break missingId;
      }

      id = R.id.tipOffTv;
      TextView tipOffTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (tipOffTv == null) {
        break missingId;
      }

      return new LayoutCommentBinding((View) view, avatarIv, contentTv, dateTimeTv, nameTv,
          replyContentTv, scoreRb, tipOffTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard, since NonNull alone does not stop a null parent; a null parent is rejected
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the two-argument inflate gets a non-null root, it attaches the layout's views to
    // parent, where bind then finds them.
    inflater.inflate(R.layout.layout_comment, parent);
    return bind(parent);
  }
}
