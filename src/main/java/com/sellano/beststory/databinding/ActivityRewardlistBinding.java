/*
 * Holds typed references to the nine required children of a layout rooted in a FrameLayout. Two of
 * them, the lay_urge and reward_user_avatar children, are stored as LayoutUrgeBinding and
 * LayoutUserAvatarBinding objects rather than as views. Inflation passes the root to bind, which
 * looks up each ID in order and wraps those two views once they are found. bind then either calls
 * the private constructor or throws, naming the first ID it could not find.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.databinding.LayoutUserAvatarBinding;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardlistBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Holds the binding built from the lay_urge view, not the view itself.
   */
  public final LayoutUrgeBinding layUrge;

  public final FrameLayout myRewardLay;

  public final TextView myRewardRankTv;

  public final PageStatusLayout pageStatus;

  public final RecyclerView recyclerView;

  /**
   * Unlike the field of the same name in ActivityRewardBinding, which is an AvatarLayout view,
   * this holds a LayoutUserAvatarBinding.
   */
  public final LayoutUserAvatarBinding rewardUserAvatar;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TitleLayout titleLay;

  /**
   * A plain TextView here, whereas ActivityRewardBinding types its upRankTv as TextContainer.
   */
  public final TextView upRankTv;

  /**
   * Called only from bind, after all lookups are known to be non-null; the argument order must
   * match that call.
   */
  private ActivityRewardlistBinding(FrameLayout rootView, LayoutUrgeBinding layUrge,
      FrameLayout myRewardLay, TextView myRewardRankTv, PageStatusLayout pageStatus,
      RecyclerView recyclerView, LayoutUserAvatarBinding rewardUserAvatar,
      SwipeRefreshLayout swipeRefreshLayout, TitleLayout titleLay, TextView upRankTv) {
    this.rootView = rootView;
    this.layUrge = layUrge;
    this.myRewardLay = myRewardLay;
    this.myRewardRankTv = myRewardRankTv;
    this.pageStatus = pageStatus;
    this.recyclerView = recyclerView;
    this.rewardUserAvatar = rewardUserAvatar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLay = titleLay;
    this.upRankTv = upRankTv;
  }

  @Override
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast and stored.
    return rootView;
  }

  public static ActivityRewardlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRewardlistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so it returns the new root, which bind needs. The literal is
    // the layout's resource ID.
    View root = inflater.inflate(2131492932, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRewardlistBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lay_urge;
      // Fetched as a plain View and wrapped below: the local layUrge is the view, while
      // layUrgeBinding is what the field stores.
      View layUrge = ViewBindings.findChildViewById(rootView, id);
      if (layUrge == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind is never given a null view.
      LayoutUrgeBinding layUrgeBinding = LayoutUrgeBinding.bind(layUrge);

      id = R.id.my_reward_lay;
      FrameLayout myRewardLay = ViewBindings.findChildViewById(rootView, id);
      if (myRewardLay == null) {
        break missingId;
      }

      id = R.id.my_reward_rank_tv;
      TextView myRewardRankTv = ViewBindings.findChildViewById(rootView, id);
      if (myRewardRankTv == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reward_user_avatar;
      View rewardUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserAvatar == null) {
        break missingId;
      }
      // Same order as for lay_urge: check for null, then wrap the found view in its binding.
      LayoutUserAvatarBinding rewardUserAvatarBinding = LayoutUserAvatarBinding.bind(rewardUserAvatar);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.up_rank_tv;
      TextView upRankTv = ViewBindings.findChildViewById(rootView, id);
      if (upRankTv == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws a ClassCastException.
      return new ActivityRewardlistBinding((FrameLayout) rootView, layUrgeBinding, myRewardLay,
          myRewardRankTv, pageStatus, recyclerView, rewardUserAvatarBinding, swipeRefreshLayout,
          titleLay, upRankTv);
    }
    // id holds the ID whose lookup failed, because each break leaves it unchanged; its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
