/*
 * Binds a page layout of seven views: a button-like TextContainer, image and text views, and a
 * loading area with its own image. bind looks each id up under the root in a fixed order and
 * collects the views in locals. It builds the binding only when all seven are found. At the first
 * failure it throws a NullPointerException with that id's resource name. inflate attaches the
 * layout to a caller's parent and then binds that parent.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.FrameContainer;
import com.cyririx.lib.views.container.TextContainer;

/**
 * Every field is final and non-null once built, so callers can use them without null checks.
 */
public final class LayoutPageBinding implements ViewBinding {
  public final TextContainer pslBtn;

  public final ImageView pslIv;

  public final LinearLayout pslLay;

  public final ImageView pslLoadingIv;

  public final FrameContainer pslLoadingLay;

  public final TextView pslTipsTv;

  public final TextView pslTv;

  /**
   * After inflate this references the caller's parent, so getRoot does not return a view unique to
   * this binding.
   */
  private final View rootView;

  private LayoutPageBinding(View rootView, TextContainer pslBtn, ImageView pslIv,
      LinearLayout pslLay, ImageView pslLoadingIv, FrameContainer pslLoadingLay, TextView pslTipsTv,
      TextView pslTv) {
    this.rootView = rootView;
    this.pslBtn = pslBtn;
    this.pslIv = pslIv;
    this.pslLay = pslLay;
    this.pslLoadingIv = pslLoadingIv;
    this.pslLoadingLay = pslLoadingLay;
    this.pslTipsTv = pslTipsTv;
    this.pslTv = pslTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.layout_page} in {@code parent} then binds
   * {@code LayoutPageBinding}.
   */
  public static LayoutPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent would leave nowhere to attach the views and nothing for bind to search, so it
    // fails early with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call adds the layout's views to parent again; repeated calls on the same parent leave
    // more than one view with each id.
    inflater.inflate(R.layout.layout_page, parent);
    return bind(parent);
  }

  /**
   * Binds {@code LayoutPageBinding} to views with ids:
   * <ul>
   *   <li> {@code id.psl_btn}
   *   <li> {@code id.psl_iv}
   *   <li> {@code id.psl_lay}
   *   <li> {@code id.psl_loading_iv}
   *   <li> {@code id.psl_loading_lay}
   *   <li> {@code id.psl_tips_tv}
   *   <li> {@code id.psl_tv}
   * </ul>
   * @throws NullPointerException if a required view is missing.
   */
  public static LayoutPageBinding bind(View rootView) {
    // Left holding the last attempted id, which after a break is the id that was not found.
    int id;
    missingId: {
      // Order matters only for reporting: the first null among these seven decides which name
      // appears in the exception.
      id = R.id.psl_btn;
      TextContainer pslBtn = ViewBindings.findChildViewById(rootView, id);
      if (pslBtn == null) {
        break missingId;
      }

      id = R.id.psl_iv;
      ImageView pslIv = ViewBindings.findChildViewById(rootView, id);
      if (pslIv == null) {
        break missingId;
      }

      id = R.id.psl_lay;
      LinearLayout pslLay = ViewBindings.findChildViewById(rootView, id);
      if (pslLay == null) {
        break missingId;
      }

      id = R.id.psl_loading_iv;
      ImageView pslLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (pslLoadingIv == null) {
        break missingId;
      }

      id = R.id.psl_loading_lay;
      // Typed as FrameContainer, so the view with this id must be that class or a subclass, or the
      // assignment throws ClassCastException.
      FrameContainer pslLoadingLay = ViewBindings.findChildViewById(rootView, id);
      if (pslLoadingLay == null) {
        break missingId;
      }

      id = R.id.psl_tips_tv;
      TextView pslTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (pslTipsTv == null) {
        break missingId;
      }

      id = R.id.psl_tv;
      TextView pslTv = ViewBindings.findChildViewById(rootView, id);
      if (pslTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the constructor stores them as given.
      return new LayoutPageBinding(rootView, pslBtn, pslIv, pslLay, pslLoadingIv, pslLoadingLay,
          pslTipsTv, pslTv);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name so the exception
    // text shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
