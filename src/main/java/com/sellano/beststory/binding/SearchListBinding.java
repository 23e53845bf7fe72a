/*
 * Binds the views of the page_search_list layout into a holder exposing a status layout, the
 * result list, a search layout and a pull-to-refresh wrapper as final fields. inflate builds the
 * tree and passes its root to bind. bind finds each child by ID in a fixed order and throws,
 * naming the first one not found, so a layout lacking any of the five IDs cannot produce a holder.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;
import com.sellano.beststory.view.SearchLayout;

public final class SearchListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private SearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull PageStatusLayout statusLayout, @NonNull RecyclerView recyclerView,
      @NonNull SearchLayout searchLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView emptyTextView) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating against parent without attaching gives the root layout parameters from parent; it is
   * added to parent only when attachToParent is true.
   */
  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // id tracks the current lookup; if search_layout is absent, id stays at R.id.search_layout and
    // that name goes into the exception.
    missingId: {
      id = R.id.status_layout;
      PageStatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SearchListBinding((RelativeLayout) rootView, statusLayout, recyclerView,
          searchLayout, refreshLayout, emptyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
