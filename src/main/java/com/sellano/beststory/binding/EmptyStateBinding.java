/*
 * Wraps the empty_state layout, whose RelativeLayout root must hold a PageStatusLayout under id
 * pageStatus. inflate builds the tree and passes it to bind. bind returns the wrapper if that view
 * is found and otherwise throws a NullPointerException naming the missing id.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;

public final class EmptyStateBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout pageStatus;

  private EmptyStateBinding(@NonNull RelativeLayout rootView,
      @NonNull PageStatusLayout pageStatus) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under this method's
    // control. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.pageStatus;
      // The view found under this id must be a PageStatusLayout, or the cast throws
      // ClassCastException.
      PageStatusLayout pageStatus = (PageStatusLayout) rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new EmptyStateBinding((RelativeLayout) rootView, pageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
