/*
 * Binds the home layout, rooted at a RelativeLayout, to typed references for its banner, search
 * bar, refresh and scroll containers, its LinearLayout and RelativeLayout sections, eight
 * RecyclerViews, a ViewFlipper and several text views. inflate produces the tree, and bind
 * resolves thirty-eight ids one after another in a fixed order. It stops at the first absent id
 * and throws NullPointerException with its resource name. When all are present, the private
 * constructor stores the root and thirty-five of the views. Most field names differ from their
 * layout ids, so the id each field holds is noted beside it.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sellano.beststory.R;
import com.sellano.beststory.view.PageStatusLayout;
import com.sellano.beststory.view.SearchLayout;

public final class HomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds book_type_1; secondSection to seventhSection hold book_type_2 to book_type_7 in the same
   * order.
   */
  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final LinearLayout thirdSection;

  @NonNull
  public final LinearLayout fourthSection;

  @NonNull
  public final LinearLayout fifthSection;

  @NonNull
  public final LinearLayout sixthSection;

  @NonNull
  public final LinearLayout seventhSection;

  /**
   * Holds byout_1, so the RelativeLayout sections continue the numbering: ninthSection to
   * thirteenthSection hold byout_2 to byout_6.
   */
  @NonNull
  public final RelativeLayout eighthSection;

  @NonNull
  public final RelativeLayout ninthSection;

  @NonNull
  public final RelativeLayout tenthSection;

  @NonNull
  public final RelativeLayout eleventhSection;

  @NonNull
  public final RelativeLayout twelfthSection;

  @NonNull
  public final RelativeLayout thirteenthSection;

  /**
   * Holds the RecyclerView with id classics, not one of the direct_book lists.
   */
  @NonNull
  public final RecyclerView eighthList;

  /**
   * Holds direct_book_1; secondList to seventhList hold direct_book_2 to direct_book_7.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final RecyclerView fourthList;

  @NonNull
  public final RecyclerView fifthList;

  @NonNull
  public final RecyclerView sixthList;

  @NonNull
  public final RecyclerView seventhList;

  /**
   * Holds end_book_name.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds end_name.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Holds fin.
   */
  @NonNull
  public final TextView authorText;

  /**
   * Holds fin_book_info.
   */
  @NonNull
  public final TextView summaryText;

  /**
   * Holds fin_book_name.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Holds fin_name.
   */
  @NonNull
  public final TextView countText;

  /**
   * Holds fin_time.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Holds home_banner.
   */
  @NonNull
  public final ConvenientBanner bannerView;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * Holds searchLayout.
   */
  @NonNull
  public final SearchLayout searchBar;

  /**
   * Holds srol, the NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the ViewFlipper whose id is textView; it is not a TextView.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Holds the RelativeLayout with id toptextView.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Parameters follow bind's lookup order and carry the layout id names. appName, byout7 and text
   * reach here but are assigned to no field, yet bind still fails if any of them is missing from
   * the layout.
   */
  private HomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull LinearLayout bookType1, @NonNull LinearLayout bookType2,
      @NonNull LinearLayout bookType3, @NonNull LinearLayout bookType4,
      @NonNull LinearLayout bookType5, @NonNull LinearLayout bookType6,
      @NonNull LinearLayout bookType7, @NonNull RelativeLayout byout1,
      @NonNull RelativeLayout byout2, @NonNull RelativeLayout byout3,
      @NonNull RelativeLayout byout4, @NonNull RelativeLayout byout5,
      @NonNull RelativeLayout byout6, @NonNull RelativeLayout byout7,
      @NonNull RecyclerView classics,
      @NonNull RecyclerView directBook1, @NonNull RecyclerView directBook2,
      @NonNull RecyclerView directBook3, @NonNull RecyclerView directBook4,
      @NonNull RecyclerView directBook5, @NonNull RecyclerView directBook6,
      @NonNull RecyclerView directBook7,
      @NonNull TextView endBookName, @NonNull TextView endName, @NonNull TextView fin,
      @NonNull TextView finBookInfo, @NonNull TextView finBookName, @NonNull TextView finName,
      @NonNull TextView finTime, @NonNull ConvenientBanner homeBanner,
      @NonNull PageStatusLayout pageStatusLayout, @NonNull SearchLayout searchLayout,
      @NonNull NestedScrollView srol, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView text, @NonNull ViewFlipper textView,
      @NonNull RelativeLayout toptextView) {
    this.rootView = rootView;
    this.firstSection = bookType1;
    this.secondSection = bookType2;
    this.thirdSection = bookType3;
    this.fourthSection = bookType4;
    this.fifthSection = bookType5;
    this.sixthSection = bookType6;
    this.seventhSection = bookType7;
    this.eighthSection = byout1;
    this.ninthSection = byout2;
    this.tenthSection = byout3;
    this.eleventhSection = byout4;
    this.twelfthSection = byout5;
    this.thirteenthSection = byout6;
    this.eighthList = classics;
    this.firstList = directBook1;
    this.secondList = directBook2;
    this.thirdList = directBook3;
    this.fourthList = directBook4;
    this.fifthList = directBook5;
    this.sixthList = directBook6;
    this.seventhList = directBook7;
    this.titleText = endBookName;
    this.subtitleText = endName;
    this.authorText = fin;
    this.summaryText = finBookInfo;
    this.statusText = finBookName;
    this.countText = finName;
    this.timeText = finTime;
    this.bannerView = homeBanner;
    this.pageStatus = pageStatusLayout;
    this.searchBar = searchLayout;
    this.scrollContainer = srol;
    this.refreshLayout = refreshLayout;
    this.viewFlipper = textView;
    this.headerLayout = toptextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that a non-null parent only supplies layout params; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported.
    int id;
    // Each failed check breaks out of this block with id left at the failed lookup. For example,
    // if direct_book_3 is missing, the eighteen lookups before it succeed and the throw below
    // names direct_book_3.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.book_type_1;
      LinearLayout bookType1 = rootView.findViewById(id);
      if (bookType1 == null) {
        break missingId;
      }

      id = R.id.book_type_2;
      LinearLayout bookType2 = rootView.findViewById(id);
      if (bookType2 == null) {
        break missingId;
      }

      id = R.id.book_type_3;
      LinearLayout bookType3 = rootView.findViewById(id);
      if (bookType3 == null) {
        break missingId;
      }

      id = R.id.book_type_4;
      LinearLayout bookType4 = rootView.findViewById(id);
      if (bookType4 == null) {
        break missingId;
      }

      id = R.id.book_type_5;
      LinearLayout bookType5 = rootView.findViewById(id);
      if (bookType5 == null) {
        break missingId;
      }

      id = R.id.book_type_6;
      LinearLayout bookType6 = rootView.findViewById(id);
      if (bookType6 == null) {
        break missingId;
      }

      id = R.id.book_type_7;
      LinearLayout bookType7 = rootView.findViewById(id);
      if (bookType7 == null) {
        break missingId;
      }

      id = R.id.byout_1;
      RelativeLayout byout1 = rootView.findViewById(id);
      if (byout1 == null) {
        break missingId;
      }

      id = R.id.byout_2;
      RelativeLayout byout2 = rootView.findViewById(id);
      if (byout2 == null) {
        break missingId;
      }

      id = R.id.byout_3;
      RelativeLayout byout3 = rootView.findViewById(id);
      if (byout3 == null) {
        break missingId;
      }

      id = R.id.byout_4;
      RelativeLayout byout4 = rootView.findViewById(id);
      if (byout4 == null) {
        break missingId;
      }

      id = R.id.byout_5;
      RelativeLayout byout5 = rootView.findViewById(id);
      if (byout5 == null) {
        break missingId;
      }

      id = R.id.byout_6;
      RelativeLayout byout6 = rootView.findViewById(id);
      if (byout6 == null) {
        break missingId;
      }

      id = R.id.byout_7;
      RelativeLayout byout7 = rootView.findViewById(id);
      if (byout7 == null) {
        break missingId;
      }

      id = R.id.classics;
      RecyclerView classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.direct_book_1;
      RecyclerView directBook1 = rootView.findViewById(id);
      if (directBook1 == null) {
        break missingId;
      }

      id = R.id.direct_book_2;
      RecyclerView directBook2 = rootView.findViewById(id);
      if (directBook2 == null) {
        break missingId;
      }

      id = R.id.direct_book_3;
      RecyclerView directBook3 = rootView.findViewById(id);
      if (directBook3 == null) {
        break missingId;
      }

      id = R.id.direct_book_4;
      RecyclerView directBook4 = rootView.findViewById(id);
      if (directBook4 == null) {
        break missingId;
      }

      id = R.id.direct_book_5;
      RecyclerView directBook5 = rootView.findViewById(id);
      if (directBook5 == null) {
        break missingId;
      }

      id = R.id.direct_book_6;
      RecyclerView directBook6 = rootView.findViewById(id);
      if (directBook6 == null) {
        break missingId;
      }

      id = R.id.direct_book_7;
      RecyclerView directBook7 = rootView.findViewById(id);
      if (directBook7 == null) {
        break missingId;
      }

      id = R.id.end_book_name;
      TextView endBookName = rootView.findViewById(id);
      if (endBookName == null) {
        break missingId;
      }

      id = R.id.end_name;
      TextView endName = rootView.findViewById(id);
      if (endName == null) {
        break missingId;
      }

      id = R.id.fin;
      TextView fin = rootView.findViewById(id);
      if (fin == null) {
        break missingId;
      }

      id = R.id.fin_book_info;
      TextView finBookInfo = rootView.findViewById(id);
      if (finBookInfo == null) {
        break missingId;
      }

      id = R.id.fin_book_name;
      TextView finBookName = rootView.findViewById(id);
      if (finBookName == null) {
        break missingId;
      }

      id = R.id.fin_name;
      TextView finName = rootView.findViewById(id);
      if (finName == null) {
        break missingId;
      }

      id = R.id.fin_time;
      TextView finTime = rootView.findViewById(id);
      if (finTime == null) {
        break missingId;
      }

      id = R.id.home_banner;
      ConvenientBanner homeBanner = rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so this id resolves within the
      // home layout even though other layouts use it too.
      id = R.id.pageStatusLayout;
      PageStatusLayout pageStatusLayout = rootView.findViewById(id);
      if (pageStatusLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.srol;
      NestedScrollView srol = rootView.findViewById(id);
      if (srol == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      ViewFlipper textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toptextView;
      RelativeLayout toptextView = rootView.findViewById(id);
      if (toptextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many parameters
      // share a type, so a swap here would compile and bind the wrong view.
      return new HomeBinding((RelativeLayout) rootView, appName, bookType1, bookType2, bookType3,
          bookType4, bookType5, bookType6, bookType7, byout1, byout2, byout3, byout4, byout5, byout6,
          byout7, classics, directBook1, directBook2, directBook3, directBook4, directBook5,
          directBook6, directBook7, endBookName, endName, fin, finBookInfo, finBookName,
          finName, finTime, homeBanner, pageStatusLayout, searchLayout, srol, refreshLayout, text,
          textView, toptextView);
    }
    // Reached only by break; getResourceName turns the numeric id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
