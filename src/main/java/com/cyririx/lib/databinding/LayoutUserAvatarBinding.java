/*
 * Binds the avatar layout's frame and its two CircleImageView children. inflate attaches the
 * layout into a parent and then calls bind on that parent. bind throws and names the first of the
 * three ids it could not find.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutUserAvatar;

  @NonNull
  public final CircleImageView userAvatarIv;

  @NonNull
  public final CircleImageView userMaskIv;

  /**
   * Private constructor that can only be reached through bind once all three views have been
   * found.
   */
  private LayoutUserAvatarBinding(@NonNull View rootView, @NonNull FrameLayout layoutUserAvatar,
      @NonNull CircleImageView userAvatarIv, @NonNull CircleImageView userMaskIv) {
    this.rootView = rootView;
    this.layoutUserAvatar = layoutUserAvatar;
    this.userAvatarIv = userAvatarIv;
    this.userMaskIv = userMaskIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views under parent, which then becomes the root returned by getRoot.
    inflater.inflate(R.layout.layout_user_avatar, parent);
    return bind(parent);
  }

  /**
   * Lookups run in the order frame, avatar image, mask image, and the first one missing ends the
   * search.
   */
  @NonNull
  public static LayoutUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_user_avatar;
      // findChildViewById skips rootView itself, so the frame must appear below rootView for it to
      // be found.
      FrameLayout layoutUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      CircleImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_mask_iv;
      CircleImageView userMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (userMaskIv == null) {
        break missingId;
      }

      return new LayoutUserAvatarBinding(rootView, layoutUserAvatar, userAvatarIv, userMaskIv);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
