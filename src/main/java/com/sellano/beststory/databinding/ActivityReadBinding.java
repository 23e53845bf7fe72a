/*
 * Holds typed references to the views of a layout rooted in a RelativeLayout. It collects ten
 * required children by ID, and two of them are wrapped in their own binding classes. The inflate
 * overloads build the tree and forward the root to bind. bind does the lookups in a fixed order,
 * then either calls the private constructor with all of them or throws, naming the first missing
 * ID. Callers read the public fields and reach the nested views through readChapterLayout and
 * readMenuLayout.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellano.beststory.R;
import com.sellano.beststory.readlib.reader.view.PageAd;
import com.sellano.beststory.readlib.reader.view.PageWidget;
import com.sellano.beststory.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReadBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout adBannerBottomView;

  public final PageAd pageAdLay;

  public final PageStatusLayout pageStatus;

  public final PageWidget pageWidget;

  /**
   * Stores the binding object built from the view found under read_chapter_layout, not the view
   * itself.
   */
  public final ReaderChapterBinding readChapterLayout;

  public final ReaderMenuModeBinding readMenuLayout;

  public final TextView readerTipsBtnTv;

  public final ImageView readerTipsIv;

  public final RelativeLayout readerTipsLay;

  public final View ssss;

  /**
   * Called only from bind, with non-null arguments; the parameter order must line up with that
   * call, since the two bindings and the views sit side by side.
   */
  private ActivityReadBinding(RelativeLayout rootView, FrameLayout adBannerBottomView,
      PageAd pageAdLay, PageStatusLayout pageStatus, PageWidget pageWidget,
      ReaderChapterBinding readChapterLayout, ReaderMenuModeBinding readMenuLayout,
      TextView readerTipsBtnTv, ImageView readerTipsIv, RelativeLayout readerTipsLay, View ssss) {
    this.rootView = rootView;
    this.adBannerBottomView = adBannerBottomView;
    this.pageAdLay = pageAdLay;
    this.pageStatus = pageStatus;
    this.pageWidget = pageWidget;
    this.readChapterLayout = readChapterLayout;
    this.readMenuLayout = readMenuLayout;
    this.readerTipsBtnTv = readerTipsBtnTv;
    this.readerTipsIv = readerTipsIv;
    this.readerTipsLay = readerTipsLay;
    this.ssss = ssss;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityReadBinding inflate(LayoutInflater inflater) {
    // A null parent with no attaching; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityReadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Because the inflater does not attach, it returns the new root, and attaching is done by hand
    // below. The literal is the layout's resource ID.
    View root = inflater.inflate(2131492930, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReadBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_banner_bottom_view;
      FrameLayout adBannerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerBottomView == null) {
        break missingId;
      }

      id = R.id.page_ad_lay;
      PageAd pageAdLay = ViewBindings.findChildViewById(rootView, id);
      if (pageAdLay == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.page_widget;
      PageWidget pageWidget = ViewBindings.findChildViewById(rootView, id);
      if (pageWidget == null) {
        break missingId;
      }

      id = R.id.read_chapter_layout;
      // Looked up as a plain View, because the field keeps a binding built from it rather than the
      // view.
      View readChapterView = ViewBindings.findChildViewById(rootView, id);
      if (readChapterView == null) {
        break missingId;
      }
      // Reached only with a non-null view, since a failed lookup has already jumped out of the
      // block.
      ReaderChapterBinding readChapterLayout = ReaderChapterBinding.bind(readChapterView);

      id = R.id.read_menu_layout;
      View readMenuView = ViewBindings.findChildViewById(rootView, id);
      if (readMenuView == null) {
        break missingId;
      }
      // Same pattern as the chapter layout: the null check comes first, then the found view is
      // wrapped in its binding.
      ReaderMenuModeBinding readMenuLayout = ReaderMenuModeBinding.bind(readMenuView);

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

      id = R.id.ssss;
      View ssss = ViewBindings.findChildViewById(rootView, id);
      if (ssss == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityReadBinding((RelativeLayout) rootView, adBannerBottomView, pageAdLay,
          pageStatus, pageWidget, readChapterLayout, readMenuLayout, readerTipsBtnTv, readerTipsIv,
          readerTipsLay, ssss);
    }
    // id still holds the ID whose lookup failed, because no assignment runs after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
