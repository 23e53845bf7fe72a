/*
 * Wraps an already inflated RelativeLayout and exposes its two circular image views as typed
 * fields. bind looks each child up by ID and throws a NullPointerException naming the first absent
 * ID. Otherwise it passes the views to the private constructor, which publishes each one under two
 * field names.
 */
package com.sellano.beststory.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.sellano.beststory.R;
import com.cyririx.lib.views.CircleImageView;

public final class AvatarPairBinding2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarLoading;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView progress;

  @NonNull
  public final CircleImageView bannerImage;

  private AvatarPairBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout view,
      @NonNull CircleImageView ivLeft, @NonNull CircleImageView ivRight) {
    this.rootView = rootView;
    // avatarLoading and progress hold the same iv_left widget, and avatarImage and bannerImage
    // hold the same iv_right widget, so a change made through one name shows through the other.
    this.avatarLoading = ivLeft;
    this.avatarImage = ivRight;
    this.progress = ivLeft;
    this.bannerImage = ivRight;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarPairBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the NullPointerException for an absent view.
      RelativeLayout view = (RelativeLayout) rootView;

      id = R.id.iv_left;
      CircleImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      CircleImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      return new AvatarPairBinding2((RelativeLayout) rootView, view, ivLeft, ivRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
