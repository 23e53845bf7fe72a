/*
 * Binds the reader_chapter layout, which is inflated straight into a caller-supplied parent, so
 * that parent becomes the root. inflate adds the layout's views to parent and then binds against
 * parent. bind finds seven required views by id in a fixed order and wraps the book_cover_lay view
 * in its own LayoutBookCoverBinding. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Reader chapter binding.
 */
public final class ReaderChapterBinding implements ViewBinding {

  /**
   * Plain View because the root is whatever container the caller passed in, so no cast is made.
   */
  @NonNull
  private final View rootView;

  /**
   * The Book chapters tv.
   */
  @NonNull
  public final TextView bookChaptersTv;

  /**
   * The Book cover lay.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  /**
   * The Book name tv.
   */
  @NonNull
  public final TextView bookNameTv;

  /**
   * The Chapter rv.
   */
  @NonNull
  public final RecyclerView chapterRv;

  /**
   * The Empty view.
   */
  @NonNull
  public final View emptyView;

  /**
   * The Refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The Sort btn.
   */
  @NonNull
  public final CheckBox sortBtn;

  private ReaderChapterBinding(@NonNull View rootView, @NonNull TextView bookChaptersTv,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull RecyclerView chapterRv, @NonNull View emptyView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CheckBox sortBtn) {
    this.rootView = rootView;
    this.bookChaptersTv = bookChaptersTv;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.chapterRv = chapterRv;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.sortBtn = sortBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate reader chapter binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @return the reader chapter binding
   */
  @NonNull
  public static ReaderChapterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not block a null at runtime, so this check throws with the
    // message "parent" before inflate uses it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the new views to it. bind therefore
    // receives parent and searches it to reach them.
    inflater.inflate(R.layout.reader_chapter, parent);
    return bind(parent);
  }

  /**
   * Bind reader chapter binding.
   *
   * @param rootView the root view
   * @return the reader chapter binding
   */
  @NonNull
  public static ReaderChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_chapters_tv;
      TextView bookChaptersTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChaptersTv == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      // Found as a plain View because its inner views are checked by LayoutBookCoverBinding.bind,
      // not by this class.
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Runs right after the cover view is found and before the remaining lookups, so it executes
      // even when a later id here turns out to be missing.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_rv;
      RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, id);
      if (chapterRv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sort_btn;
      CheckBox sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      return new ReaderChapterBinding(rootView, bookChaptersTv, binding_bookCoverLay, bookNameTv,
          chapterRv, emptyView, refreshLayout, sortBtn);
    }
    // Example: if only sort_btn is absent, the six earlier lookups pass, id holds R.id.sort_btn,
    // and the message names id/sort_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
