/*
 * Binds one item_reward_rank row: the avatar include, rank, nickname and coupon texts, a divider,
 * and a topLabel container holding three BannerBinding includes. inflate creates the row
 * unattached, adds it to parent only when asked, and calls bind. bind resolves the ids in
 * alphabetical order and binds each include the moment its root is found. A missing plain view
 * therefore stops the search only after any earlier include has already been bound. Every row
 * binds all three top-rank banners, whether or not they are shown.
 */
package com.sellano.beststory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_reward_rank, one row of the reward ranking. topLabel holds the top three
 * (BannerBinding each) and shows on the first row only. item_reward itself belongs to
 * databinding.ItemRewardBinding, whose top-three includes have other ids.
 */
public final class ItemRewardBinding implements ViewBinding {
  /**
   * The row's own LinearLayout. topLabel is a separate child LinearLayout found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatarBanner, firstRank, secondRank and thirdRank are nested bindings, not views; their child
   * views are reached through those bindings.
   */
  @NonNull
  public final AvatarPairBinding2 avatarBanner;

  @NonNull
  public final TextView couponText;

  /**
   * Declared as plain View, so whatever view type carries the divider id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final BannerBinding firstRank;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final BannerBinding secondRank;

  @NonNull
  public final BannerBinding thirdRank;

  @NonNull
  public final LinearLayout topLabel;

  private ItemRewardBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarPairBinding2 avatarBanner, @NonNull TextView couponText, @NonNull View divider,
      @NonNull BannerBinding firstRank, @NonNull TextView nicknameText, @NonNull TextView rankText,
      @NonNull BannerBinding secondRank, @NonNull BannerBinding thirdRank,
      @NonNull LinearLayout topLabel) {
    this.rootView = rootView;
    this.avatarBanner = avatarBanner;
    this.couponText = couponText;
    this.divider = divider;
    this.firstRank = firstRank;
    this.nicknameText = nicknameText;
    this.rankText = rankText;
    this.secondRank = secondRank;
    this.thirdRank = thirdRank;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets only the layout's own params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root. Attaching is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_rank, parent, false);
    if (attachToParent) {
      // The attach happens before bind. A failed lookup leaves the row inside parent while the
      // exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null is named in the exception.
    int id;
    // Order: avatar_banner, coupon_text, divider, first_rank, nickname_text, rank_text,
    // second_rank, third_rank, top_label. Example: with both nickname_text and top_label missing,
    // the message names nickname_text, and second_rank and third_rank are never bound.
    missingId: {
      id = R.id.avatar_banner;
      View avatarBanner = ViewBindings.findChildViewById(rootView, id);
      if (avatarBanner == null) {
        break missingId;
      }
      // The nested bind runs immediately and is not guarded. An exception from inside the avatar
      // include propagates as is, without the missing-view message built below.
      AvatarPairBinding2 binding_avatarBanner = AvatarPairBinding2.bind(avatarBanner);

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_rank;
      // The banner roots are found as plain Views because each BannerBinding.bind takes the
      // include's root.
      View firstRank = ViewBindings.findChildViewById(rootView, id);
      if (firstRank == null) {
        break missingId;
      }
      // Each banner is bound straight after its lookup, so first_rank is bound before
      // nickname_text is even checked.
      BannerBinding binding_firstRank = BannerBinding.bind(firstRank);

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.second_rank;
      View secondRank = ViewBindings.findChildViewById(rootView, id);
      if (secondRank == null) {
        break missingId;
      }
      BannerBinding binding_secondRank = BannerBinding.bind(secondRank);

      id = R.id.third_rank;
      View thirdRank = ViewBindings.findChildViewById(rootView, id);
      if (thirdRank == null) {
        break missingId;
      }
      BannerBinding binding_thirdRank = BannerBinding.bind(thirdRank);

      id = R.id.top_label;
      // topLabel is looked up last. The three banners are found from rootView directly, not
      // through topLabel.
      LinearLayout topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // The arguments follow the constructor order. Three are BannerBindings and three are
      // TextViews, so swapping like-typed arguments compiles but mislabels the fields. The cast
      // needs a LinearLayout root.
      return new ItemRewardBinding((LinearLayout) rootView, binding_avatarBanner, couponText,
          divider, binding_firstRank, nicknameText, rankText, binding_secondRank,
          binding_thirdRank, topLabel);
    }
    // getResourceName gives the package:type/entry name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
