/*
 * Binds a book cover layout inside a RelativeLayout root: a RoundedImageView for the cover, an
 * ImageView shade and a tag TextView. inflate and bind share one path, so a holder created either
 * way has gone through the same three-step lookup. Such a holder holds non-null references to
 * every child. The first child the layout lacks stops the lookup and is named in the thrown
 * NullPointerException.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.rounded.RoundedImageView;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBookCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final ImageView bookShadeIv;

  @NonNull
  public final TextView bookTagTv;

  private LayoutBookCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull ImageView bookShadeIv,
      @NonNull TextView bookTagTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookShadeIv = bookShadeIv;
    this.bookTagTv = bookTagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root, not parent, which is what bind
    // and getRoot rely on.
    View root = inflater.inflate(R.layout.layout_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookCoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.book_cover_iv;
      // The result is assigned to a RoundedImageView variable. A view with this id but another
      // class therefore fails with ClassCastException, not the missing-view error.
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_shade_iv;
      ImageView bookShadeIv = ViewBindings.findChildViewById(rootView, id);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.book_tag_tv;
      TextView bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      return new LayoutBookCoverBinding((RelativeLayout) rootView, bookCoverIv, bookShadeIv,
          bookTagTv);
    }
    // This is reached only through a break, with id set to the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
