/*
 * Holds typed references to the views of the fragment_mine layout, so callers reach each child
 * through a field instead of repeated ID lookups. Either inflate overload produces a root view and
 * hands it to bind. bind walks the required child IDs in a fixed order and casts each hit to its
 * declared type. Only then does it call the private constructor, so a returned binding never has a
 * null field. When a lookup fails, the labeled block is left early and bind throws a
 * NullPointerException naming the resource of the failing ID. Every field is final and set once,
 * so one binding matches exactly one view tree.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.container.FrameContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Stores the view passed to bind after a cast to LinearLayout; getRoot returns it. It is not
   * looked up by ID like the other fields.
   */
  private final LinearLayout rootView;

  /**
   * Typed as FrameContainer from the com.cyririx library. bind casts the lookup result for this
   * ID, so a view of another type under the same ID fails with ClassCastException rather than the
   * missing-view message.
   */
  public final FrameContainer baoNian;

  /**
   * Starts the item groups. Most groups are an Iv, Lay and Tv field trio sharing a prefix, and
   * bind checks each trio in that same Iv, Lay, Tv order.
   */
  public final ImageView itemAuthorCenterIv;

  public final RelativeLayout itemAuthorCenterLay;

  public final TextView itemAuthorCenterTv;

  public final ImageView itemBillingIv;

  public final RelativeLayout itemBillingLay;

  public final TextView itemBillingTv;

  public final ImageView itemBindIv;

  public final RelativeLayout itemBindLay;

  public final TextView itemBindTv;

  public final ImageView itemFaqIv;

  public final RelativeLayout itemFaqLay;

  public final TextView itemFaqTv;

  public final ImageView itemFeedbackIv;

  public final RelativeLayout itemFeedbackLay;

  public final TextView itemFeedbackTv;

  public final ImageView itemInviteCodeIv;

  public final RelativeLayout itemInviteCodeLay;

  public final TextView itemInviteCodeTv;

  public final ImageView itemInviteIv;

  public final RelativeLayout itemInviteLay;

  public final TextView itemInviteTv;

  public final ImageView itemKefuIv;

  public final RelativeLayout itemKefuLay;

  public final TextView itemKefuTv;

  /**
   * This is the only item group with a fourth member. bind looks it up before itemMissionIv, so if
   * both are absent the error names this ID.
   */
  public final ImageView itemMissionDotIv;

  public final ImageView itemMissionIv;

  public final RelativeLayout itemMissionLay;

  public final TextView itemMissionTv;

  public final ImageView itemSetIv;

  public final RelativeLayout itemSetLay;

  public final TextView itemSetTv;

  public final ImageView itemWenjuandiaochaIv;

  public final RelativeLayout itemWenjuandiaochaLay;

  public final TextView itemWenjuandiaochaTv;

  /**
   * Looked up under the ID layout_userAvatar. The field name drops the underscore, so searching
   * the layout for the field name will not find the ID.
   */
  public final AvatarLayout layoutUserAvatar;

  public final ImageView levelIv;

  public final TextView mineMyCoins;

  public final TextView mineMyCoinsTips;

  /**
   * A TextContainer from the com.cyririx library rather than a TextView; the cast in bind needs
   * that type or a subclass.
   */
  public final TextContainer mineToCopy;

  public final TextView mineToPayBtn;

  public final RelativeLayout mineVipTipLay;

  public final TextView mineVipTv;

  /**
   * A LinearLayout found below the root; it is a separate object from rootView even though both
   * share a type.
   */
  public final LinearLayout userInfoLay;

  public final TextView useridTv;

  public final TextView usernameTv;

  /**
   * Declared as a plain View, so bind stores whatever view carries this ID without a cast, and no
   * type mismatch can fail here.
   */
  public final View viewHon;

  /**
   * Last in the lookup chain. If only this view is absent, every earlier lookup has already run
   * before the exception is thrown.
   */
  public final TextView vipTimeTv;

  /**
   * Private, so instances come only from bind or from the inflate overloads that call it. It
   * copies each argument into the matching final field without checks, relying on bind to have
   * rejected nulls first.
   */
  private FragmentMineBinding(LinearLayout rootView, FrameContainer baoNian,
      ImageView itemAuthorCenterIv, RelativeLayout itemAuthorCenterLay,
      TextView itemAuthorCenterTv, ImageView itemBillingIv, RelativeLayout itemBillingLay,
      TextView itemBillingTv, ImageView itemBindIv, RelativeLayout itemBindLay, TextView itemBindTv,
      ImageView itemFaqIv, RelativeLayout itemFaqLay, TextView itemFaqTv, ImageView itemFeedbackIv,
      RelativeLayout itemFeedbackLay, TextView itemFeedbackTv, ImageView itemInviteCodeIv,
      RelativeLayout itemInviteCodeLay, TextView itemInviteCodeTv, ImageView itemInviteIv,
      RelativeLayout itemInviteLay, TextView itemInviteTv, ImageView itemKefuIv,
      RelativeLayout itemKefuLay, TextView itemKefuTv, ImageView itemMissionDotIv,
      ImageView itemMissionIv, RelativeLayout itemMissionLay, TextView itemMissionTv,
      ImageView itemSetIv, RelativeLayout itemSetLay, TextView itemSetTv,
      ImageView itemWenjuandiaochaIv, RelativeLayout itemWenjuandiaochaLay,
      TextView itemWenjuandiaochaTv, AvatarLayout layoutUserAvatar, ImageView levelIv,
      TextView mineMyCoins, TextView mineMyCoinsTips, TextContainer mineToCopy,
      TextView mineToPayBtn, RelativeLayout mineVipTipLay, TextView mineVipTv,
      LinearLayout userInfoLay, TextView useridTv, TextView usernameTv, View viewHon,
      TextView vipTimeTv) {
    this.rootView = rootView;
    this.baoNian = baoNian;
    this.itemAuthorCenterIv = itemAuthorCenterIv;
    this.itemAuthorCenterLay = itemAuthorCenterLay;
    this.itemAuthorCenterTv = itemAuthorCenterTv;
    this.itemBillingIv = itemBillingIv;
    this.itemBillingLay = itemBillingLay;
    this.itemBillingTv = itemBillingTv;
    this.itemBindIv = itemBindIv;
    this.itemBindLay = itemBindLay;
    this.itemBindTv = itemBindTv;
    this.itemFaqIv = itemFaqIv;
    this.itemFaqLay = itemFaqLay;
    this.itemFaqTv = itemFaqTv;
    this.itemFeedbackIv = itemFeedbackIv;
    this.itemFeedbackLay = itemFeedbackLay;
    this.itemFeedbackTv = itemFeedbackTv;
    this.itemInviteCodeIv = itemInviteCodeIv;
    this.itemInviteCodeLay = itemInviteCodeLay;
    this.itemInviteCodeTv = itemInviteCodeTv;
    this.itemInviteIv = itemInviteIv;
    this.itemInviteLay = itemInviteLay;
    this.itemInviteTv = itemInviteTv;
    this.itemKefuIv = itemKefuIv;
    this.itemKefuLay = itemKefuLay;
    this.itemKefuTv = itemKefuTv;
    this.itemMissionDotIv = itemMissionDotIv;
    this.itemMissionIv = itemMissionIv;
    this.itemMissionLay = itemMissionLay;
    this.itemMissionTv = itemMissionTv;
    this.itemSetIv = itemSetIv;
    this.itemSetLay = itemSetLay;
    this.itemSetTv = itemSetTv;
    this.itemWenjuandiaochaIv = itemWenjuandiaochaIv;
    this.itemWenjuandiaochaLay = itemWenjuandiaochaLay;
    this.itemWenjuandiaochaTv = itemWenjuandiaochaTv;
    this.layoutUserAvatar = layoutUserAvatar;
    this.levelIv = levelIv;
    this.mineMyCoins = mineMyCoins;
    this.mineMyCoinsTips = mineMyCoinsTips;
    this.mineToCopy = mineToCopy;
    this.mineToPayBtn = mineToPayBtn;
    this.mineVipTipLay = mineVipTipLay;
    this.mineVipTv = mineVipTv;
    this.userInfoLay = userInfoLay;
    this.useridTv = useridTv;
    this.usernameTv = usernameTv;
    this.viewHon = viewHon;
    this.vipTimeTv = vipTimeTv;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers get the concrete
   * root type without a cast; it is the same object that was passed to bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With no parent, the inflater has no ViewGroup from
   * which to build LayoutParams for the root, so a container that later adds the root must supply
   * its own.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With attachToParent true and a null
   * parent, addView is called on null and throws NullPointerException.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // instead of the new root, and bind needs the root. A non-null parent still supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation gives the same tree as letting the inflater attach, while
      // root keeps pointing at the inflated view.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a view from any source, not only from inflate. The view must be a LinearLayout holding
   * every required ID; otherwise a ClassCastException or NullPointerException escapes.
   */
  public static FragmentMineBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a forward jump: any break skips the return and lands on the throw
    // below, with id still holding the failed ID. For example, if itemFaqLay is absent, id equals
    // the itemFaqLay ID at the break, and the message names that resource.
    missingId: {
      // id is reassigned before each lookup, not kept per view, because only its value at the
      // moment of a break matters for the error message.
      id = R.id.baoNian;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null when nothing matches, and also when rootView is not a
      // ViewGroup.
      FrameContainer baoNian = (FrameContainer) ViewBindings.findChildViewById(rootView, id);
      if (baoNian == null) {
        break missingId;
      }

      id = R.id.itemAuthorCenterIv;
      ImageView itemAuthorCenterIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorCenterIv == null) {
        break missingId;
      }

      id = R.id.itemAuthorCenterLay;
      RelativeLayout itemAuthorCenterLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorCenterLay == null) {
        break missingId;
      }

      id = R.id.itemAuthorCenterTv;
      TextView itemAuthorCenterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorCenterTv == null) {
        break missingId;
      }

      id = R.id.itemBillingIv;
      ImageView itemBillingIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemBillingIv == null) {
        break missingId;
      }

      id = R.id.itemBillingLay;
      RelativeLayout itemBillingLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemBillingLay == null) {
        break missingId;
      }

      id = R.id.itemBillingTv;
      TextView itemBillingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBillingTv == null) {
        break missingId;
      }

      id = R.id.itemBindIv;
      ImageView itemBindIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemBindIv == null) {
        break missingId;
      }

      id = R.id.itemBindLay;
      RelativeLayout itemBindLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemBindLay == null) {
        break missingId;
      }

      id = R.id.itemBindTv;
      TextView itemBindTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBindTv == null) {
        break missingId;
      }

      id = R.id.itemFaqIv;
      ImageView itemFaqIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemFaqIv == null) {
        break missingId;
      }

      id = R.id.itemFaqLay;
      RelativeLayout itemFaqLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemFaqLay == null) {
        break missingId;
      }

      id = R.id.itemFaqTv;
      TextView itemFaqTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFaqTv == null) {
        break missingId;
      }

      id = R.id.itemFeedbackIv;
      ImageView itemFeedbackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackIv == null) {
        break missingId;
      }

      id = R.id.itemFeedbackLay;
      RelativeLayout itemFeedbackLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackLay == null) {
        break missingId;
      }

      id = R.id.itemFeedbackTv;
      TextView itemFeedbackTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackTv == null) {
        break missingId;
      }

      id = R.id.itemInviteCodeIv;
      ImageView itemInviteCodeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemInviteCodeIv == null) {
        break missingId;
      }

      id = R.id.itemInviteCodeLay;
      RelativeLayout itemInviteCodeLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemInviteCodeLay == null) {
        break missingId;
      }

      id = R.id.itemInviteCodeTv;
      TextView itemInviteCodeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.itemInviteIv;
      ImageView itemInviteIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemInviteIv == null) {
        break missingId;
      }

      id = R.id.itemInviteLay;
      RelativeLayout itemInviteLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemInviteLay == null) {
        break missingId;
      }

      id = R.id.itemInviteTv;
      TextView itemInviteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemInviteTv == null) {
        break missingId;
      }

      id = R.id.itemKefuIv;
      ImageView itemKefuIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemKefuIv == null) {
        break missingId;
      }

      id = R.id.itemKefuLay;
      RelativeLayout itemKefuLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemKefuLay == null) {
        break missingId;
      }

      id = R.id.itemKefuTv;
      TextView itemKefuTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemKefuTv == null) {
        break missingId;
      }

      id = R.id.itemMissionDotIv;
      ImageView itemMissionDotIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMissionDotIv == null) {
        break missingId;
      }

      id = R.id.itemMissionIv;
      ImageView itemMissionIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMissionIv == null) {
        break missingId;
      }

      id = R.id.itemMissionLay;
      RelativeLayout itemMissionLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemMissionLay == null) {
        break missingId;
      }

      id = R.id.itemMissionTv;
      TextView itemMissionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMissionTv == null) {
        break missingId;
      }

      id = R.id.itemSetIv;
      ImageView itemSetIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSetIv == null) {
        break missingId;
      }

      id = R.id.itemSetLay;
      RelativeLayout itemSetLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSetLay == null) {
        break missingId;
      }

      id = R.id.itemSetTv;
      TextView itemSetTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSetTv == null) {
        break missingId;
      }

      id = R.id.itemWenjuandiaochaIv;
      ImageView itemWenjuandiaochaIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemWenjuandiaochaIv == null) {
        break missingId;
      }

      id = R.id.itemWenjuandiaochaLay;
      RelativeLayout itemWenjuandiaochaLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemWenjuandiaochaLay == null) {
        break missingId;
      }

      id = R.id.itemWenjuandiaochaTv;
      TextView itemWenjuandiaochaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWenjuandiaochaTv == null) {
        break missingId;
      }

      id = R.id.layout_userAvatar;
      AvatarLayout layoutUserAvatar = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAvatar == null) {
        break missingId;
      }

      id = R.id.levelIv;
      ImageView levelIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.mineMyCoins;
      TextView mineMyCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineMyCoins == null) {
        break missingId;
      }

      id = R.id.mineMyCoinsTips;
      TextView mineMyCoinsTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineMyCoinsTips == null) {
        break missingId;
      }

      id = R.id.mineToCopy;
      TextContainer mineToCopy = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (mineToCopy == null) {
        break missingId;
      }

      id = R.id.mineToPayBtn;
      TextView mineToPayBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineToPayBtn == null) {
        break missingId;
      }

      id = R.id.mineVipTipLay;
      RelativeLayout mineVipTipLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineVipTipLay == null) {
        break missingId;
      }

      id = R.id.mineVipTv;
      TextView mineVipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineVipTv == null) {
        break missingId;
      }

      id = R.id.userInfoLay;
      LinearLayout userInfoLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoLay == null) {
        break missingId;
      }

      id = R.id.useridTv;
      TextView useridTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useridTv == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      TextView usernameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.viewHon;
      // Unlike the other lookups, this one has no cast because the field type is View.
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.vipTimeTv;
      TextView vipTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTimeTv == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found, so a root that is not a
      // LinearLayout throws ClassCastException only when no child is missing. The arguments are
      // positional and many share a type, so reordering them here or in the constructor still
      // compiles but wires fields to the wrong views.
      return new FragmentMineBinding((LinearLayout) rootView, baoNian, itemAuthorCenterIv,
          itemAuthorCenterLay, itemAuthorCenterTv, itemBillingIv, itemBillingLay, itemBillingTv,
          itemBindIv, itemBindLay, itemBindTv, itemFaqIv, itemFaqLay, itemFaqTv, itemFeedbackIv,
          itemFeedbackLay, itemFeedbackTv, itemInviteCodeIv, itemInviteCodeLay, itemInviteCodeTv,
          itemInviteIv, itemInviteLay, itemInviteTv, itemKefuIv, itemKefuLay, itemKefuTv,
          itemMissionDotIv, itemMissionIv, itemMissionLay, itemMissionTv, itemSetIv, itemSetLay,
          itemSetTv, itemWenjuandiaochaIv, itemWenjuandiaochaLay, itemWenjuandiaochaTv,
          layoutUserAvatar, levelIv, mineMyCoins, mineMyCoinsTips, mineToCopy, mineToPayBtn,
          mineVipTipLay, mineVipTv, userInfoLay, useridTv, usernameTv, viewHon, vipTimeTv);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/itemFaqLay,
    // which reads better in a crash log than the raw integer. This local shares its name with the
    // label, but labels live in a separate namespace, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix. The exception leaves bind and also
    // passes out of whichever inflate overload called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
