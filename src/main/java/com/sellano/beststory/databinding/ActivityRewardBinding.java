/*
 * Holds typed references to the seven required children of a layout rooted in a FrameLayout,
 * including a DataList, a PageStatusLayout, a TitleLayout and an AvatarLayout. Inflation passes
 * the root to bind, which checks each ID in order. bind builds the binding only when all seven
 * children are present; otherwise it throws with the name of the missing ID.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.DataList;
import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;
import com.sellano.beststory.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DataList dataLay;

  public final FrameLayout myRewardLay;

  public final TextView myRewardRankTv;

  public final PageStatusLayout pageStatus;

  public final AvatarLayout rewardUserAvatar;

  /**
   * A TitleLayout here, whereas the pay binding's field of the same name is a RelativeLayout; each
   * binding types the field from its own layout.
   */
  public final TitleLayout titleLay;

  public final TextContainer upRankTv;

  /**
   * Only bind calls this, with all lookups already checked non-null; the argument order must match
   * that call.
   */
  private ActivityRewardBinding(FrameLayout rootView, DataList dataLay, FrameLayout myRewardLay,
      TextView myRewardRankTv, PageStatusLayout pageStatus, AvatarLayout rewardUserAvatar,
      TitleLayout titleLay, TextContainer upRankTv) {
    this.rootView = rootView;
    this.dataLay = dataLay;
    this.myRewardLay = myRewardLay;
    this.myRewardRankTv = myRewardRankTv;
    this.pageStatus = pageStatus;
    this.rewardUserAvatar = rewardUserAvatar;
    this.titleLay = titleLay;
    this.upRankTv = upRankTv;
  }

  @Override
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast and stored.
    return rootView;
  }

  public static ActivityRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attaching in the inflater keeps the return value the new root rather than the parent.
    // The literal is the layout's resource ID.
    View root = inflater.inflate(2131492931, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field set or throws, never a partial result.
   */
  public static ActivityRewardBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.data_lay;
      // The result is typed by the assignment, so a view of another class under data_lay fails
      // here with a ClassCastException.
      DataList dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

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

      id = R.id.reward_user_avatar;
      AvatarLayout rewardUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserAvatar == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.up_rank_tv;
      TextContainer upRankTv = ViewBindings.findChildViewById(rootView, id);
      if (upRankTv == null) {
        break missingId;
      }

      // The root view must itself be a FrameLayout, or this cast throws even after every child
      // lookup succeeded.
      return new ActivityRewardBinding((FrameLayout) rootView, dataLay, myRewardLay, myRewardRankTv,
          pageStatus, rewardUserAvatar, titleLay, upRankTv);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
