/*
 * Binds the fragment_billingdetail layout to typed view references. Either inflate overload builds
 * the view tree and passes its root to bind, which finds a PageStatusLayout, a RecyclerView and a
 * VerticalSwipeRefreshLayout by id and stores them with the RelativeLayout root. The constructor
 * is private, so every instance comes from bind, and a layout lacking any of the three ids fails
 * there instead of yielding null fields.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.views.VerticalSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillingdetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final PageStatusLayout pageStatus;

  public final RecyclerView recyclerview;

  public final VerticalSwipeRefreshLayout refreshLay;

  private FragmentBillingdetailBinding(RelativeLayout rootView, PageStatusLayout pageStatus,
      RecyclerView recyclerview, VerticalSwipeRefreshLayout refreshLay) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.recyclerview = recyclerview;
    this.refreshLay = refreshLay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a parent.
   */
  public static FragmentBillingdetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBillingdetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachToRoot is
    // false and attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_billingdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillingdetailBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view in this order; for example, with page_status found but recyclerview absent, the
    // exception names recyclerview.
    missingId: {
      id = R.id.page_status;
      PageStatusLayout pageStatus = (PageStatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_lay;
      VerticalSwipeRefreshLayout refreshLay = (VerticalSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLay == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      return new FragmentBillingdetailBinding((RelativeLayout) rootView, pageStatus, recyclerview,
          refreshLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
