/*
 * Binds a book item layout: a BookCover, the FrameContainer around it, a name TextView and a
 * ViewContainer, all beneath a RelativeLayout root. Callers either inflate a fresh view or bind an
 * existing one. Both ways end in bind, which resolves all four children in a fixed order before
 * constructing the holder, so a returned instance never carries a null field. If any lookup fails,
 * the method throws instead of returning a partly filled holder.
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
import com.cyririx.lib.views.container.FrameContainer;
import com.cyririx.lib.views.container.ViewContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserBenefitBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BookCover bookCover;

  @NonNull
  public final FrameContainer bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ViewContainer bookSelectedV;

  private ItemUserBenefitBookBinding(@NonNull RelativeLayout rootView,
      @NonNull BookCover bookCover, @NonNull FrameContainer bookCoverLay,
      @NonNull TextView bookNameTv, @NonNull ViewContainer bookSelectedV) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.bookSelectedV = bookSelectedV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBenefitBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBenefitBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent, and
    // that root is what bind must receive.
    View root = inflater.inflate(R.layout.item_user_benefit_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBenefitBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If both the cover and a later view are absent, the
      // error names book_cover because it is checked first.
      id = R.id.book_cover;
      BookCover bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      FrameContainer bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_selected_v;
      ViewContainer bookSelectedV = ViewBindings.findChildViewById(rootView, id);
      if (bookSelectedV == null) {
        break missingId;
      }

      return new ItemUserBenefitBookBinding((RelativeLayout) rootView, bookCover, bookCoverLay,
          bookNameTv, bookSelectedV);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
