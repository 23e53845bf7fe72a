/*
 * Binds the item_bookshelf_v2 layout: a RelativeLayout root with an included cover layout, an
 * included description layout and an inner RelativeLayout named lay. The two included layouts are
 * wrapped in their own bindings, LayoutBookCoverBinding and LayoutBookDescribeInfoBinding, so
 * callers reach their children through bookCoverLay and bookDescribeLay. Both inflate overloads
 * end in bind, which either returns a complete instance or throws on the first missing id.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookshelfV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final LayoutBookDescribeInfoBinding bookDescribeLay;

  @NonNull
  public final RelativeLayout lay;

  private ItemBookshelfV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull LayoutBookDescribeInfoBinding bookDescribeLay, @NonNull RelativeLayout lay) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookDescribeLay = bookDescribeLay;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added explicitly, so a null parent is only
    // acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.item_bookshelf_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and each one sets id first, so a break leaves id at the view that
    // was not found.
    missingId: {
      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The nested binding is built right after its container is found, so anything
      // LayoutBookCoverBinding.bind throws propagates before bookDescribeLay and lay are looked
      // up.
      LayoutBookCoverBinding bindingBookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookDescribeLay;
      View bookDescribeLay = ViewBindings.findChildViewById(rootView, id);
      if (bookDescribeLay == null) {
        break missingId;
      }
      LayoutBookDescribeInfoBinding bindingBookDescribeLay = LayoutBookDescribeInfoBinding.bind(bookDescribeLay);

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      return new ItemBookshelfV2Binding((RelativeLayout) rootView, bindingBookCoverLay,
          bindingBookDescribeLay, lay);
    }
    // This is reached only through a break. For example, a layout without lay passes both
    // included-layout steps, leaves id at R.id.lay, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
