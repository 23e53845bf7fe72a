/*
 * Wraps an item view whose root must be a RelativeLayout with typed references to its rounded
 * cover image and its title text. bind is the only entry point, so callers pass in a view they
 * have already inflated. bind checks three ids in order and throws, naming the first one missing.
 */
package com.sellano.beststory.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellano.beststory.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class RoundedItemBinding {
  /**
   * coverImage, cover and coverView are all assigned the same coverImage view, so they are one
   * object under three names.
   */
  @NonNull
  public final RoundedImageView coverImage;

  /**
   * badge, badgeText and labelView are all assigned the same coverTitle view.
   */
  @NonNull
  public final TextView badge;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final RoundedImageView coverView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView labelView;

  /**
   * rootView and coverImage2 are accepted but not stored.
   */
  private RoundedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView coverImage, @NonNull ImageView coverImage2,
      @NonNull TextView coverTitle) {
    this.coverImage = coverImage;
    this.badge = coverTitle;
    this.cover = coverImage;
    this.coverView = coverImage;
    this.badgeText = coverTitle;
    this.labelView = coverTitle;
  }

  @NonNull
  public static RoundedItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.coverImage;
      RoundedImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // coverImage2 must exist for bind to succeed even though no field keeps it.
      id = R.id.coverImage2;
      ImageView coverImage2 = rootView.findViewById(id);
      if (coverImage2 == null) {
        break missingId;
      }

      id = R.id.coverTitle;
      TextView coverTitle = rootView.findViewById(id);
      if (coverTitle == null) {
        break missingId;
      }

      // The cast runs even though the root is not stored, so a root of another type throws
      // ClassCastException here.
      return new RoundedItemBinding((RelativeLayout) rootView, coverImage, coverImage2, coverTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
