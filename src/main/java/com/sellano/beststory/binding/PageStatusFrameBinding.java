/*
 * Binds default_empty_frame_retry, a RelativeLayout with a PageStatusLayout, an included bar and a
 * FrameLayout container. bind checks status_layout, then bar, then frame_container. It wraps the
 * bar with FooterBinding.bind and throws on the first missing ID. Only the status layout and the
 * frame container are kept with the root.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;

public final class PageStatusFrameBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout statusLayout;

  /**
   * The FooterBinding is built during bind but not stored, so callers cannot reach the bar through
   * this holder.
   */
  private PageStatusFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull PageStatusLayout statusLayout, @NonNull FooterBinding footer,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.frameContainer = frameContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStatusFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageStatusFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root. The parent only supplies
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.default_empty_frame_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageStatusFrameBinding bind(@NonNull View rootView) {
    // After a break, id names whichever of status_layout, bar or frame_container was
    // missing first.
    int id;
    missingId: {
      id = R.id.status_layout;
      PageStatusLayout statusLayout = (PageStatusLayout) rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.bar;
      View footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }
      // Any failure inside FooterBinding.bind occurs here, before frame_container is looked up.
      FooterBinding footer = FooterBinding.bind(footerLayout);

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and throws ClassCastException if the top element
      // differs.
      return new PageStatusFrameBinding((RelativeLayout) rootView, statusLayout, footer,
          frameContainer);
    }
    // The full resource name of the ID left in id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
