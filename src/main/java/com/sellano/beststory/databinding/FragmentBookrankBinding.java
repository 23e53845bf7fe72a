/*
 * Binds the fragment_bookrank layout to typed view references. inflate builds the view tree and
 * bind resolves a PageStatusLayout, a RecyclerView and an androidx SwipeRefreshLayout by id,
 * storing them with the RelativeLayout root in final fields. A binding exists only once all three
 * views have been found, so callers can use the fields without null checks.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookrankBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final PageStatusLayout pageStatus;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBookrankBinding(RelativeLayout rootView, PageStatusLayout pageStatus,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no parent layout params and stays detached.
   */
  public static FragmentBookrankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBookrankBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Handing the parent to the inflater with attachToRoot false gives the root fitting layout
    // params while the addView below decides attachment; attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_bookrank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBookrankBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives one shared exit: any failed lookup breaks out with id still holding
    // that lookup's id, which is turned into a resource name for the exception.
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

      id = R.id.swipe_refresh_layout;
      // The cast must match the class declared in the layout or a subclass of it; a different
      // widget under swipe_refresh_layout throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentBookrankBinding((RelativeLayout) rootView, pageStatus, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
