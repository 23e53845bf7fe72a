/*
 * Inflates or binds the tab_pager layout and exposes its banner image, SlidingTabLayout and
 * SlideViewPager. Both inflate forms end in bind. bind checks bannerImage, tabLayout,
 * contentLayout, overlayImage and viewPager in that order and throws a NullPointerException naming
 * the first missing id. All five must be present for bind to succeed.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;
import com.sellano.beststory.view.SlideViewPager;
import com.sellano.beststory.view.SlidingTabLayout;

public final class TabPagerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SlideViewPager viewPager;

  private TabPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImage,
      @NonNull SlidingTabLayout tabLayout, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView overlayImage, @NonNull SlideViewPager viewPager) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and never attaches the inflated root.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with addView.
   */
  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // A missing view breaks out of this block, so the return inside is reached only when every
    // lookup succeeded.
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = (ImageView) rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.overlayImage;
      ImageView overlayImage = (ImageView) rootView.findViewById(id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view under viewPager must be a SlideViewPager, and the one under tabLayout a
      // SlidingTabLayout, or their casts throw ClassCastException.
      SlideViewPager viewPager = (SlideViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a RelativeLayout root for this cast.
      return new TabPagerBinding((RelativeLayout) rootView, bannerImage, tabLayout, contentLayout,
          overlayImage, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
