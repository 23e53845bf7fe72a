/*
 * Binds the label layout's two ImageViews and one TextView into typed fields. inflate puts the
 * layout inside the given parent and binds that parent. bind builds the holder only when all three
 * children are present below the root.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView labelIv1;

  @NonNull
  public final ImageView labelIv2;

  @NonNull
  public final TextView labelTv;

  private RecommendLabelBinding(@NonNull View rootView, @NonNull ImageView labelIv1,
      @NonNull ImageView labelIv2, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.labelIv1 = labelIv1;
    this.labelIv2 = labelIv2;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout as children of parent, so bind must search parent's subtree rather than use
    // a separate inflated root.
    inflater.inflate(R.layout.recommend_label, parent);
    return bind(parent);
  }

  /**
   * Looks up label_iv_1, then label_iv_2, then label_tv, and stops at the first one that is null.
   */
  @NonNull
  public static RecommendLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_iv_1;
      // Returns null if rootView is not a ViewGroup, which sends the call straight to the error
      // path with this id.
      ImageView labelIv1 = ViewBindings.findChildViewById(rootView, id);
      if (labelIv1 == null) {
        break missingId;
      }

      id = R.id.label_iv_2;
      ImageView labelIv2 = ViewBindings.findChildViewById(rootView, id);
      if (labelIv2 == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      return new RecommendLabelBinding(rootView, labelIv1, labelIv2, labelTv);
    }
    // id still holds the lookup that failed. For example, if label_tv is absent, the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
