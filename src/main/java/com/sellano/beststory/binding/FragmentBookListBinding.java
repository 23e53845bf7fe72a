/*
 * Gives a book-list screen typed, final access to the list, the pull-to-refresh container and the
 * page status view in fragment_book_list. inflate builds the tree without attaching it, adds it to
 * parent only when asked, and passes the root to bind. bind looks up recycler_view, refresh_layout
 * and state_view in that order. The first one that is not found stops the search and is named in
 * the thrown exception.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_book_list: a pull-to-refresh list of books with a page status view over it.
 */
public final class FragmentBookListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final PageStatusLayout stateView;

  private FragmentBookListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull PageStatusLayout stateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing supplies layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root. attachToParent true then
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookListBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    // Example: a layout missing both recycler_view and state_view reports only recycler_view,
    // because it is checked first and the break skips the rest.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_view;
      PageStatusLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // This step is reached only when all three lookups succeeded, so every field is non-null.
      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentBookListBinding((RelativeLayout) rootView, recyclerView, refreshLayout,
          stateView);
    }
    // getResourceName gives the full package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
