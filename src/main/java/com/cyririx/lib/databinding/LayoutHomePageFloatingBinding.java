/*
 * Binds a layout of countdown, coupon and dialog views to typed fields, either by inflating the
 * layout into a caller's parent or by searching an existing view tree. Both paths end in bind,
 * which looks up 21 child ids in a fixed order. It stops at the first id that has no matching view
 * and throws a NullPointerException that names it. Otherwise it passes every view to the private
 * constructor. The instance keeps only final references, so its state never changes after it is
 * built.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;

/**
 * Instances exist only through bind, directly or by way of inflate, so a held instance always has
 * every view present.
 */
public final class LayoutHomePageFloatingBinding implements ViewBinding {
  /**
   * Every public view field is assigned once and is never null, because the constructor is only
   * reached after all lookups succeed.
   */
  public final TextView countdownName;

  public final RelativeLayout couponContent;

  public final FrameLayout couponDialog;

  public final ImageView couponDialogClose;

  public final ImageView couponDialogIv;

  public final FrameLayout couponFloat;

  public final ImageView couponFloatClose;

  public final ImageView couponFloatIv;

  public final TextView couponFloatTime;

  public final FrameLayout couponFrame;

  public final FrameLayout dialog;

  public final ImageView dialogClose;

  public final FrameLayout dialogFrame;

  public final ImageView dialogIv;

  public final ImageView floatClose;

  public final ImageView floatIv;

  public final LinearLayout llCountdown;

  public final FrameLayout p1Float;

  public final TextContainer tvH;

  public final TextContainer tvM;

  public final TextContainer tvS;

  /**
   * Holds whatever view was handed to bind; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  private final View rootView;

  /**
   * The argument order must match the single call in bind, since many parameters share a type and
   * a swap would still compile.
   */
  private LayoutHomePageFloatingBinding(View rootView, TextView countdownName,
      RelativeLayout couponContent, FrameLayout couponDialog, ImageView couponDialogClose,
      ImageView couponDialogIv, FrameLayout couponFloat, ImageView couponFloatClose,
      ImageView couponFloatIv, TextView couponFloatTime, FrameLayout couponFrame,
      FrameLayout dialog, ImageView dialogClose, FrameLayout dialogFrame, ImageView dialogIv,
      ImageView floatClose, ImageView floatIv, LinearLayout llCountdown, FrameLayout p1Float,
      TextContainer tvH, TextContainer tvM, TextContainer tvS) {
    this.rootView = rootView;
    this.countdownName = countdownName;
    this.couponContent = couponContent;
    this.couponDialog = couponDialog;
    this.couponDialogClose = couponDialogClose;
    this.couponDialogIv = couponDialogIv;
    this.couponFloat = couponFloat;
    this.couponFloatClose = couponFloatClose;
    this.couponFloatIv = couponFloatIv;
    this.couponFloatTime = couponFloatTime;
    this.couponFrame = couponFrame;
    this.dialog = dialog;
    this.dialogClose = dialogClose;
    this.dialogFrame = dialogFrame;
    this.dialogIv = dialogIv;
    this.floatClose = floatClose;
    this.floatIv = floatIv;
    this.llCountdown = llCountdown;
    this.p1Float = p1Float;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvS = tvS;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.layout_home_page_floating} in {@code parent} then binds
   * {@code LayoutHomePageFloatingBinding}.
   */
  public static LayoutHomePageFloatingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The layout's views are attached straight into the parent and then looked up there, so a null
    // parent is rejected before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views as children
    // of parent; calling inflate twice on one parent adds a second set.
    inflater.inflate(R.layout.layout_home_page_floating, parent);
    // The parent itself is the search root, so the ids are resolved among its children.
    return bind(parent);
  }

  /**
   * Binds {@code LayoutHomePageFloatingBinding} to views with ids:
   * <ul>
   *   <li> {@code id.countdown_name}
   *   <li> {@code id.coupon_content}
   *   <li> {@code id.coupon_dialog}
   *   <li> {@code id.coupon_dialog_close}
   *   <li> {@code id.coupon_dialog_iv}
   *   <li> {@code id.coupon_float}
   *   <li> {@code id.coupon_float_close}
   *   <li> {@code id.coupon_float_iv}
   *   <li> {@code id.coupon_float_time}
   *   <li> {@code id.coupon_frame}
   *   <li> {@code id.dialog}
   *   <li> {@code id.dialog_close}
   *   <li> {@code id.dialog_frame}
   *   <li> {@code id.dialog_iv}
   *   <li> {@code id.float_close}
   *   <li> {@code id.float_iv}
   *   <li> {@code id.ll_countdown}
   *   <li> {@code id.p1_float}
   *   <li> {@code id.tv_h}
   *   <li> {@code id.tv_m}
   *   <li> {@code id.tv_s}
   * </ul>
   * @throws NullPointerException if a required view is missing.
   */
  public static LayoutHomePageFloatingBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any break leaves this block, skips the constructor call and falls through to the throw
    // below.
    missingId: {
      // Lookups run in this order and stop at the first null; if both coupon_dialog and tv_s are
      // missing, only coupon_dialog is reported.
      id = R.id.countdown_name;
      // findChildViewById returns null when no child of rootView has the id; if a view is found
      // but is of another class, the assignment fails with ClassCastException instead.
      TextView countdownName = ViewBindings.findChildViewById(rootView, id);
      if (countdownName == null) {
        break missingId;
      }

      id = R.id.coupon_content;
      RelativeLayout couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }

      id = R.id.coupon_dialog;
      FrameLayout couponDialog = ViewBindings.findChildViewById(rootView, id);
      if (couponDialog == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_close;
      ImageView couponDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogClose == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_iv;
      ImageView couponDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogIv == null) {
        break missingId;
      }

      id = R.id.coupon_float;
      FrameLayout couponFloat = ViewBindings.findChildViewById(rootView, id);
      if (couponFloat == null) {
        break missingId;
      }

      id = R.id.coupon_float_close;
      ImageView couponFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatClose == null) {
        break missingId;
      }

      id = R.id.coupon_float_iv;
      ImageView couponFloatIv = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatIv == null) {
        break missingId;
      }

      id = R.id.coupon_float_time;
      TextView couponFloatTime = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatTime == null) {
        break missingId;
      }

      id = R.id.coupon_frame;
      FrameLayout couponFrame = ViewBindings.findChildViewById(rootView, id);
      if (couponFrame == null) {
        break missingId;
      }

      id = R.id.dialog;
      FrameLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_frame;
      FrameLayout dialogFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogFrame == null) {
        break missingId;
      }

      id = R.id.dialog_iv;
      ImageView dialogIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.float_close;
      ImageView floatClose = ViewBindings.findChildViewById(rootView, id);
      if (floatClose == null) {
        break missingId;
      }

      id = R.id.float_iv;
      ImageView floatIv = ViewBindings.findChildViewById(rootView, id);
      if (floatIv == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.p1_float;
      FrameLayout p1Float = ViewBindings.findChildViewById(rootView, id);
      if (p1Float == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextContainer tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextContainer tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextContainer tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view.
      return new LayoutHomePageFloatingBinding(rootView, countdownName, couponContent, couponDialog,
          couponDialogClose, couponDialogIv, couponFloat, couponFloatClose, couponFloatIv,
          couponFloatTime, couponFrame, dialog, dialogClose, dialogFrame, dialogIv, floatClose,
          floatIv, llCountdown, p1Float, tvH, tvM, tvS);
    }
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_s".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
