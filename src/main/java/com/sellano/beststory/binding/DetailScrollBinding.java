/*
 * Binds the activity_scrolling layout, whose root is a NestedScrollView, to typed references for
 * its child views. Either inflate overload builds the tree and passes it to bind. bind walks
 * twelve ids in a fixed order and stops at the first one that is absent. On success the private
 * constructor keeps the root and six of the views under fields whose names differ from their ids.
 * On failure bind throws NullPointerException carrying the resource name of the missing id.
 */
package com.sellano.beststory.binding;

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

import com.sellano.beststory.R;

public final class DetailScrollBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the LinearLayout with id detailInfo.
   */
  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Holds the ImageView with id head.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Holds the Button with id info1.
   */
  @NonNull
  public final Button actionButton;

  /**
   * Holds the LinearLayout with id oneMoreInfo.
   */
  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Holds the ImageView with id oneMoreShowInfo.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the TextView with id title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow bind's lookup order and carry the layout id names. cover, info, jindu and
   * the three oneMoreTitle views are passed in but assigned to no field.
   */
  private DetailScrollBinding(@NonNull NestedScrollView rootView, @NonNull ImageView cover,
      @NonNull LinearLayout detailInfo, @NonNull ImageView head, @NonNull TextView info,
      @NonNull Button info1, @NonNull ImageView jindu, @NonNull LinearLayout oneMoreInfo,
      @NonNull ImageView oneMoreShowInfo, @NonNull TextView oneMoreTitle1,
      @NonNull TextView oneMoreTitle2, @NonNull TextView oneMoreTitle3, @NonNull TextView title) {
    this.rootView = rootView;
    this.infoLayout = detailInfo;
    this.avatarImage = head;
    this.actionButton = info1;
    this.detailLayout = oneMoreInfo;
    this.iconImage = oneMoreShowInfo;
    this.titleText = title;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the view is added below only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScrollBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported.
    int id;
    // A failed check breaks out of this block, skips the return and lands on the throw with id set
    // to the failed lookup. All twelve views must be present for bind to succeed, including those
    // no field keeps.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.detailInfo;
      LinearLayout detailInfo = rootView.findViewById(id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info1;
      Button info1 = rootView.findViewById(id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.jindu;
      ImageView jindu = rootView.findViewById(id);
      if (jindu == null) {
        break missingId;
      }

      id = R.id.oneMoreInfo;
      LinearLayout oneMoreInfo = rootView.findViewById(id);
      if (oneMoreInfo == null) {
        break missingId;
      }

      id = R.id.oneMoreShowInfo;
      ImageView oneMoreShowInfo = rootView.findViewById(id);
      if (oneMoreShowInfo == null) {
        break missingId;
      }

      id = R.id.oneMoreTitle1;
      TextView oneMoreTitle1 = rootView.findViewById(id);
      if (oneMoreTitle1 == null) {
        break missingId;
      }

      id = R.id.oneMoreTitle2;
      TextView oneMoreTitle2 = rootView.findViewById(id);
      if (oneMoreTitle2 == null) {
        break missingId;
      }

      id = R.id.oneMoreTitle3;
      TextView oneMoreTitle3 = rootView.findViewById(id);
      if (oneMoreTitle3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Several parameters share a type, so
      // a swap would compile and bind the wrong view.
      return new DetailScrollBinding((NestedScrollView) rootView, cover, detailInfo, head, info,
          info1, jindu, oneMoreInfo, oneMoreShowInfo, oneMoreTitle1, oneMoreTitle2, oneMoreTitle3,
          title);
    }
    // If only title is absent, the first eleven lookups pass and the message names title's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
