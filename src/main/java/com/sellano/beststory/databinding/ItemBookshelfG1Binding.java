/*
 * Binds the item_bookshelf_g1 layout to typed final fields: a RelativeLayout root holding three
 * TextViews and an included cover layout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each child by id and builds the object only when every one is found. The included cover is
 * wrapped in its own LayoutBookCoverBinding, so its inner views are reached through bookCoverLay
 * rather than directly.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookshelfG1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookChapterStatusTv;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView checkDeleteTv;

  private ItemBookshelfG1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookChapterStatusTv, @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull TextView bookNameTv, @NonNull TextView checkDeleteTv) {
    this.rootView = rootView;
    this.bookChapterStatusTv = bookChapterStatusTv;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.checkDeleteTv = checkDeleteTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfG1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout parameters. Attaching is done by the explicit addView below, which
    // means attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_bookshelf_g1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfG1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so any break leaves id naming the first view
    // not found. For example, a layout lacking bookNameTv passes the first two lookups, leaves id
    // at R.id.bookNameTv, and the message below ends with a resource name of the form
    // package:id/bookNameTv.
    missingId: {
      id = R.id.bookChapterStatusTv;
      TextView bookChapterStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterStatusTv == null) {
        break missingId;
      }

      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The cover binding is built as soon as its container is found, so anything
      // LayoutBookCoverBinding.bind throws propagates before bookNameTv and checkDeleteTv are
      // checked.
      LayoutBookCoverBinding bindingBookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.checkDeleteTv;
      TextView checkDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (checkDeleteTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, so a root of
      // another type fails here with ClassCastException rather than with the missing-view error.
      return new ItemBookshelfG1Binding((RelativeLayout) rootView, bookChapterStatusTv,
          bindingBookCoverLay, bookNameTv, checkDeleteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
