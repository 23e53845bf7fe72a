/*
 * Binds item_book_sort_type, a RelativeLayout holding an ImageView, a RecyclerView and a TextView.
 * inflate creates the tree and bind finds book_cover, recycler_view and text_view in that order.
 * The first missing one is reported by name in a NullPointerException. All three are kept as
 * public fields.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;

public final class ItemBookBinding3 {

  @NonNull
  public final ImageView imageView;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private ItemBookBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView chatContent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    // The constructor parameter named chatContent is the TextView found under R.id.text_view.
    this.textView = chatContent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated RelativeLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_book_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding3 bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so a break leaves it on the missing one. For example,
    // R.id.recycler_view is reported when book_cover exists but the RecyclerView does not.
    int id;
    missingId: {
      id = R.id.book_cover;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView chatContent = (TextView) rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ItemBookBinding3((RelativeLayout) rootView, imageView, recyclerView, chatContent);
    }
    // getResourceName expands the failing ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
