/*
 * Wraps the item_new_channel layout: a FrameLayout root with an ImageView, a RelativeContainer and
 * a TextView beneath it. inflate builds the tree from the layout resource and always ends in bind.
 * bind looks the three ids up in order, returns a holder once all are found, and otherwise throws
 * naming the first missing one.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.container.RelativeContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final RelativeContainer channelLay;

  @NonNull
  public final TextView channelTv;

  private ItemNewChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView channelIv,
      @NonNull RelativeContainer channelLay, @NonNull TextView channelTv) {
    this.rootView = rootView;
    this.channelIv = channelIv;
    this.channelLay = channelLay;
    this.channelTv = channelTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets a non-null parent provide layout params without attaching; addView below attaches
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewChannelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Order matters for the report: if channel_iv and channel_tv are both absent, the exception
    // names channel_iv.
    missingId: {
      id = R.id.channel_iv;
      ImageView channelIv = ViewBindings.findChildViewById(rootView, id);
      if (channelIv == null) {
        break missingId;
      }

      id = R.id.channel_lay;
      // The generic lookup is type-checked at this assignment, so channel_lay must be a
      // RelativeContainer or a subclass.
      RelativeContainer channelLay = ViewBindings.findChildViewById(rootView, id);
      if (channelLay == null) {
        break missingId;
      }

      id = R.id.channel_tv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new ItemNewChannelBinding((FrameLayout) rootView, channelIv, channelLay, channelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
