/*
 * Binds a list page layout rooted in a RelativeLayout: a PageStatusLayout, a background ImageView,
 * a RecyclerView, a SwipeRefreshLayout and an included footer wrapped by FooterBinding. The
 * one-argument inflate forwards to the three-argument form with no parent; that form inflates,
 * optionally attaches, then calls bind. bind checks each child in order and throws with the
 * resource name of the first missing one.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.view.PageStatusLayout;

public final class PageListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FooterBinding includedBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final PageStatusLayout statusLayout;

  /**
   * Parameter order differs from field order: uiImp comes first and becomes statusLayout, and
   * include becomes includedBar.
   */
  private PageListBinding(@NonNull RelativeLayout rootView, @NonNull PageStatusLayout uiImp,
      @NonNull ImageView background, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FooterBinding include) {
    this.rootView = rootView;
    this.backgroundImage = background;
    this.includedBar = include;
    this.recyclerView = recyclerView;
    this.refreshLayout = swipeRefreshLayout;
    this.statusLayout = uiImp;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492902, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break jumps to the throw with id still set to the lookup that returned null, and any later
    // lookups are skipped.
    missingId: {
      id = 2131296986;
      PageStatusLayout uiImp = (PageStatusLayout) rootView.findViewById(id);
      if (uiImp == null) {
        break missingId;
      }

      id = 2131297007;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = 2131297050;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297211;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131297275;
      // The footer root is only null-checked and then wrapped by FooterBinding.bind. An exception
      // from that call propagates and skips the return.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      FooterBinding binding_include = FooterBinding.bind(include);

      // The root cast comes last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all children were found.
      return new PageListBinding((RelativeLayout) rootView, uiImp, background, recyclerView,
          swipeRefreshLayout, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
