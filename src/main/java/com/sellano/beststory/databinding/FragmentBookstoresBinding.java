/*
 * Binds the fragment_bookstores layout, whose root is a FrameLayout, to four child views: a
 * MagicIndicator tab strip, a FrameLayout, a ViewPager2 and a plain View. inflate creates the tree
 * and passes its root to bind, which checks each id in turn and builds the binding only when all
 * four exist. Any missing id ends bind with a NullPointerException naming it.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.sellano.beststory.R;
import com.sellano.beststory.view.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookstoresBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout's top view, not flImSearch, which shares the
   * FrameLayout type.
   */
  private final FrameLayout rootView;

  public final MagicIndicator bookDiscoverTab;

  public final FrameLayout flImSearch;

  public final ViewPager2 infoPhoneFragmentPager;

  /**
   * Typed as View, so bind accepts whatever widget carries id view_hon.
   */
  public final View viewHon;

  private FragmentBookstoresBinding(FrameLayout rootView, MagicIndicator bookDiscoverTab,
      FrameLayout flImSearch, ViewPager2 infoPhoneFragmentPager, View viewHon) {
    this.rootView = rootView;
    this.bookDiscoverTab = bookDiscoverTab;
    this.flImSearch = flImSearch;
    this.infoPhoneFragmentPager = infoPhoneFragmentPager;
    this.viewHon = viewHon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentBookstoresBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while attachToRoot stays false; attaching is done afterwards
   * only when attachToParent is true, which then requires a non-null parent.
   */
  public static FragmentBookstoresBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookstores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBookstoresBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; a null result breaks out with id still holding that view's id,
    // e.g. a missing flImSearch after bookDiscoverTab was found names flImSearch.
    missingId: {
      id = R.id.bookDiscoverTab;
      MagicIndicator bookDiscoverTab = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (bookDiscoverTab == null) {
        break missingId;
      }

      id = R.id.flImSearch;
      FrameLayout flImSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImSearch == null) {
        break missingId;
      }

      id = R.id.infoPhone_fragment_pager;
      // The view with this id must be a ViewPager2 or subclass; another class throws
      // ClassCastException, not the missing-view error.
      ViewPager2 infoPhoneFragmentPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (infoPhoneFragmentPager == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another top-level view type fails here.
      return new FragmentBookstoresBinding((FrameLayout) rootView, bookDiscoverTab, flImSearch,
          infoPhoneFragmentPager, viewHon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
