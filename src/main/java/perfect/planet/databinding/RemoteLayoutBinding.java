/*
 * Holds typed references to the six views of the remote_layout layout, rooted in a LinearLayout: a
 * cover image, music and singer name text views, and previous, play and next image views. Both
 * inflate overloads inflate the layout and then delegate to bind. bind looks up each view by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

/**
 * 音频播放控制器
 */
public final class RemoteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView remoteMusicNameTv;

  @NonNull
  public final ImageView remoteNextIv;

  @NonNull
  public final ImageView remotePlayIv;

  @NonNull
  public final ImageView remotePreviousIv;

  @NonNull
  public final TextView remoteSingerNameTv;

  private RemoteLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover,
      @NonNull TextView remoteMusicNameTv, @NonNull ImageView remoteNextIv,
      @NonNull ImageView remotePlayIv, @NonNull ImageView remotePreviousIv,
      @NonNull TextView remoteSingerNameTv) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.remoteMusicNameTv = remoteMusicNameTv;
    this.remoteNextIv = remoteNextIv;
    this.remotePlayIv = remotePlayIv;
    this.remotePreviousIv = remotePreviousIv;
    this.remoteSingerNameTv = remoteSingerNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root. Attaching happens
    // afterwards through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.remote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to the failed lookup. For example,
    // a layout without remote_play_iv leaves id as R.id.remote_play_iv, and remote_previous_iv and
    // remote_singer_name_tv are never searched.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.remote_music_name_tv;
      TextView remoteMusicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteMusicNameTv == null) {
        break missingId;
      }

      id = R.id.remote_next_iv;
      ImageView remoteNextIv = ViewBindings.findChildViewById(rootView, id);
      if (remoteNextIv == null) {
        break missingId;
      }

      id = R.id.remote_play_iv;
      ImageView remotePlayIv = ViewBindings.findChildViewById(rootView, id);
      if (remotePlayIv == null) {
        break missingId;
      }

      id = R.id.remote_previous_iv;
      ImageView remotePreviousIv = ViewBindings.findChildViewById(rootView, id);
      if (remotePreviousIv == null) {
        break missingId;
      }

      id = R.id.remote_singer_name_tv;
      TextView remoteSingerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteSingerNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new RemoteLayoutBinding((LinearLayout) rootView, imageCover, remoteMusicNameTv,
          remoteNextIv, remotePlayIv, remotePreviousIv, remoteSingerNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
