/*
 * Binds the layout_last_read_book layout to a holder for two TextViews, a RoundedImageView cover
 * and a TextContainer named btn. inflate inflates the layout into a required parent, then binds
 * that parent, so the holder's root is the caller's container. bind looks up the four children in
 * a fixed order. It throws a NullPointerException naming the first one that is missing.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLastReadBookBinding implements ViewBinding {
  /**
   * This is the container given to bind, usually the parent passed to inflate, not a view taken
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bookChapterTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextContainer btn;

  private LayoutLastReadBookBinding(@NonNull View rootView, @NonNull TextView bookChapterTv,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv,
      @NonNull TextContainer btn) {
    this.rootView = rootView;
    this.bookChapterTv = bookChapterTv;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.btn = btn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastReadBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the layout's views
    // have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent.
    inflater.inflate(R.layout.layout_last_read_book, parent);
    // Binding parent means lookups cover all of parent's children, not only those just inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutLastReadBookBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Order is bookChapterTv, bookCoverIv, bookNameTv, btn; each id is stored before its search
      // so a failure can report it.
      id = R.id.bookChapterTv;
      TextView bookChapterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookChapterTv == null) {
        break missingId;
      }

      id = R.id.bookCoverIv;
      // The cover must be a RoundedImageView; a plain ImageView under this id would fail the cast.
      RoundedImageView bookCoverIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.btn;
      // btn is looked up as a TextContainer, so a view of another type throws a
      // ClassCastException.
      TextContainer btn = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // No cast on rootView; any View root is accepted once all four children exist.
      return new LayoutLastReadBookBinding(rootView, bookChapterTv, bookCoverIv, bookNameTv, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
