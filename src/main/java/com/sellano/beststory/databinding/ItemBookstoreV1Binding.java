/*
 * Binds the item_bookstore_v1 layout: a RelativeLayout root with an included cover layout, an
 * included description layout and an inner RelativeLayout named lay. The included layouts get
 * their own nested bindings, so their children are reached through bookCoverLay and
 * bookDescribeLay. The id set and field types match the v2 bookshelf item, but this class inflates
 * R.layout.item_bookstore_v1. Both inflate overloads end in bind, which either returns a complete
 * instance or throws on the first missing id.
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

public final class ItemBookstoreV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final LayoutBookDescribeInfoBinding bookDescribeLay;

  @NonNull
  public final RelativeLayout lay;

  private ItemBookstoreV1Binding(@NonNull RelativeLayout rootView,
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
  public static ItemBookstoreV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookstore_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreV1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and each one sets id first. A layout without bookDescribeLay, for
    // example, stops after the cover step with id at R.id.bookDescribeLay.
    missingId: {
      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The cover binding is built before the later ids are checked, so its own failures surface
      // first.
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

      // The cast to RelativeLayout comes only after all three lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ItemBookstoreV1Binding((RelativeLayout) rootView, bindingBookCoverLay,
          bindingBookDescribeLay, lay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
