/*
 * Binds the five required views of the activity_booklist layout to final fields, using the same
 * flow as the book-detail binding. inflate builds the tree and optionally attaches it to a parent.
 * bind looks up each id under the root in order and throws a NullPointerException naming the first
 * id not found. The root must be a RelativeLayout, since bind casts it to that type.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.views.TitleLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityBooklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleLayout titleLay;

  private ActivityBooklistBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.line = line;
    this.pageStatus = pageStatus;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated RelativeLayout, not parent, is what bind receives
    // and casts. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooklistBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below. If recyclerView and titleLay were
    // both missing, recyclerView is reported because it is checked first.
    missingId: {
      id = R.id.line;
      // Typed as plain View, so any view type with id line is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed.
      return new ActivityBooklistBinding((RelativeLayout) rootView, line, pageStatus, recyclerView,
          swipeRefreshLayout, titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
