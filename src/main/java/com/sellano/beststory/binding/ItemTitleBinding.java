/*
 * Binds the item_title layout: a RelativeLayout root with an included cover and two text views.
 * inflate delegates to bind, which checks book_cover, book_info_textView and
 * book_sub_info_textView in that order and names the first absent one in a NullPointerException.
 * titleText is backed by book_info_textView and subtitleText by book_sub_info_textView.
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

public final class ItemTitleBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the book_cover include, built by RoundedItemBinding.bind from the found
   * view.
   */
  @NonNull
  public final RoundedItemBinding headerInclude;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ItemTitleBinding(@NonNull RelativeLayout rootView, @NonNull RoundedItemBinding bookCover,
      @NonNull TextView bookInfoTextView, @NonNull TextView bookSubInfoTextView) {
    this.rootView = rootView;
    this.headerInclude = bookCover;
    this.titleText = bookInfoTextView;
    this.subtitleText = bookSubInfoTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView, after inflation but before bind
    // runs.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_cover;
      View bookCover = rootView.findViewById(R.id.book_cover);
      if (bookCover == null) {
        break missingId;
      }
      RoundedItemBinding binding_bookCover = RoundedItemBinding.bind(bookCover);

      id = R.id.book_info_textView;
      TextView bookInfoTextView = rootView.findViewById(R.id.book_info_textView);
      if (bookInfoTextView == null) {
        break missingId;
      }

      id = R.id.book_sub_info_textView;
      TextView bookSubInfoTextView = rootView.findViewById(R.id.book_sub_info_textView);
      if (bookSubInfoTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups passed.
      return new ItemTitleBinding((RelativeLayout) rootView, binding_bookCover, bookInfoTextView,
          bookSubInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
