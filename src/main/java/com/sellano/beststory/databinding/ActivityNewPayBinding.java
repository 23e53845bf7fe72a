/*
 * Binds the activity_new_pay layout to typed fields. inflate builds the view tree from the layout
 * resource, adds it to a parent only when asked, and hands the root to bind. bind looks up
 * twenty-one child views by id in a fixed order, throws at the first one it cannot find, and
 * otherwise passes them all to the private constructor. Callers install getRoot() as their content
 * and reach the children through the public final fields, which stay fixed for the life of the
 * binding.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;

import perfect.planet.views.PopupAndFloatingLayout;

public final class ActivityNewPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to FrameLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final RecyclerView channelRv;

  @NonNull
  public final RelativeLayout discountCountdown;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ImageView imgDiscountLabel;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextContainer payNow;

  @NonNull
  public final PopupAndFloatingLayout popupAndFloatingFrame;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final LinearContainer submitBtn;

  @NonNull
  public final ImageView svipBtn;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView toKefu;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextContainer tvDiscount;

  @NonNull
  public final TextContainer tvDiscountCountdown;

  @NonNull
  public final TextContainer tvLine;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewAllBtn;

  @NonNull
  public final View viewHon;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is
   * assigned once and is never null afterwards.
   */
  private ActivityNewPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull RecyclerView channelRv, @NonNull RelativeLayout discountCountdown,
      @NonNull RecyclerView goodsRv, @NonNull ImageView imgDiscountLabel,
      @NonNull PageStatusLayout pageStatus, @NonNull TextContainer payNow,
      @NonNull PopupAndFloatingLayout popupAndFloatingFrame, @NonNull TextView productTv,
      @NonNull LinearLayout rootLay, @NonNull LinearContainer submitBtn,
      @NonNull ImageView svipBtn, @NonNull RelativeLayout titleLay, @NonNull TextView toKefu,
      @NonNull TextView tv, @NonNull TextContainer tvDiscount, @NonNull TextContainer tvDiscountCountdown,
      @NonNull TextContainer tvLine, @NonNull View view, @NonNull TextView viewAllBtn,
      @NonNull View viewHon) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.channelRv = channelRv;
    this.discountCountdown = discountCountdown;
    this.goodsRv = goodsRv;
    this.imgDiscountLabel = imgDiscountLabel;
    this.pageStatus = pageStatus;
    this.payNow = payNow;
    this.popupAndFloatingFrame = popupAndFloatingFrame;
    this.productTv = productTv;
    this.rootLay = rootLay;
    this.submitBtn = submitBtn;
    this.svipBtn = svipBtn;
    this.titleLay = titleLay;
    this.toKefu = toKefu;
    this.tv = tv;
    this.tvDiscount = tvDiscount;
    this.tvDiscountCountdown = tvDiscountCountdown;
    this.tvLine = tvLine;
    this.view = view;
    this.viewAllBtn = viewAllBtn;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received. The binding holds no other state that could change
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityNewPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. With true, inflate would return parent instead of the layout's own
    // root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_new_pay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // The search covers rootView's descendants by id. The generic result is cast to the local's
      // type, so a view of another class under this id throws ClassCastException instead of
      // counting as missing.
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.channel_rv;
      RecyclerView channelRv = ViewBindings.findChildViewById(rootView, id);
      if (channelRv == null) {
        break missingId;
      }

      id = R.id.discount_countdown;
      RelativeLayout discountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (discountCountdown == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.img_discount_label;
      ImageView imgDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountLabel == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.pay_now;
      TextContainer payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.popup_and_floating_frame;
      PopupAndFloatingLayout popupAndFloatingFrame = ViewBindings.findChildViewById(rootView, id);
      if (popupAndFloatingFrame == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.root_lay;
      LinearLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      // submit_btn and pay_now are separate ids, so the layout must contain both.
      id = R.id.submit_btn;
      LinearContainer submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.svip_btn;
      ImageView svipBtn = ViewBindings.findChildViewById(rootView, id);
      if (svipBtn == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextContainer tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_countdown;
      TextContainer tvDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdown == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextContainer tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_all_btn;
      TextView viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // The cast fixes the root type: any top-level view other than a FrameLayout fails here,
      // after all twenty-one lookups have succeeded.
      return new ActivityNewPayBinding((FrameLayout) rootView, cancelBtn, channelRv,
          discountCountdown, goodsRv, imgDiscountLabel, pageStatus, payNow, popupAndFloatingFrame,
          productTv, rootLay, submitBtn, svipBtn, titleLay, toKefu, tv, tvDiscount,
          tvDiscountCountdown, tvLine, view, viewAllBtn, viewHon);
    }
    // Reached only through a break, so id holds the first absent id in lookup order. For example,
    // if cancel_btn is found but channel_rv is not, id is R.id.channel_rv, and getResourceName
    // yields a name of the form package:id/channel_rv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name rather than the
    // numeric id, so the missing view can be identified from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
