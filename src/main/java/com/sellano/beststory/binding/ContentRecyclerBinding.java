/*
 * Wraps the default_content_recycler layout. inflate builds the view tree and passes its root to
 * bind, which finds the RecyclerView and the included bar by ID and returns a holder for them. The
 * RecyclerView is the only view kept as a field. bind still fails unless the bar is present too,
 * and the root must be a RelativeLayout.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;

public final class ContentRecyclerBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the FooterBinding so that it is built as part of binding, but keeps only the root and
   * the RecyclerView.
   */
  private ContentRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FooterBinding footer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root. A given parent only supplies layout params here, and attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.default_content_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_content;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bar;
      View footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }
      // Any failure inside FooterBinding.bind surfaces here, before this holder is constructed.
      FooterBinding footer = FooterBinding.bind(footerLayout);

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout, even after both lookups succeed.
      return new ContentRecyclerBinding((RelativeLayout) rootView, recyclerView, footer);
    }
    // id still holds the lookup that failed, either recycler_content or bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
