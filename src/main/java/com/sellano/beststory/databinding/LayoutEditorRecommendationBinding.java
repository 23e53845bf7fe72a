/*
 * Binds the seven child views of layout_editor_recommendation, including a CardViewPager and two
 * TextContainer views, to typed fields. inflate adds the layout to a required parent and binds the
 * parent, so the binding's root is that parent. bind throws a NullPointerException naming the
 * first absent ID, so a binding it returns never lacks a view.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

import perfect.planet.views.CardViewPager;

public final class LayoutEditorRecommendationBinding implements ViewBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView bookBriefTv;

  /**
   * bookLabelTv and toReadBtn are typed TextContainer, not TextView, despite their suffixes. bind
   * casts to TextContainer, so the layout must use that class at both IDs.
   */
  @NonNull
  public final TextContainer bookLabelTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextContainer toReadBtn;

  /**
   * vp is the CardViewPager from perfect.planet.views. Only the reference is kept here; nothing in
   * this binding sets its pages.
   */
  @NonNull
  public final CardViewPager vp;

  private LayoutEditorRecommendationBinding(@NonNull View rootView, @NonNull ImageView addBtn,
      @NonNull TextView bookBriefTv, @NonNull TextContainer bookLabelTv,
      @NonNull TextView bookNameTv, @NonNull TextView titleTv,
      @NonNull TextContainer toReadBtn, @NonNull CardViewPager vp) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bookBriefTv = bookBriefTv;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
    this.titleTv = titleTv;
    this.toReadBtn = toReadBtn;
    this.vp = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  private final View rootView;

  @NonNull
  public static LayoutEditorRecommendationBinding bind(@NonNull View view) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, so with vp absent, all six earlier views are found first. id
    // then still equals R.id.vp when control breaks to the error path.
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = (ImageView) ViewBindings.findChildViewById(view, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bookBriefTv;
      TextView bookBriefTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (bookBriefTv == null) {
        break missingId;
      }

      id = R.id.bookLabelTv;
      TextContainer bookLabelTv = (TextContainer) ViewBindings.findChildViewById(view, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toReadBtn;
      TextContainer toReadBtn = (TextContainer) ViewBindings.findChildViewById(view, id);
      if (toReadBtn == null) {
        break missingId;
      }

      id = R.id.vp;
      CardViewPager vp = (CardViewPager) ViewBindings.findChildViewById(view, id);
      if (vp == null) {
        break missingId;
      }

      // Argument order must match the constructor, since bookBriefTv, bookNameTv and titleTv are
      // all TextViews and swapping them would still compile.
      return new LayoutEditorRecommendationBinding((View) view, addBtn, bookBriefTv, bookLabelTv,
          bookNameTv, titleTv, toReadBtn, vp);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEditorRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks for a null parent explicitly, since the annotation alone does not stop one at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_editor_recommendation, parent);
    return bind(parent);
  }
}
