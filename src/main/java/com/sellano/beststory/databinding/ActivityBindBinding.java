/*
 * Gives typed access to the views of the activity_bind layout. inflate builds the layout and hands
 * its root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all ten are found; otherwise it throws and names the first id it could not
 * find. The fields are final and set once by the private constructor, so a binding keeps the same
 * views for its whole life.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_bind, the login / bind-account form: account and password fields with
 * their labels and tips, a security note, and the submit button.
 */
public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anQuanTipsTv;

  @NonNull
  public final TextView anQuanTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText miMaEt;

  @NonNull
  public final TextView miMaTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText zhangHuEt;

  @NonNull
  public final TextView zhangHuTipsTv;

  @NonNull
  public final TextView zhangHuTv;

  /**
   * Private, so every instance comes through bind, and only after each view has been found
   * non-null.
   */
  private ActivityBindBinding(@NonNull LinearLayout rootView, @NonNull TextView anQuanTipsTv,
      @NonNull TextView anQuanTv, @NonNull ImageView backBtn, @NonNull TextView btn,
      @NonNull EditText miMaEt, @NonNull TextView miMaTv, @NonNull TextView titleTv,
      @NonNull EditText zhangHuEt, @NonNull TextView zhangHuTipsTv, @NonNull TextView zhangHuTv) {
    this.rootView = rootView;
    this.anQuanTipsTv = anQuanTipsTv;
    this.anQuanTv = anQuanTv;
    this.backBtn = backBtn;
    this.btn = btn;
    this.miMaEt = miMaEt;
    this.miMaTv = miMaTv;
    this.titleTv = titleTv;
    this.zhangHuEt = zhangHuEt;
    this.zhangHuTipsTv = zhangHuTipsTv;
    this.zhangHuTv = zhangHuTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the root gets layout params fitted to parent;
    // addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a pass through all ten
    // checks reaches the return.
    missingId: {
      id = R.id.an_quan_tips_tv;
      // findChildViewById searches only among rootView's descendants and gives null when none of
      // them has the id.
      TextView anQuanTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (anQuanTipsTv == null) {
        break missingId;
      }

      id = R.id.an_quan_tv;
      TextView anQuanTv = ViewBindings.findChildViewById(rootView, id);
      if (anQuanTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.mi_ma_et;
      EditText miMaEt = ViewBindings.findChildViewById(rootView, id);
      if (miMaEt == null) {
        break missingId;
      }

      id = R.id.mi_ma_tv;
      TextView miMaTv = ViewBindings.findChildViewById(rootView, id);
      if (miMaTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zhang_hu_et;
      EditText zhangHuEt = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuEt == null) {
        break missingId;
      }

      id = R.id.zhang_hu_tips_tv;
      TextView zhangHuTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuTipsTv == null) {
        break missingId;
      }

      id = R.id.zhang_hu_tv;
      TextView zhangHuTv = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindBinding((LinearLayout) rootView, anQuanTipsTv, anQuanTv, backBtn, btn,
          miMaEt, miMaTv, titleTv, zhangHuEt, zhangHuTipsTv, zhangHuTv);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.sellano.beststory:id/back_btn when the back button is absent, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
