/*
 * Binds the item_book row: a RelativeLayout root with a title, two further text views and an
 * included cover layout. inflate delegates to bind, which checks four IDs in order and throws a
 * NullPointerException naming the first absent one. Fields are mapped by position, not by ID name:
 * subtitleText is book_info_textView and countText is book_desc_textView.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

public final class ItemBookBinding2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedItemBinding headerInclude;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  private ItemBookBinding2(@NonNull RelativeLayout rootView, @NonNull TextView bookNameTextView,
      @NonNull RoundedItemBinding bookCover, @NonNull TextView bookInfoTextView,
      @NonNull TextView bookSubInfoTextView) {
    this.rootView = rootView;
    this.titleText = bookNameTextView;
    this.headerInclude = bookCover;
    this.subtitleText = bookInfoTextView;
    this.countText = bookSubInfoTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_name_textView;
      TextView bookNameTextView = rootView.findViewById(R.id.book_name_textView);
      if (bookNameTextView == null) {
        break missingId;
      }

      id = R.id.book_cover;
      View bookCover = rootView.findViewById(R.id.book_cover);
      if (bookCover == null) {
        break missingId;
      }
      // The cover include is bound as soon as it is found, so any failure inside
      // RoundedItemBinding.bind surfaces before book_info_textView and book_desc_textView are
      // checked.
      RoundedItemBinding binding_bookCover = RoundedItemBinding.bind(bookCover);

      id = R.id.book_info_textView;
      TextView bookInfoTextView = rootView.findViewById(R.id.book_info_textView);
      if (bookInfoTextView == null) {
        break missingId;
      }

      id = R.id.book_desc_textView;
      TextView bookSubInfoTextView = rootView.findViewById(R.id.book_desc_textView);
      if (bookSubInfoTextView == null) {
        break missingId;
      }

      return new ItemBookBinding2((RelativeLayout) rootView, bookNameTextView, binding_bookCover,
          bookInfoTextView, bookSubInfoTextView);
    }
    // Reached only through a break, with id still holding the lookup that returned null, for
    // example book_cover if the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
