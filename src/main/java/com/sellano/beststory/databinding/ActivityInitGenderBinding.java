/*
 * Keeps final references to the twelve child views of the activity_init_gender layout under a
 * NestedScrollView root, with the layout and ids read from com.cyririx.lib.R. Either inflate
 * overload builds the view tree and passes it to bind, and bind can also wrap a tree that already
 * exists. bind resolves every child once and constructs the object only when all twelve are
 * present, which is why each public field can stay non-null.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;

/**
 * Instances come only from bind, because the constructor is private, and each one points into a
 * single inflated tree; inflating again gives a separate set of views.
 */
public final class ActivityInitGenderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bIv;

  @NonNull
  public final LinearLayout bLay;

  @NonNull
  public final ImageView bSIv;

  @NonNull
  public final TextView bTagTv;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView gIv;

  @NonNull
  public final LinearLayout gLay;

  @NonNull
  public final ImageView gSIv;

  @NonNull
  public final TextView gTagTv;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  private ActivityInitGenderBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bIv,
      @NonNull LinearLayout bLay, @NonNull ImageView bSIv, @NonNull TextView bTagTv,
      @NonNull Button confirmBtn, @NonNull ImageView gIv, @NonNull LinearLayout gLay,
      @NonNull ImageView gSIv, @NonNull TextView gTagTv, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tips3) {
    this.rootView = rootView;
    this.bIv = bIv;
    this.bLay = bLay;
    this.bSIv = bSIv;
    this.bTagTv = bTagTv;
    this.confirmBtn = confirmBtn;
    this.gIv = gIv;
    this.gLay = gLay;
    this.gSIv = gSIv;
    this.gTagTv = gTagTv;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
  }

  /**
   * Returns the exact root object that bind received, so passing it to setContentView shows the
   * tree these fields point into.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, so a given parent only supplies layout parameters and
   * attaching is done by hand; attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static ActivityInitGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_init_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child fails only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInitGenderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before it searches, so a break leaves the id that was not found; with
    // tips2 absent, bIv through tips1 succeed and the message names tips2.
    missingId: {
      id = R.id.bIv;
      // The inferred ImageView type means a view of another class under this id throws
      // ClassCastException here instead of taking the break.
      ImageView bIv = ViewBindings.findChildViewById(rootView, id);
      if (bIv == null) {
        break missingId;
      }

      id = R.id.bLay;
      LinearLayout bLay = ViewBindings.findChildViewById(rootView, id);
      if (bLay == null) {
        break missingId;
      }

      id = R.id.bSIv;
      ImageView bSIv = ViewBindings.findChildViewById(rootView, id);
      if (bSIv == null) {
        break missingId;
      }

      id = R.id.bTagTv;
      TextView bTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bTagTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.gIv;
      ImageView gIv = ViewBindings.findChildViewById(rootView, id);
      if (gIv == null) {
        break missingId;
      }

      id = R.id.gLay;
      LinearLayout gLay = ViewBindings.findChildViewById(rootView, id);
      if (gLay == null) {
        break missingId;
      }

      id = R.id.gSIv;
      ImageView gSIv = ViewBindings.findChildViewById(rootView, id);
      if (gSIv == null) {
        break missingId;
      }

      id = R.id.gTagTv;
      TextView gTagTv = ViewBindings.findChildViewById(rootView, id);
      if (gTagTv == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView, even after
      // every child was found.
      return new ActivityInitGenderBinding((NestedScrollView) rootView, bIv, bLay, bSIv, bTagTv,
          confirmBtn, gIv, gLay, gSIv, gTagTv, tips1, tips2, tips3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
