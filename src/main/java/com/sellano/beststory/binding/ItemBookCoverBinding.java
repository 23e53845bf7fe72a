/*
 * Binds item_book_cover, a RelativeLayout with a cover ImageView, a LinearLayout container, a
 * RecyclerView and a TextView. bind resolves four IDs in order and throws on the first missing
 * one. The constructor keeps three views and the root, so the book_cover_layout container is
 * required but not reachable afterwards.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;

public final class ItemBookCoverBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * The bookCover parameter is the LinearLayout from R.id.book_cover_layout. The ImageView from
   * R.id.book_cover arrives as imageView.
   */
  private ItemBookCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout bookCover, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false. The optional
    // parent is used for layout params and attached to by hand.
    View root = inflater.inflate(R.layout.item_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCoverBinding bind(@NonNull View rootView) {
    // After a break this holds the first unresolved ID of book_cover, book_cover_layout,
    // recycler_view and text_view, checked in that order.
    int id;
    missingId: {
      id = R.id.book_cover;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.book_cover_layout;
      // Must be present and a LinearLayout, otherwise binding stops or the cast throws.
      LinearLayout bookCover = (LinearLayout) rootView.findViewById(id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // All four lookups succeeded by now. The root still has to be a RelativeLayout for this
      // cast.
      return new ItemBookCoverBinding((RelativeLayout) rootView, imageView, bookCover, recyclerView,
          textView);
    }
    // The full resource name of the failing ID goes into the message, so it points at the element
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
