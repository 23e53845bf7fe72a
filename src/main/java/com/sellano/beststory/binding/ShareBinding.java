/*
 * Gives typed access to the views of the share layout. Instances come only from bind, which either
 * inflate overload calls after building the tree. bind looks up each required child in a fixed
 * order and throws for the first one that is absent, so a returned binding has every field
 * non-null.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for share: a close button, one button per share target, and a loading view.
 */
public final class ShareBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top-level view must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCopyLink;

  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView btnInstagram;

  @NonNull
  public final TextView btnLine;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnWhatsApp;

  @NonNull
  public final PageStatusLayout loadingView;

  private ShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnCopyLink, @NonNull TextView btnFacebook, @NonNull TextView btnInstagram,
      @NonNull TextView btnLine, @NonNull TextView btnMore, @NonNull TextView btnWhatsApp,
      @NonNull PageStatusLayout loadingView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopyLink = btnCopyLink;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnLine = btnLine;
    this.btnMore = btnMore;
    this.btnWhatsApp = btnWhatsApp;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds root to parent itself when asked to; in that case
   * parent must be non-null.
   */
  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    // Each failed null check breaks out with id holding the missing ID. For example, if btn_close
    // is found but btn_copy_link is not, id is R.id.btn_copy_link at the throw.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_copy_link;
      TextView btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      TextView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      TextView btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_line;
      TextView btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_whats_app;
      TextView btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      // loading_view is required just like the buttons; if it is missing, the whole bind fails.
      id = R.id.loading_view;
      PageStatusLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ShareBinding((FrameLayout) rootView, btnClose, btnCopyLink, btnFacebook,
          btnInstagram, btnLine, btnMore, btnWhatsApp, loadingView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
