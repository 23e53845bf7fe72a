/*
 * Binds the activity_expandable_list layout to an ExpandableListView, a PageStatusLayout, a
 * SwipeRefreshLayout, a top RelativeLayout and a nested FooterBinding for the title bar. inflate
 * produces the tree and bind resolves six ids in order, throwing with the name of the first one
 * not found. The title bar is found as a plain View and handed to FooterBinding.bind, so its own
 * children are resolved by that class and not here.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;

public final class ExpandableListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final PageStatusLayout statusLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Nested binding built from the view with id titleBar, not that View itself.
   */
  @NonNull
  public final FooterBinding titleBar;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * The search TextView is required by bind but assigned to no field.
   */
  private ExpandableListBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView listView, @NonNull PageStatusLayout statusLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView search,
      @NonNull FooterBinding titleBar, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.topBar = topBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_expandable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.listView;
      ExpandableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pageStatusLayout;
      PageStatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Typed as View. This check covers only the titleBar id itself, and its children are
      // resolved by FooterBinding.bind below.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the topBar lookup, so any failure inside FooterBinding.bind surfaces ahead of
      // a missing topBar.
      FooterBinding binding_titleBar = FooterBinding.bind(titleBar);

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ExpandableListBinding((RelativeLayout) rootView, listView, statusLayout,
          refreshLayout, search, binding_titleBar, topBar);
    }
    // Reached only by break, with id holding the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
