/*
 * Keeps the views of the activity_main layout under a RelativeLayout root, including a ViewPager2,
 * the app's HomeTabLayout and LastReadBook, and a PopupAndFloatingLayout from another package. One
 * child, bind_lay, is not stored as a view but passed to DialogAppBindBinding.bind, so this
 * binding holds a second binding inside it. inflate forwards the tree to bind, which must resolve
 * all eight children before the binding is built.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sellano.beststory.R;
import com.sellano.beststory.views.HomeTabLayout;
import com.sellano.beststory.views.LastReadBook;

import perfect.planet.views.PopupAndFloatingLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the result of DialogAppBindBinding.bind applied to the view found under bind_lay, not
   * that view itself.
   */
  @NonNull
  public final DialogAppBindBinding bindLay;

  @NonNull
  public final ImageView dotIv;

  @NonNull
  public final HomeTabLayout homeTab;

  @NonNull
  public final LastReadBook lastReadBook;

  @NonNull
  public final RelativeLayout layBottom;

  /**
   * Here line is an ImageView, while other layouts bind the same id name as a plain View; the
   * class is fixed per layout.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final PopupAndFloatingLayout popupAndFloatingFrame;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogAppBindBinding bindLay, @NonNull ImageView dotIv,
      @NonNull HomeTabLayout homeTab, @NonNull LastReadBook lastReadBook,
      @NonNull RelativeLayout layBottom, @NonNull ImageView line,
      @NonNull PopupAndFloatingLayout popupAndFloatingFrame, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bindLay = bindLay;
    this.dotIv = dotIv;
    this.homeTab = homeTab;
    this.lastReadBook = lastReadBook;
    this.layBottom = layBottom;
    this.line = line;
    this.popupAndFloatingFrame = popupAndFloatingFrame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bind_lay;
      // Looked up as a plain View because it is only passed on to DialogAppBindBinding.bind, never
      // stored directly.
      View bindLay = ViewBindings.findChildViewById(rootView, id);
      if (bindLay == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything DialogAppBindBinding.bind throws
      // leaves this method before dot_iv is checked and without the missing-view message built
      // below.
      DialogAppBindBinding bindLay_dialogAppBindBinding = DialogAppBindBinding.bind(bindLay);

      id = R.id.dot_iv;
      ImageView dotIv = ViewBindings.findChildViewById(rootView, id);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.home_tab;
      HomeTabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.last_read_book;
      LastReadBook lastReadBook = ViewBindings.findChildViewById(rootView, id);
      if (lastReadBook == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.popup_and_floating_frame;
      // The inferred PopupAndFloatingLayout type makes a differently typed view under this id
      // throw ClassCastException instead of taking the break.
      PopupAndFloatingLayout popupAndFloatingFrame = ViewBindings.findChildViewById(rootView, id);
      if (popupAndFloatingFrame == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bindLay_dialogAppBindBinding, dotIv,
          homeTab, lastReadBook, layBottom, line, popupAndFloatingFrame, viewPager);
    }
    // id still holds the failed lookup; for example, with home_tab absent, bind_lay and dot_iv
    // were found, and the message names home_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
