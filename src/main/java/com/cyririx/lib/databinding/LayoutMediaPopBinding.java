/*
 * Binds a small popup layout of four views: a CircleImageView, two ImageViews and a FrameLayout.
 * The caller can inflate it into a parent or bind an existing tree. In both cases bind resolves
 * the ids in order and builds the binding only when all four are found. The first missing id ends
 * the lookup with a NullPointerException that names it.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.cyririx.lib.views.CircleImageView;

public final class LayoutMediaPopBinding implements ViewBinding {
  public final CircleImageView bookCoverIv;

  public final ImageView closeBtn;

  public final FrameLayout closeLay;

  public final ImageView playerBtn;

  /**
   * The view given to bind; with inflate it is the parent passed in, so the layout has no root of
   * its own here.
   */
  private final View rootView;

  private LayoutMediaPopBinding(View rootView, CircleImageView bookCoverIv, ImageView closeBtn,
      FrameLayout closeLay, ImageView playerBtn) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.closeBtn = closeBtn;
    this.closeLay = closeLay;
    this.playerBtn = playerBtn;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.layout_media_pop} in {@code parent} then binds
   * {@code LayoutMediaPopBinding}.
   */
  public static LayoutMediaPopBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches into parent because parent is non-null, which is why the
    // result of this call is not kept.
    inflater.inflate(R.layout.layout_media_pop, parent);
    return bind(parent);
  }

  /**
   * Binds {@code LayoutMediaPopBinding} to views with ids:
   * <ul>
   *   <li> {@code id.book_cover_iv}
   *   <li> {@code id.close_btn}
   *   <li> {@code id.close_lay}
   *   <li> {@code id.player_btn}
   * </ul>
   * @throws NullPointerException if a required view is missing.
   */
  public static LayoutMediaPopBinding bind(View rootView) {
    // Tracks the id currently being looked up so the throw below can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.book_cover_iv;
      // bookCoverIv is typed as CircleImageView, so a view with this id of any other class fails
      // with ClassCastException, not the missing-view error.
      CircleImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_lay;
      FrameLayout closeLay = ViewBindings.findChildViewById(rootView, id);
      if (closeLay == null) {
        break missingId;
      }

      id = R.id.player_btn;
      ImageView playerBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerBtn == null) {
        break missingId;
      }

      // All four views are non-null here, because each null check above breaks out before this
      // line.
      return new LayoutMediaPopBinding(rootView, bookCoverIv, closeBtn, closeLay, playerBtn);
    }
    // Only the first missing id is reported; for example, if close_btn and player_btn are both
    // absent, the message names close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
