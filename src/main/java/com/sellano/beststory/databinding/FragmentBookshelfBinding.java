/*
 * Binds the fragment_bookshelf layout, a RelativeLayout root holding nineteen required child
 * views: lists, text views, image buttons, a NestedScrollView, a CoordinatorLayout, a
 * SwipeRefreshLayout, a collapsing toolbar and a Toolbar. inflate creates the tree and hands the
 * root to bind, which looks up every child by id in a fixed order and passes all of them to the
 * private constructor. Since bind either returns a fully populated binding or throws, each public
 * field is non-null for the binding's lifetime. Adding a view means changing the field list, the
 * constructor and bind together, keeping the argument order the same in all three.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookshelfBinding implements ViewBinding {
  /**
   * Outer RelativeLayout returned by getRoot; rootLay is a separate CoordinatorLayout found inside
   * it.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout bookshelfBottomLine;

  public final TextView bookshelfReadMinsTv;

  public final RecyclerView bookshelfRv;

  public final NestedScrollView bookshelfSc;

  public final TextView bookshlefBookNumTv;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final ImageView deleteBtn;

  public final PageStatusLayout pageStatus;

  public final ImageView readHisBtn;

  /**
   * Found by id like the other children; it is not the view getRoot returns.
   */
  public final CoordinatorLayout rootLay;

  public final SwipeRefreshLayout scrollLay;

  public final ImageView searchBtn;

  public final TextView selectBookNumTv;

  public final RelativeLayout toTaskBtn;

  public final RelativeLayout toVipLay;

  public final RecyclerView tuijianRv;

  public final Toolbar userDetailToolbar;

  /**
   * Held as plain View, so bind does no cast and any widget type with id view_hon is accepted.
   */
  public final View viewHon;

  public final ImageView vipBtnIv;

  /**
   * Arguments are assigned by position, and several share a type (three RelativeLayouts besides
   * the root, three TextViews, four ImageViews, two RecyclerViews), so swapping two of them still
   * compiles but wires fields to the wrong views.
   */
  private FragmentBookshelfBinding(RelativeLayout rootView, RelativeLayout bookshelfBottomLine,
      TextView bookshelfReadMinsTv, RecyclerView bookshelfRv, NestedScrollView bookshelfSc,
      TextView bookshlefBookNumTv, CollapsingToolbarLayout collapsingToolbarLayout,
      ImageView deleteBtn, PageStatusLayout pageStatus, ImageView readHisBtn,
      CoordinatorLayout rootLay, SwipeRefreshLayout scrollLay, ImageView searchBtn,
      TextView selectBookNumTv, RelativeLayout toTaskBtn, RelativeLayout toVipLay,
      RecyclerView tuijianRv, Toolbar userDetailToolbar, View viewHon, ImageView vipBtnIv) {
    this.rootView = rootView;
    this.bookshelfBottomLine = bookshelfBottomLine;
    this.bookshelfReadMinsTv = bookshelfReadMinsTv;
    this.bookshelfRv = bookshelfRv;
    this.bookshelfSc = bookshelfSc;
    this.bookshlefBookNumTv = bookshlefBookNumTv;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.deleteBtn = deleteBtn;
    this.pageStatus = pageStatus;
    this.readHisBtn = readHisBtn;
    this.rootLay = rootLay;
    this.scrollLay = scrollLay;
    this.searchBtn = searchBtn;
    this.selectBookNumTv = selectBookNumTv;
    this.toTaskBtn = toTaskBtn;
    this.toVipLay = toVipLay;
    this.tuijianRv = tuijianRv;
    this.userDetailToolbar = userDetailToolbar;
    this.viewHon = viewHon;
    this.vipBtnIv = vipBtnIv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent-derived layout params.
   */
  public static FragmentBookshelfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBookshelfBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of the parent;
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBookshelfBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order of the fields; the first null breaks out with id naming that view,
    // so at most one missing view is reported per call even if several are absent.
    missingId: {
      id = R.id.bookshelf_bottom_line;
      RelativeLayout bookshelfBottomLine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookshelfBottomLine == null) {
        break missingId;
      }

      id = R.id.bookshelf_read_mins_tv;
      TextView bookshelfReadMinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookshelfReadMinsTv == null) {
        break missingId;
      }

      id = R.id.bookshelf_rv;
      RecyclerView bookshelfRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bookshelfRv == null) {
        break missingId;
      }

      id = R.id.bookshelf_sc;
      NestedScrollView bookshelfSc = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bookshelfSc == null) {
        break missingId;
      }

      id = R.id.bookshlef_book_num_tv;
      TextView bookshlefBookNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookshlefBookNumTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // A CollapsingToolbarLayout from the Material components library; the cast fails with
      // ClassCastException if the layout declares another class under this id.
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = (PageStatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.read_his_btn;
      ImageView readHisBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readHisBtn == null) {
        break missingId;
      }

      id = R.id.root_lay;
      CoordinatorLayout rootLay = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      // Bound as the generic androidx SwipeRefreshLayout type, so any subclass declared in the
      // layout also casts successfully.
      SwipeRefreshLayout scrollLay = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.select_book_num_tv;
      TextView selectBookNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectBookNumTv == null) {
        break missingId;
      }

      id = R.id.to_task_btn;
      RelativeLayout toTaskBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toTaskBtn == null) {
        break missingId;
      }

      id = R.id.to_vip_lay;
      RelativeLayout toVipLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toVipLay == null) {
        break missingId;
      }

      id = R.id.tuijian_rv;
      RecyclerView tuijianRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tuijianRv == null) {
        break missingId;
      }

      id = R.id.user_detail_toolbar;
      Toolbar userDetailToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (userDetailToolbar == null) {
        break missingId;
      }

      id = R.id.view_hon;
      // No cast is needed because the field type is View, so this lookup fails only when the id is
      // absent.
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.vip_btn_iv;
      ImageView vipBtnIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipBtnIv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast requires the layout's top
      // view to be a RelativeLayout.
      return new FragmentBookshelfBinding((RelativeLayout) rootView, bookshelfBottomLine,
          bookshelfReadMinsTv, bookshelfRv, bookshelfSc, bookshlefBookNumTv,
          collapsingToolbarLayout, deleteBtn, pageStatus, readHisBtn, rootLay, scrollLay, searchBtn,
          selectBookNumTv, toTaskBtn, toVipLay, tuijianRv, userDetailToolbar, viewHon, vipBtnIv);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
