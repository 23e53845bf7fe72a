/*
 * Binds the search_page layout, a RelativeLayout root holding image views, a keyword EditText,
 * several RecyclerViews, a NestedScrollView, a PageStatusLayout and a footer container. Both
 * inflate overloads inflate without attaching and delegate to bind. bind checks seventeen IDs in a
 * fixed order and throws a NullPointerException naming the first absent one. Field names do not
 * follow the IDs, so the mapping has to be read from the constructor.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;

public final class SearchPageBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * leftIcon is the view with ID ivLabel, a different ID from iv_label, which bind also requires.
   */
  @NonNull
  public final ImageView leftIcon;

  /**
   * secondRecycler is mHisRvView, fourthRecycler is mSearchRlv, thirdRecycler is mSearchRlv2 and
   * recyclerView is mSearchTvv.
   */
  @NonNull
  public final RecyclerView secondRecycler;

  /**
   * stateLayout is the RelativeLayout found under mLine.
   */
  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final RecyclerView fourthRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageStatusLayout pageStatusLayout;

  /**
   * titleText is the tv_search_cancel view, searchInput is the cet_keyword EditText, and
   * clearButton is iv_clean_search.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final NestedScrollView scrollView;

  private SearchPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView mSearchBtn, @NonNull RecyclerView mHisRvView, @NonNull TextView mLabel,
      @NonNull RelativeLayout mLine, @NonNull TextView mSearchHis,
      @NonNull RecyclerView mSearchRlv, @NonNull RecyclerView mSearchRlv2,
      @NonNull TextView mSearchText2, @NonNull RecyclerView mSearchTvv,
      @NonNull PageStatusLayout pageStatusLayout, @NonNull TextView tvSearchCancel,
      @NonNull EditText cetKeyword, @NonNull ImageView ivCleanSearch, @NonNull ImageView ivLabel,
      @NonNull NestedScrollView scollView, @NonNull RelativeLayout layoutFooter) {
    this.rootView = rootView;
    this.leftIcon = mSearchBtn;
    this.secondRecycler = mHisRvView;
    this.stateLayout = mLine;
    this.fourthRecycler = mSearchRlv;
    this.thirdRecycler = mSearchRlv2;
    this.recyclerView = mSearchTvv;
    this.pageStatusLayout = pageStatusLayout;
    this.titleText = tvSearchCancel;
    this.searchInput = cetKeyword;
    this.clearButton = ivCleanSearch;
    this.scrollView = scollView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // what bind must receive. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivBack is required first; a layout without it fails before any other lookup is tried.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView mSearchBtn = rootView.findViewById(R.id.ivLabel);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.mHisRvView;
      RecyclerView mHisRvView = rootView.findViewById(R.id.mHisRvView);
      if (mHisRvView == null) {
        break missingId;
      }

      id = R.id.mLabel;
      TextView mLabel = rootView.findViewById(R.id.mLabel);
      if (mLabel == null) {
        break missingId;
      }

      id = R.id.mLine;
      RelativeLayout mLine = rootView.findViewById(R.id.mLine);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mSearchHis;
      TextView mSearchHis = rootView.findViewById(R.id.mSearchHis);
      if (mSearchHis == null) {
        break missingId;
      }

      id = R.id.mSearchRlv;
      RecyclerView mSearchRlv = rootView.findViewById(R.id.mSearchRlv);
      if (mSearchRlv == null) {
        break missingId;
      }

      id = R.id.mSearchRlv2;
      RecyclerView mSearchRlv2 = rootView.findViewById(R.id.mSearchRlv2);
      if (mSearchRlv2 == null) {
        break missingId;
      }

      id = R.id.mSearchText2;
      TextView mSearchText2 = rootView.findViewById(R.id.mSearchText2);
      if (mSearchText2 == null) {
        break missingId;
      }

      id = R.id.mSearchTvv;
      RecyclerView mSearchTvv = rootView.findViewById(R.id.mSearchTvv);
      if (mSearchTvv == null) {
        break missingId;
      }

      id = R.id.page_status_layout;
      // PageStatusLayout is this app's own view type, so the view under page_status_layout must be
      // that class or a subclass, or the assignment throws ClassCastException.
      PageStatusLayout pageStatusLayout = rootView.findViewById(R.id.page_status_layout);
      if (pageStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(R.id.tv_search_cancel);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.cet_keyword;
      EditText cetKeyword = rootView.findViewById(R.id.cet_keyword);
      if (cetKeyword == null) {
        break missingId;
      }

      id = R.id.iv_clean_search;
      ImageView ivCleanSearch = rootView.findViewById(R.id.iv_clean_search);
      if (ivCleanSearch == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.scollView;
      NestedScrollView scollView = rootView.findViewById(R.id.scollView);
      if (scollView == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      // Here layout_footer is read as a plain RelativeLayout, unlike checkable_item, where the
      // same ID is wrapped in a FooterBinding.
      RelativeLayout layoutFooter = rootView.findViewById(R.id.layout_footer);
      if (layoutFooter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seventeen lookups passed.
      return new SearchPageBinding((RelativeLayout) rootView, ivBack, mSearchBtn, mHisRvView,
          mLabel, mLine, mSearchHis, mSearchRlv, mSearchRlv2, mSearchText2, mSearchTvv,
          pageStatusLayout, tvSearchCancel, cetKeyword, ivCleanSearch, ivLabel, scollView,
          layoutFooter);
    }
    // id still holds the ID of the failed lookup, for example cet_keyword if the EditText is
    // absent, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
