/*
 * Looks up the views of a banner layout by id under a given root and holds them as typed fields.
 * This class only binds to a root the caller has already inflated, and that root must be a
 * FrameLayout. The static bind checks a fixed list of ids in order and stops at the first one it
 * cannot find, reporting that id by resource name in a NullPointerException. When every id is
 * found, it builds the binding, and the progress view is wrapped through AvatarPairBinding2.bind
 * rather than kept as a plain view.
 */
package com.sellano.beststory.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellano.beststory.R;

public final class BannerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Holds the binding built from the view with id bannerProgress, not the raw view itself.
   */
  @NonNull
  public final AvatarPairBinding2 progress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  private BannerBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout overlayLayout, @NonNull LinearLayout contentLayout,
      @NonNull ImageView bannerImage, @NonNull AvatarPairBinding2 progress,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.progress = progress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A view of the wrong class under one of these ids fails its cast with ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // Any failed lookup breaks out of this labeled block, so the code after it runs only when a
    // view is absent. A full match returns from inside the block. The label and the later local
    // String share a name but live in separate namespaces.
    missingId: {
      id = R.id.overlayLayout;
      RelativeLayout overlayLayout = (RelativeLayout) rootView.findViewById(id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.bannerContent;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bannerCover;
      ImageView bannerImage = (ImageView) rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerProgress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // The nested view is bound before the remaining ids are checked, so an error from
      // AvatarPairBinding2.bind shows up first even if a later view is also missing.
      AvatarPairBinding2 binding_progress = AvatarPairBinding2.bind(progress);

      id = R.id.bannerTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bannerSubtitle;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      return new BannerBinding((FrameLayout) rootView, overlayLayout, contentLayout, bannerImage,
          binding_progress, titleText, subtitleText, actionText);
    }
    // getResourceName turns the numeric id left in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
