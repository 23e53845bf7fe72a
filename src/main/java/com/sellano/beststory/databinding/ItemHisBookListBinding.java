/*
 * Binds the item_his_book_list layout by looking up ten children beneath its RelativeLayout root
 * and storing them as public final fields. One field is not a view but a nested binding built from
 * the included cover layout. Both inflate overloads delegate to bind. bind checks each id in turn,
 * creates the nested binding as soon as its view is found, and throws with the resource name of
 * the first id that is missing.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.container.LinearContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHisBookListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearContainer addBtn;

  @NonNull
  public final ImageView addBtnIv;

  @NonNull
  public final TextView addBtnTv;

  @NonNull
  public final ImageView addDateIv;

  @NonNull
  public final TextView addDateTv;

  /**
   * Holds the binding that LayoutBookCoverBinding.bind built from the view with id book_cover_lay,
   * not that view itself.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final FrameLayout btnLay;

  @NonNull
  public final TextView readToTv;

  @NonNull
  public final ImageView selectBtn;

  private ItemHisBookListBinding(@NonNull RelativeLayout rootView, @NonNull LinearContainer addBtn,
      @NonNull ImageView addBtnIv, @NonNull TextView addBtnTv, @NonNull ImageView addDateIv,
      @NonNull TextView addDateTv, @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull TextView bookNameTv, @NonNull FrameLayout btnLay, @NonNull TextView readToTv,
      @NonNull ImageView selectBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addBtnIv = addBtnIv;
    this.addBtnTv = addBtnTv;
    this.addDateIv = addDateIv;
    this.addDateTv = addDateTv;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.btnLay = btnLay;
    this.readToTv = readToTv;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_his_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisBookListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_btn;
      // The generic lookup is checked at this assignment, so the view under add_btn must be a
      // LinearContainer or a subclass, or a ClassCastException is thrown.
      LinearContainer addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_btn_iv;
      ImageView addBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (addBtnIv == null) {
        break missingId;
      }

      id = R.id.add_btn_tv;
      TextView addBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (addBtnTv == null) {
        break missingId;
      }

      id = R.id.add_date_iv;
      ImageView addDateIv = ViewBindings.findChildViewById(rootView, id);
      if (addDateIv == null) {
        break missingId;
      }

      id = R.id.add_date_tv;
      TextView addDateTv = ViewBindings.findChildViewById(rootView, id);
      if (addDateTv == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      // The included layout is fetched as a plain View. The null check still reports
      // book_cover_lay by name if the include is absent.
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // This wrapping runs before the remaining lookups, so it happens even when a later id such
      // as read_to_tv turns out to be missing and bind then throws.
      LayoutBookCoverBinding bindingBookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.btnLay;
      FrameLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.read_to_tv;
      TextView readToTv = ViewBindings.findChildViewById(rootView, id);
      if (readToTv == null) {
        break missingId;
      }

      id = R.id.select_btn;
      ImageView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // Reaching here means all ten lookups succeeded; bookCoverLay receives the nested binding,
      // not the raw view.
      return new ItemHisBookListBinding((RelativeLayout) rootView, addBtn, addBtnIv, addBtnTv,
          addDateIv, addDateTv, bindingBookCoverLay, bookNameTv, btnLay, readToTv, selectBtn);
    }
    // id holds the last id assigned before the break, which is exactly the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
