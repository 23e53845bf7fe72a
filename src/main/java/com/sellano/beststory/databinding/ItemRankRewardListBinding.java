/*
 * Holds typed references to all nineteen required children of the item_rank_reward_list layout:
 * four avatar layouts, three top groups that each have a container, a name text and a coin text,
 * another name, rank and coin text, a divider view and two container layouts. An instance comes
 * from either inflate overload or from bind() on a view that already exists. bind() resolves every
 * ID up front, so a layout that lacks one of these views fails immediately. Field use afterward
 * never triggers another lookup.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.views.AvatarLayout;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRankRewardListBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object bind() received, narrowed to LinearLayout.
   */
  private final LinearLayout rootView;

  public final AvatarLayout avatar1Lay;

  public final AvatarLayout avatar2Lay;

  public final AvatarLayout avatar3Lay;

  public final AvatarLayout avatarLay;

  public final TextView coinsTv;

  /**
   * Typed as plain View because bind() applies no cast to it, so a view of any class with this ID
   * satisfies the binding.
   */
  public final View line;

  public final TextView nameTv;

  public final TextView rankTv;

  public final LinearLayout top1;

  public final TextView top1CoinsTv;

  public final TextView top1NameTv;

  public final LinearLayout top2;

  public final TextView top2CoinsTv;

  public final TextView top2NameTv;

  public final LinearLayout top3;

  public final TextView top3CoinsTv;

  public final TextView top3NameTv;

  public final LinearLayout topLay;

  public final RelativeLayout topOtherLay;

  /**
   * Private and only reached from bind() after all nineteen lookups succeed, so no field is ever
   * null.
   */
  private ItemRankRewardListBinding(LinearLayout rootView, AvatarLayout avatar1Lay,
      AvatarLayout avatar2Lay, AvatarLayout avatar3Lay, AvatarLayout avatarLay, TextView coinsTv,
      View line, TextView nameTv, TextView rankTv, LinearLayout top1, TextView top1CoinsTv,
      TextView top1NameTv, LinearLayout top2, TextView top2CoinsTv, TextView top2NameTv,
      LinearLayout top3, TextView top3CoinsTv, TextView top3NameTv, LinearLayout topLay,
      RelativeLayout topOtherLay) {
    this.rootView = rootView;
    this.avatar1Lay = avatar1Lay;
    this.avatar2Lay = avatar2Lay;
    this.avatar3Lay = avatar3Lay;
    this.avatarLay = avatarLay;
    this.coinsTv = coinsTv;
    this.line = line;
    this.nameTv = nameTv;
    this.rankTv = rankTv;
    this.top1 = top1;
    this.top1CoinsTv = top1CoinsTv;
    this.top1NameTv = top1NameTv;
    this.top2 = top2;
    this.top2CoinsTv = top2CoinsTv;
    this.top2NameTv = top2NameTv;
    this.top3 = top3;
    this.top3CoinsTv = top3CoinsTv;
    this.top3NameTv = top3NameTv;
    this.topLay = topLay;
    this.topOtherLay = topOtherLay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRankRewardListBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with the flag false; passing true here would reach addView on null and
    // throw.
    return inflate(inflater, null, false);
  }

  public static ItemRankRewardListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the return value as the item root; attaching is done separately
    // below so that bind() always receives the inflated view itself.
    View root = inflater.inflate(R.layout.item_rank_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRankRewardListBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the order decides which ID the error names when
      // several are absent.
      id = R.id.avatar1Lay;
      AvatarLayout avatar1Lay = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatar1Lay == null) {
        break missingId;
      }

      id = R.id.avatar2Lay;
      AvatarLayout avatar2Lay = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatar2Lay == null) {
        break missingId;
      }

      id = R.id.avatar3Lay;
      AvatarLayout avatar3Lay = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatar3Lay == null) {
        break missingId;
      }

      id = R.id.avatarLay;
      AvatarLayout avatarLay = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLay == null) {
        break missingId;
      }

      id = R.id.coinsTv;
      TextView coinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, matching the View type of the field.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayout top1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top1CoinsTv;
      TextView top1CoinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top1CoinsTv == null) {
        break missingId;
      }

      id = R.id.top1NameTv;
      TextView top1NameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top1NameTv == null) {
        break missingId;
      }

      id = R.id.top2;
      LinearLayout top2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top2CoinsTv;
      TextView top2CoinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top2CoinsTv == null) {
        break missingId;
      }

      id = R.id.top2NameTv;
      TextView top2NameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top2NameTv == null) {
        break missingId;
      }

      id = R.id.top3;
      LinearLayout top3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top3CoinsTv;
      TextView top3CoinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top3CoinsTv == null) {
        break missingId;
      }

      id = R.id.top3NameTv;
      TextView top3NameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top3NameTv == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.topOtherLay;
      // topOtherLay is the only lookup cast to RelativeLayout; a view of another class with this
      // ID throws ClassCastException rather than reaching the missing-ID path.
      RelativeLayout topOtherLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topOtherLay == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemRankRewardListBinding((LinearLayout) rootView, avatar1Lay, avatar2Lay,
          avatar3Lay, avatarLay, coinsTv, line, nameTv, rankTv, top1, top1CoinsTv, top1NameTv,
          top2, top2CoinsTv, top2NameTv, top3, top3CoinsTv, top3NameTv, topLay, topOtherLay);
    }
    // id still holds the value set just before the failed lookup, because each step assigns it
    // before searching. For example, if both avatar2Lay and topLay are absent, the block exits at
    // avatar2Lay and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
