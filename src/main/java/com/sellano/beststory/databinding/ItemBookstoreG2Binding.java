/*
 * Binds the item_bookstore_g2 layout: a RelativeLayout root with an included cover layout, a name
 * TextView, a tag TextView, a TextContainer from the cyririx views library, and a LinearLayout
 * named lay. Both inflate overloads delegate to bind. bind resolves the five ids in field order,
 * wraps the cover container in LayoutBookCoverBinding, and throws naming the first id it cannot
 * find. Only after every lookup succeeds does it cast the root and build the instance.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookstoreG2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextContainer bookRankTagTv;

  @NonNull
  public final TextView bookTagNewTv;

  @NonNull
  public final LinearLayout lay;

  private ItemBookstoreG2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull TextContainer bookRankTagTv, @NonNull TextView bookTagNewTv,
      @NonNull LinearLayout lay) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.bookRankTagTv = bookRankTagTv;
    this.bookTagNewTv = bookTagNewTv;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreG2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreG2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters. The explicit addView
    // below attaches it, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookstore_g2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreG2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable is updated before each search, so the break leaves the failing id in place.
    // A layout missing bookTagNewTv, for instance, stops after three successful lookups with id at
    // R.id.bookTagNewTv.
    missingId: {
      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The cover binding is built as soon as its container is found, so anything
      // LayoutBookCoverBinding.bind throws comes before the later ids are checked.
      LayoutBookCoverBinding bindingBookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookRankTagTv;
      // The result is assigned to a TextContainer, so the view with this id must be that class or
      // a subclass; otherwise the assignment throws ClassCastException instead of reaching the
      // missing-view path.
      TextContainer bookRankTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookRankTagTv == null) {
        break missingId;
      }

      id = R.id.bookTagNewTv;
      TextView bookTagNewTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagNewTv == null) {
        break missingId;
      }

      id = R.id.lay;
      // lay is typed as LinearLayout here, so the layout's lay view must be one, by the same cast
      // rule as the TextContainer lookup.
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      return new ItemBookstoreG2Binding((RelativeLayout) rootView, bindingBookCoverLay, bookNameTv,
          bookRankTagTv, bookTagNewTv, lay);
    }
    // getResourceName converts the recorded int id into a package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
