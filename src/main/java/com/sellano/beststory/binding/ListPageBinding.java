/*
 * Binds the views of the page_list layout into a holder with final fields for a placeholder view,
 * a status layout, the list, its pull-to-refresh wrapper and the title bar. Both inflate overloads
 * end in bind. bind looks up the children by ID in a fixed order, wraps the title_bar view with
 * FooterBinding.bind and throws, naming the first child it cannot find.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;

public final class ListPageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final PageStatusLayout statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FooterBinding titleBarBinding;

  private ListPageBinding(@NonNull RelativeLayout rootView, @NonNull View placeholderView,
      @NonNull PageStatusLayout statusLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FooterBinding titleBarBinding) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBarBinding = titleBarBinding;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-generated layout parameters and is not
   * attached to anything.
   */
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attachToRoot false to take its layout parameters,
   * added to parent only when attachToParent is true, then bound.
   */
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // If refresh_layout is the missing one, the first three lookups succeed, id is left at
    // R.id.refresh_layout, and the message carries that ID's full resource name; title_bar is
    // never searched.
    missingId: {
      id = R.id.placeholder_view;
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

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

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      FooterBinding titleBarBinding = FooterBinding.bind(titleBarView);

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ListPageBinding((RelativeLayout) rootView, placeholderView, statusLayout,
          recyclerView, refreshLayout, titleBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
