/*
 * Gives typed access to the views of the reader_new_activity layout so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and passes its top view to bind. bind
 * looks up nine required children by id in a fixed order and builds the binding only when all of
 * them are found. Otherwise it throws, naming the first id it could not find. The binding does not
 * change after construction, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellano.beststory.R;
import com.sellano.beststory.reader.MenuChapter;
import com.sellano.beststory.reader.MenuSet;
import com.sellano.beststory.views.PageStatusLayout;

public final class ReaderNewActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts its argument to LinearLayout, so binding a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuChapter chapterMenu;

  @NonNull
  public final FrameLayout fff;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView readerRv;

  @NonNull
  public final TextView readerTipsBtnTv;

  @NonNull
  public final ImageView readerTipsIv;

  @NonNull
  public final RelativeLayout readerTipsLay;

  @NonNull
  public final MenuSet setMenu;

  @NonNull
  public final View viewHon;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * was found.
   */
  private ReaderNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MenuChapter chapterMenu, @NonNull FrameLayout fff,
      @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView readerRv,
      @NonNull TextView readerTipsBtnTv, @NonNull ImageView readerTipsIv,
      @NonNull RelativeLayout readerTipsLay, @NonNull MenuSet setMenu, @NonNull View viewHon) {
    this.rootView = rootView;
    this.chapterMenu = chapterMenu;
    this.fff = fff;
    this.pageStatus = pageStatus;
    this.readerRv = readerRv;
    this.readerTipsBtnTv = readerTipsBtnTv;
    this.readerTipsIv = readerTipsIv;
    this.readerTipsLay = readerTipsLay;
    this.setMenu = setMenu;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root is always the
    // layout's own top view, which is what bind expects; parent is still passed so the layout's
    // layout params are resolved against it.
    View root = inflater.inflate(R.layout.reader_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderNewActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the id that
    // failed; on success the return inside the block means the throw is never reached.
    missingId: {
      id = R.id.chapterMenu;
      // The generic result is cast to the declared type, so a view with this id but a different
      // class throws ClassCastException rather than giving null.
      MenuChapter chapterMenu = ViewBindings.findChildViewById(rootView, id);
      if (chapterMenu == null) {
        break missingId;
      }

      id = R.id.fff;
      FrameLayout fff = ViewBindings.findChildViewById(rootView, id);
      if (fff == null) {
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

      id = R.id.setMenu;
      MenuSet setMenu = ViewBindings.findChildViewById(rootView, id);
      if (setMenu == null) {
        break missingId;
      }

      id = R.id.viewHon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      return new ReaderNewActivityBinding((LinearLayout) rootView, chapterMenu, fff, pageStatus,
          readerRv, readerTipsBtnTv, readerTipsIv, readerTipsLay, setMenu, viewHon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
