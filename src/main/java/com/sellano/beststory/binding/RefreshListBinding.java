/*
 * Inflates or binds the refresh_list layout, a FrameLayout root holding a swipe-refresh
 * RecyclerView with header, empty text, page status, progress, footer and load-more views. bind
 * checks nine ids in a fixed order. Three of the found views are wrapped in their own bindings:
 * readModeBar through ReadModeBinding.bind, progress through AvatarPairBinding2.bind, and footer
 * through FooterBinding.bind. The first id not found stops the walk and is reported by resource
 * name in a NullPointerException. An exception raised by a nested bind propagates instead.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;

public final class RefreshListBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built from the view with id readModeBar, not from an id named toolbar.
   */
  @NonNull
  public final ReadModeBinding toolbar;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AvatarPairBinding2 progress;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Built by FooterBinding.bind, which requires this view to be a RelativeLayout holding its four
   * icon and text ids.
   */
  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final TextView loadMoreText;

  private RefreshListBinding(@NonNull FrameLayout rootView, @NonNull ReadModeBinding toolbar,
      @NonNull FrameLayout headerContainer, @NonNull TextView emptyText,
      @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView recyclerView,
      @NonNull AvatarPairBinding2 progress, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FooterBinding footer, @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.headerContainer = headerContainer;
    this.emptyText = emptyText;
    this.pageStatus = pageStatus;
    this.recyclerView = recyclerView;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.footer = footer;
    this.loadMoreText = loadMoreText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // Any null lookup breaks to the error after this block, and the return inside runs only once
    // all nine ids are found.
    missingId: {
      id = R.id.readModeBar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs immediately, before headerContainer and the rest are checked.
      ReadModeBinding binding_toolbar = ReadModeBinding.bind(toolbar);

      id = R.id.headerContainer;
      FrameLayout headerContainer = (FrameLayout) rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = (PageStatusLayout) rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      AvatarPairBinding2 binding_progress = AvatarPairBinding2.bind(progress);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }
      // Runs FooterBinding's own checks, so a footer missing one of its inner views reports that
      // inner id rather than footer.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.loadMoreText;
      TextView loadMoreText = (TextView) rootView.findViewById(id);
      if (loadMoreText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new RefreshListBinding((FrameLayout) rootView, binding_toolbar, headerContainer,
          emptyText, pageStatus, recyclerView, binding_progress, refreshLayout, binding_footer,
          loadMoreText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
