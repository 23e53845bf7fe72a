/*
 * Keeps fifteen child views of the activity_login layout under a FrameLayout root, mixing platform
 * widgets, a NestedScrollView, library classes such as FrameContainer and SeraToast, and the app's
 * PageStatusLayout. inflate builds the tree from the app's own R and forwards it to bind. bind
 * finds each child and constructs the binding only when all fifteen are present. The baseline id
 * is read from com.cyririx.lib.R, and every other id comes from the imported app R.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.SeraToast;
import com.cyririx.lib.views.container.FrameContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points to; to bind again, call bind on a tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountBtn;

  /**
   * Held as a plain View, so any view class under the baseline id is accepted.
   */
  @NonNull
  public final View baseline;

  @NonNull
  public final LinearLayout facebookBtn;

  @NonNull
  public final FrameContainer fbIv;

  @NonNull
  public final FrameContainer ggIv;

  @NonNull
  public final LinearLayout googleBtn;

  @NonNull
  public final ImageView lastLoginTag;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final ImageView priCb;

  @NonNull
  public final LinearLayout priLay;

  @NonNull
  public final TextView priTv;

  @NonNull
  public final ImageView skipBtn;

  /**
   * sw is a NestedScrollView found below the FrameLayout root, unlike ActivityInitGenderBinding,
   * where the scroll view is the root itself.
   */
  @NonNull
  public final NestedScrollView sw;

  @NonNull
  public final SeraToast toast;

  @NonNull
  public final View viewHon;

  /**
   * Several arguments share a type, such as fbIv and ggIv or the three ImageViews lastLoginTag,
   * priCb and skipBtn, so this order must match bind's call exactly; a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView accountBtn,
      @NonNull View baseline, @NonNull LinearLayout facebookBtn, @NonNull FrameContainer fbIv,
      @NonNull FrameContainer ggIv, @NonNull LinearLayout googleBtn,
      @NonNull ImageView lastLoginTag, @NonNull PageStatusLayout pageStatus, @NonNull ImageView priCb,
      @NonNull LinearLayout priLay, @NonNull TextView priTv, @NonNull ImageView skipBtn,
      @NonNull NestedScrollView sw, @NonNull SeraToast toast, @NonNull View viewHon) {
    this.rootView = rootView;
    this.accountBtn = accountBtn;
    this.baseline = baseline;
    this.facebookBtn = facebookBtn;
    this.fbIv = fbIv;
    this.ggIv = ggIv;
    this.googleBtn = googleBtn;
    this.lastLoginTag = lastLoginTag;
    this.pageStatus = pageStatus;
    this.priCb = priCb;
    this.priLay = priLay;
    this.priTv = priTv;
    this.skipBtn = skipBtn;
    this.sw = sw;
    this.toast = toast;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // activity_login resolves from com.sellano.beststory.R; a given parent only lends layout
    // parameters, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and a break keeps the id just assigned; if both fbIv and toast
    // are missing, the search stops at fbIv, and only fbIv is named.
    missingId: {
      id = R.id.accountBtn;
      TextView accountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBtn == null) {
        break missingId;
      }

      // The fully qualified class is the library's com.cyririx.lib.R, which aapt writes with the
      // same ids as the app's R imported above, so this id resolves like the others.
      id = com.cyririx.lib.R.id.baseline;
      // A missing baseline view takes the same break path as the others, so the message shows
      // getResourceName applied to the library id.
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.facebook_btn;
      LinearLayout facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.fbIv;
      FrameContainer fbIv = ViewBindings.findChildViewById(rootView, id);
      if (fbIv == null) {
        break missingId;
      }

      id = R.id.ggIv;
      FrameContainer ggIv = ViewBindings.findChildViewById(rootView, id);
      if (ggIv == null) {
        break missingId;
      }

      id = R.id.google_btn;
      LinearLayout googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.last_login_tag;
      ImageView lastLoginTag = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginTag == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.pri_cb;
      ImageView priCb = ViewBindings.findChildViewById(rootView, id);
      if (priCb == null) {
        break missingId;
      }

      id = R.id.pri_lay;
      LinearLayout priLay = ViewBindings.findChildViewById(rootView, id);
      if (priLay == null) {
        break missingId;
      }

      id = R.id.pri_tv;
      TextView priTv = ViewBindings.findChildViewById(rootView, id);
      if (priTv == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      ImageView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.sw;
      NestedScrollView sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.toast;
      // SeraToast is found like any other child; a view with this id but another class throws
      // ClassCastException here instead of being reported as missing.
      SeraToast toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityLoginBinding((FrameLayout) rootView, accountBtn, baseline, facebookBtn,
          fbIv, ggIv, googleBtn, lastLoginTag, pageStatus, priCb, priLay, priTv, skipBtn, sw, toast,
          viewHon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
