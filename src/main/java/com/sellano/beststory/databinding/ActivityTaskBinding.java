/*
 * Gives typed access to the views of the task screen layout, whose root is a RelativeLayout,
 * including its lists, sign-in and time texts, tips, title bar and a nested binding for an
 * included read-time layout. The inflate methods build the view tree, and both routes reach bind,
 * which resolves nineteen required ids in a fixed order. bind stops with an exception naming the
 * first id it cannot find. Only then does it build the instance through the private constructor.
 */
package com.sellano.beststory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellano.beststory.R;
import com.sellano.beststory.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTaskBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView backBtn;

  public final RecyclerView dayLayChoose;

  public final LinearLayout lay1;

  public final RelativeLayout lay21;

  public final LinearLayout layLabelBrife;

  public final PageStatusLayout pageStatus;

  /**
   * Holds a nested binding for the included read-time layout rather than a raw view, so its inner
   * views are reached through this object.
   */
  public final ItemTaskReadtimeLayBinding readTimeTaskTv;

  public final SwipeRefreshLayout scrollLay;

  public final TextView signinCbTv;

  public final TextView signinDayTv;

  public final RelativeLayout taskLayout;

  public final RecyclerView taskRv;

  public final TextView timeMoreBtnTv;

  public final TextView timeTv;

  public final TextView tips3;

  public final TextView tips4;

  public final TextView tips5;

  public final RelativeLayout titleLay;

  public final TextView titleNameTv;

  private ActivityTaskBinding(RelativeLayout rootView, ImageView backBtn,
      RecyclerView dayLayChoose, LinearLayout lay1, RelativeLayout lay21, LinearLayout layLabelBrife,
      PageStatusLayout pageStatus, ItemTaskReadtimeLayBinding readTimeTaskTv,
      SwipeRefreshLayout scrollLay, TextView signinCbTv, TextView signinDayTv,
      RelativeLayout taskLayout, RecyclerView taskRv, TextView timeMoreBtnTv, TextView timeTv,
      TextView tips3, TextView tips4, TextView tips5, RelativeLayout titleLay,
      TextView titleNameTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dayLayChoose = dayLayChoose;
    this.lay1 = lay1;
    this.lay21 = lay21;
    this.layLabelBrife = layLabelBrife;
    this.pageStatus = pageStatus;
    this.readTimeTaskTv = readTimeTaskTv;
    this.scrollLay = scrollLay;
    this.signinCbTv = signinCbTv;
    this.signinDayTv = signinDayTv;
    this.taskLayout = taskLayout;
    this.taskRv = taskRv;
    this.timeMoreBtnTv = timeMoreBtnTv;
    this.timeTv = timeTv;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTaskBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and does not attach, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  public static ActivityTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root and not the parent.
    // Attaching is done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTaskBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id names the view that failed. For
    // example, with lay_2_1 missing, back_btn, day_lay_choose and lay_1 are found and the message
    // names lay_2_1.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.day_lay_choose;
      RecyclerView dayLayChoose = ViewBindings.findChildViewById(rootView, id);
      if (dayLayChoose == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2_1;
      RelativeLayout lay21 = ViewBindings.findChildViewById(rootView, id);
      if (lay21 == null) {
        break missingId;
      }

      id = R.id.lay_label_brife;
      LinearLayout layLabelBrife = ViewBindings.findChildViewById(rootView, id);
      if (layLabelBrife == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.readTimeTaskTv;
      // Looked up as a plain View because it is the root of an included layout, and its inner
      // views are bound on the next step.
      View readTimeTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (readTimeTaskTv == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind happens even when a later id such as
      // scroll_lay is missing and this method then throws.
      ItemTaskReadtimeLayBinding binding_readTimeTaskTv = ItemTaskReadtimeLayBinding.bind(readTimeTaskTv);

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.signin_cb_tv;
      TextView signinCbTv = ViewBindings.findChildViewById(rootView, id);
      if (signinCbTv == null) {
        break missingId;
      }

      id = R.id.signin_day_tv;
      TextView signinDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signinDayTv == null) {
        break missingId;
      }

      id = R.id.task_layout;
      RelativeLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.time_more_btn_tv;
      TextView timeMoreBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMoreBtnTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tips_3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips_4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tips_5;
      TextView tips5 = ViewBindings.findChildViewById(rootView, id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws after all nineteen lookups have
      // succeeded.
      return new ActivityTaskBinding((RelativeLayout) rootView, backBtn, dayLayChoose, lay1, lay21,
          layLabelBrife, pageStatus, binding_readTimeTaskTv, scrollLay, signinCbTv, signinDayTv,
          taskLayout, taskRv, timeMoreBtnTv, timeTv, tips3, tips4, tips5, titleLay, titleNameTv);
    }
    // Converts the failing id into its resource name so the exception message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
