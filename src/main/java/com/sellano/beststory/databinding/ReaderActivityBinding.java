/*
 * Wraps the reader_activity layout by inflating it or taking an existing LinearLayout root, then
 * looking up nine required child views by id in a fixed order and exposing them as final fields.
 * The constructor is private, so callers go through inflate or bind, and every inflate ends in
 * bind. Both paths therefore share the same lookups and the same failure. The first id that yields
 * no view stops the search and raises a NullPointerException naming that id, so a returned binding
 * never holds a null field.
 */
package com.sellano.beststory.databinding;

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

import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.reader.MenuChapter;
import com.sellano.beststory.reader.MenuSet;
import com.sellano.beststory.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Reader activity binding.
 */
public final class ReaderActivityBinding implements ViewBinding {

  /**
   * Typed as LinearLayout because bind casts the given root to that class. A layout whose top
   * element is anything else fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Chapter menu.
   */
  @NonNull
  public final MenuChapter chapterMenu;

  /**
   * The Page status.
   */
  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * The Reader rv.
   */
  @NonNull
  public final RecyclerView readerRv;

  /**
   * The Reader tips btn tv.
   */
  @NonNull
  public final TextView readerTipsBtnTv;

  /**
   * The Reader tips iv.
   */
  @NonNull
  public final ImageView readerTipsIv;

  /**
   * The Reader tips lay.
   */
  @NonNull
  public final RelativeLayout readerTipsLay;

  /**
   * The Set menu.
   */
  @NonNull
  public final MenuSet setMenu;

  /**
   * The Toast tv.
   */
  @NonNull
  public final TextContainer toastTv;

  /**
   * The View hon.
   */
  @NonNull
  public final View viewHon;

  private ReaderActivityBinding(@NonNull LinearLayout rootView, @NonNull MenuChapter chapterMenu,
      @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView readerRv,
      @NonNull TextView readerTipsBtnTv, @NonNull ImageView readerTipsIv,
      @NonNull RelativeLayout readerTipsLay, @NonNull MenuSet setMenu,
      @NonNull TextContainer toastTv, @NonNull View viewHon) {
    this.rootView = rootView;
    this.chapterMenu = chapterMenu;
    this.pageStatus = pageStatus;
    this.readerRv = readerRv;
    this.readerTipsBtnTv = readerTipsBtnTv;
    this.readerTipsIv = readerTipsIv;
    this.readerTipsLay = readerTipsLay;
    this.setMenu = setMenu;
    this.toastTv = toastTv;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate reader activity binding.
   *
   * @param inflater the inflater
   * @return the reader activity binding
   */
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the tree detached, with no parent layout params applied to
    // the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate reader activity binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the reader activity binding
   */
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here.
    // The returned view stays the layout's own LinearLayout, which bind casts; attaching through
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.reader_activity, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because parent is dereferenced
      // here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind reader activity binding.
   *
   * @param rootView the root view
   * @return the reader activity binding
   */
  @NonNull
  public static ReaderActivityBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found, and
    // the throw below reads it.
    int id;
    missingId: {
      id = R.id.chapter_menu;
      // findChildViewById searches rootView's descendants and returns null when none has the id,
      // which is the only case that breaks. A view with this id but another class throws
      // ClassCastException at this assignment instead.
      MenuChapter chapterMenu = ViewBindings.findChildViewById(rootView, id);
      if (chapterMenu == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.reader_rv;
      RecyclerView readerRv = ViewBindings.findChildViewById(rootView, id);
      if (readerRv == null) {
        break missingId;
      }

      id = R.id.reader_tips_btn_tv;
      TextView readerTipsBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (readerTipsBtnTv == null) {
        break missingId;
      }

      id = R.id.reader_tips_iv;
      ImageView readerTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (readerTipsIv == null) {
        break missingId;
      }

      id = R.id.reader_tips_lay;
      RelativeLayout readerTipsLay = ViewBindings.findChildViewById(rootView, id);
      if (readerTipsLay == null) {
        break missingId;
      }

      id = R.id.set_menu;
      MenuSet setMenu = ViewBindings.findChildViewById(rootView, id);
      if (setMenu == null) {
        break missingId;
      }

      id = R.id.toast_tv;
      TextContainer toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      return new ReaderActivityBinding((LinearLayout) rootView, chapterMenu, pageStatus, readerRv,
          readerTipsBtnTv, readerTipsIv, readerTipsLay, setMenu, toastTv, viewHon);
    }
    // Example: if reader_rv is absent, the chapter_menu and page_status lookups pass and id
    // becomes R.id.reader_rv. The break then fires, and the message ends in id/reader_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
