/*
 * Binds item_publish_userinfo, a RelativeLayout with name, title, date, count and description
 * texts, a circular avatar and five icons inside a LinearLayout container. bind resolves 12 IDs in
 * a fixed order and stops at the first missing one with a NullPointerException naming it. The
 * constructor keeps 11 found views and the root, so the icon container only has to exist. Views
 * are read through the public fields after inflate or bind.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.cyririx.lib.views.CircleImageView;

public final class ItemUserProfileBinding {

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  /**
   * icon1 to icon5 come from R.id.icon1 to R.id.icon5 respectively and are looked up before
   * icon_container.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView nameText;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows bind's lookup order, not field declaration order. The iconContainer
   * parameter is not assigned to a field.
   */
  private ItemUserProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameText,
      @NonNull TextView titleText, @NonNull CircleImageView avatarImage, @NonNull TextView dateText,
      @NonNull TextView countText, @NonNull TextView descText, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull LinearLayout iconContainer) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.dateText = dateText;
    this.descText = descText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated RelativeLayout is returned for bind because attachToRoot is false. Attaching to
    // the parent happens only on request.
    View root = inflater.inflate(R.layout.item_publish_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileBinding bind(@NonNull View rootView) {
    // Updated before each of the 12 lookups. If, for example, icon3 is missing, it still equals
    // R.id.icon3 when the labelled block exits.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      // The cast assumes R.id.avatar_image is declared as a CircleImageView. A plain ImageView
      // there throws ClassCastException.
      CircleImageView avatarImage = (CircleImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = (ImageView) rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = (ImageView) rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = (ImageView) rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_container;
      // Must exist and be a LinearLayout for binding to succeed, although the holder does not keep
      // it.
      LinearLayout iconContainer = (LinearLayout) rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeeded. The root must also be a RelativeLayout.
      return new ItemUserProfileBinding((RelativeLayout) rootView, nameText, titleText, avatarImage,
          dateText, countText, descText, icon1, icon2, icon3, icon4, icon5, iconContainer);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
