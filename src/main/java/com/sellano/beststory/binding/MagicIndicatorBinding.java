/*
 * Binds the magic_indicator layout, rooted at a FrameLayout, to its MagicIndicator, its
 * SearchLayout and a NewViewPager. inflate builds the tree, and bind resolves six ids in order,
 * throwing NullPointerException that names the first one not found. The app bar, the collapsing
 * toolbar layout and the text view must be present for bind to return, but only the indicator, the
 * search layout and the pager are kept in fields.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sellano.beststory.R;
import com.sellano.beststory.view.NewViewPager;
import com.sellano.beststory.view.SearchLayout;
import com.sellano.beststory.view.magicindicator.MagicIndicator;

public final class MagicIndicatorBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SearchLayout searchLayout;

  /**
   * Holds the view whose id is fragment. findViewById's generic result is assigned to a
   * NewViewPager local, so a different view type under that id throws ClassCastException.
   */
  @NonNull
  public final NewViewPager viewPager;

  /**
   * Parameters mirror bind's lookup order; appbar, ctlLayout and textView are accepted but not
   * assigned.
   */
  private MagicIndicatorBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull NewViewPager viewPager, @NonNull CollapsingToolbarLayout ctlLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull SearchLayout searchLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.magic_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicIndicatorBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported.
    int id;
    // If mCtlLayout is absent, appbar and fragment resolve first and the message names mCtlLayout.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fragment;
      NewViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mCtlLayout;
      CollapsingToolbarLayout ctlLayout = rootView.findViewById(id);
      if (ctlLayout == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new MagicIndicatorBinding((FrameLayout) rootView, appbar, viewPager, ctlLayout,
          magicIndicator, searchLayout, textView);
    }
    // Reached only through break, so id is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
