/*
 * Binds the avatar_pair layout to typed references for its two CircleImageView children. inflate
 * builds the view tree and hands it to bind. bind looks each child up by id and returns a binding
 * that holds the root and both avatars, or throws with the name of the first id it could not find.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.cyririx.lib.views.CircleImageView;

public final class AvatarPairBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView leftAvatar;

  @NonNull
  public final CircleImageView rightAvatar;

  private AvatarPairBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView leftAvatar,
      @NonNull CircleImageView rightAvatar) {
    this.rootView = rootView;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params. The
    // view is added by hand below only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.avatar_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarPairBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.left_avatar;
      CircleImageView leftAvatar = rootView.findViewById(id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.right_avatar;
      CircleImageView rightAvatar = rootView.findViewById(id);
      if (rightAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new AvatarPairBinding((RelativeLayout) rootView, leftAvatar, rightAvatar);
    }
    // Reached only through break, so id still holds the failed lookup; if only right_avatar is
    // absent, the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
