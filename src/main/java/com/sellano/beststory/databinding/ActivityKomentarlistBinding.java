/*
 * Keeps the five children of the activity_komentarlist layout under a RelativeLayout root: a
 * RecyclerView, a SwipeRefreshLayout, an ImageView, and the app's PageStatusLayout and
 * TitleLayout. inflate forwards the tree to bind, which finds each child and builds the binding
 * only when all of them are present. That leaves every public field non-null.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.views.TitleLayout;

public final class ActivityKomentarlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final ImageView postBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Stores the references bind found without repeating any check, since bind is the only caller of
   * this private constructor.
   */
  private ActivityKomentarlistBinding(@NonNull RelativeLayout rootView,
      @NonNull PageStatusLayout pageStatus, @NonNull ImageView postBtn,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.postBtn = postBtn;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKomentarlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to the parent before bind runs; a null parent
   * in that case throws from addView.
   */
  @NonNull
  public static ActivityKomentarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_komentarlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKomentarlistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The break path keeps the last assigned id: if recycler_view is missing, page_status and
    // post_btn were found, id equals R.id.recycler_view, and that name ends the exception message.
    missingId: {
      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.post_btn;
      ImageView postBtn = ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // findChildViewById searches only below rootView, so the root itself is never matched even
      // if it carries one of these ids.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      return new ActivityKomentarlistBinding((RelativeLayout) rootView, pageStatus, postBtn,
          recyclerView, swipeRefreshLayout, titleLay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so that the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
