/*
 * Binds the fragment_discover_category layout to five child views under a RelativeLayout root: a
 * PageStatusLayout, a RecyclerView, a SearchLayout, an androidx SwipeRefreshLayout and a TextView.
 * inflate builds the tree and hands the root to bind, which resolves each id in turn and
 * constructs the binding only when all are present. The public fields are final and set once, so
 * they stay tied to that one inflated tree.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.view.SearchLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverCategoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final PageStatusLayout pageStatus;

  public final RecyclerView recyclerView;

  /**
   * Typed as the app's SearchLayout rather than a standard widget, so the view under search_btn in
   * the layout must be that class or a subclass.
   */
  public final SearchLayout searchBtn;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvSearch;

  /**
   * Arguments are assigned by position; they all have distinct types here, so a wrong order fails
   * to compile.
   */
  private FragmentDiscoverCategoryBinding(RelativeLayout rootView, PageStatusLayout pageStatus,
      RecyclerView recyclerView, SearchLayout searchBtn, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvSearch) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must attach the root itself, for example by
   * returning it from a fragment's view creation.
   */
  public static FragmentDiscoverCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDiscoverCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is always the layout's own root, which bind
    // expects; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDiscoverCategoryBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id naming the view that was not found; since checks stop at
    // the first failure, a later absent view such as tv_search is reported only once the earlier
    // ones are present.
    missingId: {
      id = R.id.page_status;
      PageStatusLayout pageStatus = (PageStatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      // The cast to SearchLayout throws ClassCastException if search_btn refers to a view of
      // another class.
      SearchLayout searchBtn = (SearchLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root cast needs a RelativeLayout at the top
      // of the layout.
      return new FragmentDiscoverCategoryBinding((RelativeLayout) rootView, pageStatus, recyclerView,
          searchBtn, swipeRefreshLayout, tvSearch);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
