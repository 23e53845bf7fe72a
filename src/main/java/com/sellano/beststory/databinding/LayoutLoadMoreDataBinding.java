/*
 * Binds the layout_load_more_data layout to a holder for two RelativeLayouts and one ImageView.
 * inflate adds the layout's views to a required parent and then binds that parent, so the parent
 * becomes the holder's root. bind looks up footViewLayout, loadDataErrorLoadingIv and
 * loadMoreDataLoadingLayout in that order. It throws a NullPointerException naming the first one
 * that is not present.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoadMoreDataBinding implements ViewBinding {
  /**
   * Refers to the container passed in, not to a view built from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout footViewLayout;

  @NonNull
  public final ImageView loadDataErrorLoadingIv;

  @NonNull
  public final RelativeLayout loadMoreDataLoadingLayout;

  private LayoutLoadMoreDataBinding(@NonNull View rootView,
      @NonNull RelativeLayout footViewLayout,
      @NonNull ImageView loadDataErrorLoadingIv,
      @NonNull RelativeLayout loadMoreDataLoadingLayout) {
    this.rootView = rootView;
    this.footViewLayout = footViewLayout;
    this.loadDataErrorLoadingIv = loadDataErrorLoadingIv;
    this.loadMoreDataLoadingLayout = loadMoreDataLoadingLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the inflated views are attached to it; null fails here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the new views to parent directly.
    inflater.inflate(R.layout.layout_load_more_data, parent);
    // bind receives parent, so getRoot later returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadMoreDataBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // footViewLayout is searched as a child of the root; when the root is parent, any
      // RelativeLayout under parent with this id satisfies it.
      id = R.id.footViewLayout;
      RelativeLayout footViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footViewLayout == null) {
        break missingId;
      }

      id = R.id.loadDataErrorLoadingIv;
      // The error-state image is checked second; if it and the loading layout are both missing,
      // only loadDataErrorLoadingIv is reported.
      ImageView loadDataErrorLoadingIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadDataErrorLoadingIv == null) {
        break missingId;
      }

      id = R.id.loadMoreDataLoadingLayout;
      RelativeLayout loadMoreDataLoadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreDataLoadingLayout == null) {
        break missingId;
      }

      // All three children exist here, and rootView needs no cast.
      return new LayoutLoadMoreDataBinding(rootView, footViewLayout, loadDataErrorLoadingIv,
          loadMoreDataLoadingLayout);
    }
    // id holds whichever of the three ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
