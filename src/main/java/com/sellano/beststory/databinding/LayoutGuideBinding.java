/*
 * Connects the six children of layout_guide, among them a FrameContainer and a LinearLayout held
 * as skipBtn, to typed fields. inflate adds the layout to a required parent and binds that parent.
 * bind checks each ID in field order and throws a NullPointerException naming the first one
 * absent, so a binding it returns holds all six views.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.FrameContainer;
import com.sellano.beststory.R;

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  public final TextView nextBtn;

  /**
   * skipBtn is typed LinearLayout while nextBtn is a TextView, so the XML must declare those
   * classes at these IDs for the casts in bind to pass.
   */
  @NonNull
  public final LinearLayout skipBtn;

  @NonNull
  public final TextView timesTv;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final TextView tipsTv;

  /**
   * topLay is the library FrameContainer, and bind casts to it, so a plain FrameLayout at this ID
   * would fail the cast.
   */
  @NonNull
  public final FrameContainer topLay;

  private LayoutGuideBinding(@NonNull View rootView, @NonNull TextView nextBtn,
      @NonNull LinearLayout skipBtn, @NonNull TextView timesTv, @NonNull ImageView tipsIv,
      @NonNull TextView tipsTv, @NonNull FrameContainer topLay) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.timesTv = timesTv;
    this.tipsIv = tipsIv;
    this.tipsTv = tipsTv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  private final View rootView;

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View view) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Worked case: if tipsIv is missing, nextBtn, skipBtn and timesTv are found, the fourth lookup
    // returns null, and the error path reports tipsIv's resource name; tipsTv and topLay are never
    // checked.
    missingId: {
      id = R.id.nextBtn;
      TextView nextBtn = (TextView) ViewBindings.findChildViewById(view, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      LinearLayout skipBtn = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.timesTv;
      TextView timesTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (timesTv == null) {
        break missingId;
      }

      id = R.id.tipsIv;
      ImageView tipsIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.topLay;
      FrameContainer topLay = (FrameContainer) ViewBindings.findChildViewById(view, id);
      if (topLay == null) {
        break missingId;
      }

      // Three of these arguments are TextViews, so their order must follow the constructor
      // exactly, or views end up silently swapped.
      return new LayoutGuideBinding((View) view, nextBtn, skipBtn, timesTv, tipsIv, tipsTv, topLay);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go straight into parent, which makes parent the root that getRoot later returns.
    inflater.inflate(R.layout.layout_guide, parent);
    return bind(parent);
  }
}
