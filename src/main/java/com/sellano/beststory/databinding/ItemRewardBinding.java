/*
 * Binds the item_reward layout, which embeds three copies of another layout. For each copy, bind()
 * finds the container by ID and wraps it in a LayoutRewardRankTopBinding, so the three fields
 * expose nested bindings rather than raw views. The remaining fields are direct references to a
 * divider, a coin text, a container, an avatar layout and two user texts. Lookups run in
 * declaration order, and a nested bind call runs as soon as its container is found, before any
 * later ID is checked.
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

public final class ItemRewardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View line;

  public final TextView rewardCoinsTv;

  /**
   * A nested binding built from a child container, not a View; its own fields are reached through
   * it.
   */
  public final LayoutRewardRankTopBinding rewardRankTop1Lay;

  public final LayoutRewardRankTopBinding rewardRankTop2Lay;

  public final LayoutRewardRankTopBinding rewardRankTop3Lay;

  /**
   * The LinearLayout found by the rewardRankTopLay ID; it is kept apart from the three nested
   * bindings.
   */
  public final LinearLayout rewardRankTopLay;

  public final AvatarLayout rewardUserAvatarLay;

  public final TextView rewardUserNameTv;

  public final TextView rewardUserRankNoTv;

  private ItemRewardBinding(RelativeLayout rootView, View line, TextView rewardCoinsTv,
      LayoutRewardRankTopBinding rewardRankTop1Lay, LayoutRewardRankTopBinding rewardRankTop2Lay,
      LayoutRewardRankTopBinding rewardRankTop3Lay, LinearLayout rewardRankTopLay,
      AvatarLayout rewardUserAvatarLay, TextView rewardUserNameTv, TextView rewardUserRankNoTv) {
    this.rootView = rootView;
    this.line = line;
    this.rewardCoinsTv = rewardCoinsTv;
    this.rewardRankTop1Lay = rewardRankTop1Lay;
    this.rewardRankTop2Lay = rewardRankTop2Lay;
    this.rewardRankTop3Lay = rewardRankTop3Lay;
    this.rewardRankTopLay = rewardRankTopLay;
    this.rewardUserAvatarLay = rewardUserAvatarLay;
    this.rewardUserNameTv = rewardUserNameTv;
    this.rewardUserRankNoTv = rewardUserRankNoTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the return value as the inflated root, and a non-null parent still
    // supplies layout params; a true flag with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRewardBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rewardCoinsTv;
      TextView rewardCoinsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinsTv == null) {
        break missingId;
      }

      id = R.id.rewardRankTop1Lay;
      // Looked up as a plain View because it is only handed on to the nested binding, not stored
      // directly.
      View rewardRankTop1Lay = ViewBindings.findChildViewById(rootView, id);
      if (rewardRankTop1Lay == null) {
        break missingId;
      }
      // Runs only after a null check, so a missing container reaches the error report below; any
      // exception thrown inside this nested call leaves bind() directly instead.
      LayoutRewardRankTopBinding binding_rewardRankTop1Lay = LayoutRewardRankTopBinding.bind(rewardRankTop1Lay);

      // Each nested block repeats the same pattern: set id, look up the container, break if
      // absent, then bind the nested layout.
      id = R.id.rewardRankTop2Lay;
      View rewardRankTop2Lay = ViewBindings.findChildViewById(rootView, id);
      if (rewardRankTop2Lay == null) {
        break missingId;
      }
      LayoutRewardRankTopBinding binding_rewardRankTop2Lay = LayoutRewardRankTopBinding.bind(rewardRankTop2Lay);

      id = R.id.rewardRankTop3Lay;
      View rewardRankTop3Lay = ViewBindings.findChildViewById(rootView, id);
      if (rewardRankTop3Lay == null) {
        break missingId;
      }
      LayoutRewardRankTopBinding binding_rewardRankTop3Lay = LayoutRewardRankTopBinding.bind(rewardRankTop3Lay);

      id = R.id.rewardRankTopLay;
      LinearLayout rewardRankTopLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardRankTopLay == null) {
        break missingId;
      }

      id = R.id.rewardUserAvatarLay;
      AvatarLayout rewardUserAvatarLay = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardUserAvatarLay == null) {
        break missingId;
      }

      id = R.id.rewardUserNameTv;
      TextView rewardUserNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardUserNameTv == null) {
        break missingId;
      }

      id = R.id.rewardUserRankNoTv;
      TextView rewardUserRankNoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardUserRankNoTv == null) {
        break missingId;
      }

      // Reached only when all eight IDs resolved and all three nested binds returned; the root
      // must be a RelativeLayout or the cast throws.
      return new ItemRewardBinding((RelativeLayout) rootView, line, rewardCoinsTv,
          binding_rewardRankTop1Lay, binding_rewardRankTop2Lay, binding_rewardRankTop3Lay,
          rewardRankTopLay, rewardUserAvatarLay, rewardUserNameTv, rewardUserRankNoTv);
    }
    // id names the last ID tried, so if rewardRankTop2Lay is missing the message names it even
    // though rewardRankTop1Lay was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
