/*
 * Wraps the loading_state layout and exposes its PageStatusLayout as loadingState. inflate builds
 * the tree without attaching it, adds it to parent on request, and hands it to bind. bind requires
 * one view under id pageStatus and throws a NullPointerException naming that id when it is absent.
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

public final class LoadingStateBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under id pageStatus, the same id EmptyStateBinding uses for its own field.
   */
  @NonNull
  public final PageStatusLayout loadingState;

  private LoadingStateBinding(@NonNull RelativeLayout rootView,
      @NonNull PageStatusLayout loadingState) {
    this.rootView = rootView;
    this.loadingState = loadingState;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.pageStatus;
      PageStatusLayout loadingState = (PageStatusLayout) rootView.findViewById(id);
      if (loadingState == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new LoadingStateBinding((RelativeLayout) rootView, loadingState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
