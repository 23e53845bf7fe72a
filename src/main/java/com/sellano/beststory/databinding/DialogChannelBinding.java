/*
 * Binds the dialog_channel layout, whose FrameLayout root holds an ImageView, two TextViews and a
 * RecyclerView found by the ids cancel_btn, dialog_title_tv, rv and to_kefu. inflate turns the
 * layout into views and passes the root to bind. bind resolves the four children in that order and
 * either builds the binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView toKefu;

  private DialogChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView dialogTitleTv, @NonNull RecyclerView rv, @NonNull TextView toKefu) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogTitleTv = dialogTitleTv;
    this.rv = rv;
    this.toKefu = toKefu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the returned view is the layout root rather than parent, which
    // bind needs in order to search below it and to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.dialog_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.rv;
      // The variable is typed RecyclerView, so a view with this id of another class makes this
      // assignment throw ClassCastException instead of reaching the missing-view path.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      return new DialogChannelBinding((FrameLayout) rootView, cancelBtn, dialogTitleTv, rv, toKefu);
    }
    // getResourceName throws Resources.NotFoundException if id has no name, in which case that
    // exception escapes instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
