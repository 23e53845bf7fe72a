/*
 * Binds the fragment_book_list_book layout, which has two lists, a header, status and refresh
 * wrappers, and several text views. inflate creates the tree, and bind checks 19 IDs in a fixed
 * order. The first missing ID stops binding with a NullPointerException that names it. If every ID
 * resolves, bind passes all found views to the private constructor, which keeps 13 of them plus
 * the root as final fields. Callers reach the views through these fields after inflate or bind
 * returns.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;

public final class FragmentBookListBinding2 {

  @NonNull
  public final RecyclerView firstList;

  /**
   * Looked up by R.id.root_layout, whereas getRoot returns the view handed to bind, so the two are
   * separate references.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView errorText;

  /**
   * Bound to R.id.tv_reading_time. The footerLayout container is required by bind but is not kept.
   */
  @NonNull
  public final TextView footerText;

  /**
   * A nested TripleTextBinding built from the view with ID includedBar, so its child views are
   * reached through this binding.
   */
  @NonNull
  public final TripleTextBinding includedBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final PageStatusLayout statusLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * Bound to R.id.title. subtitleText likewise comes from R.id.subtitle.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Parameters arrive in bind's lookup order. firstText, linearLayout, imageView, textView,
   * textView2 and secondListView are checked by bind but not assigned to fields.
   */
  private FragmentBookListBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
      @NonNull RecyclerView firstList, @NonNull LinearLayout firstText,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout linearLayout,
      @NonNull PageStatusLayout statusLayout, @NonNull TripleTextBinding includedBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView secondList, @NonNull TextView emptyText, @NonNull TextView errorText,
      @NonNull TextView imageView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull RelativeLayout secondListView, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.rootLayout = rootLayout;
    this.secondList = secondList;
    this.coverImage = coverImage;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.footerText = footerText;
    this.includedBar = includedBar;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind. The
    // parent only provides layout params, and attachToParent adds the view manually afterwards.
    View root = inflater.inflate(R.layout.fragment_book_list_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookListBinding2 bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the first ID that was not found.
    int id;
    missingId: {
      id = R.id.cover_image;
      // Each cast assumes the layout declares that widget type. A different type throws
      // ClassCastException here instead of the missing-view exception.
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.first_list;
      RecyclerView firstList = (RecyclerView) rootView.findViewById(id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.first_text;
      LinearLayout firstText = (LinearLayout) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.status_layout;
      PageStatusLayout statusLayout = (PageStatusLayout) rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.includedBar;
      View includedBar = rootView.findViewById(id);
      if (includedBar == null) {
        break missingId;
      }
      // Binding the included view immediately means a failure inside TripleTextBinding.bind is
      // raised before refresh_layout is looked up.
      TripleTextBinding includedBar1 = TripleTextBinding.bind(includedBar);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = (RelativeLayout) rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = (RecyclerView) rootView.findViewById(id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // This lookup and the next two produce TextViews held in locals named imageView, textView
      // and textView2. They are passed to the constructor but not stored.
      id = R.id.tv_datetime;
      TextView imageView = (TextView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_interaction;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      // footerLayout must exist and be a RelativeLayout. tv_reading_time is still looked up from
      // the root, not from this container.
      RelativeLayout secondListView = (RelativeLayout) rootView.findViewById(id);
      if (secondListView == null) {
        break missingId;
      }

      id = R.id.tv_reading_time;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. The root cast can still throw if the top
      // element is not a RelativeLayout.
      return new FragmentBookListBinding2((RelativeLayout) rootView, coverImage, firstList,
          firstText, headerLayout, linearLayout, statusLayout, includedBar1, refreshLayout,
          titleText, subtitleText, rootLayout, secondList, emptyText, errorText, imageView, textView,
          textView2, secondListView, footerText);
    }
    // getResourceName turns the failing int ID into its full package:type/entry name, so the
    // message names the exact element missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
