/*
 * Binds a recommended-book item: a BookCover and a name TextView under a RelativeLayout root. The
 * one-argument inflate defers to the three-argument one with no parent. That overload inflates the
 * layout, optionally attaches it and passes the new root to bind. bind resolves both children and
 * either builds the holder or throws a NullPointerException naming the first absent id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.BookCover;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserBenefitRecommendBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BookCover bookCover;

  @NonNull
  public final TextView bookNameTv;

  private ItemUserBenefitRecommendBookBinding(@NonNull RelativeLayout rootView,
      @NonNull BookCover bookCover, @NonNull TextView bookNameTv) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookNameTv = bookNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBenefitRecommendBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false with a null parent skips the addView branch, so this overload never touches a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBenefitRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_benefit_recommend_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBenefitRecommendBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The lookup searches the children below rootView, not rootView itself, so these ids must
      // belong to descendants.
      id = R.id.book_cover;
      BookCover bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      return new ItemUserBenefitRecommendBookBinding((RelativeLayout) rootView, bookCover,
          bookNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
