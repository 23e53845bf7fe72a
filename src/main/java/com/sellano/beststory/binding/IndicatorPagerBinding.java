/*
 * Binds the views of the page_indicator layout, whose root is a FrameLayout, into a holder with
 * final fields for the indicator, an inner container, the pager and one extra view. inflate builds
 * the tree and passes its root to bind. bind finds the four children by ID in order and throws,
 * naming the first one not found.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.sellano.beststory.view.NewViewPager;
import com.sellano.beststory.view.magicindicator.MagicIndicator;

public final class IndicatorPagerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NewViewPager viewPager;

  /**
   * Filled from the view with ID line_view.
   */
  @NonNull
  public final View placeholderView;

  private IndicatorPagerBinding(@NonNull FrameLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull FrameLayout container, @NonNull NewViewPager viewPager,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.container = container;
    this.viewPager = viewPager;
    this.placeholderView = placeholderView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating against parent without attaching lets the root take layout parameters from parent;
   * the root is added to parent only when attachToParent is true.
   */
  @NonNull
  public static IndicatorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorPagerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // After a break, id holds the ID of the lookup that failed, and the lookups after it never
    // run.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NewViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.line_view;
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new IndicatorPagerBinding((FrameLayout) rootView, indicator, container, viewPager,
          placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
