/*
 * Binds the activity_new_task layout to typed fields, following the same flow as the other
 * bindings. inflate creates the tree and optionally attaches it, then bind resolves thirty-one
 * child views by id, one after another. Lookup stops at the first id that is absent and throws,
 * naming that id. When every lookup succeeds, the private constructor stores the views in final
 * fields next to the FrameLayout root that getRoot returns. The binding holds views only, and any
 * behaviour comes from the code that reads these fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.PSL;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.views.GuideLayout;
import com.sellano.beststory.views.ReceiveLayout;
import com.sellano.beststory.views.RulesLayout;

import perfect.planet.views.ReadTimeLayout;
import perfect.planet.views.SignInLayout;

public final class ActivityNewTaskBinding implements ViewBinding {
  /**
   * The FrameLayout root passed to bind. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView coinsTv;

  /**
   * Declared as RulesLayout under the dialog_lay id. The lookup cast requires the layout's view at
   * that id to be a RulesLayout or a subclass.
   */
  @NonNull
  public final RulesLayout dialogLay;

  @NonNull
  public final GuideLayout guideLay;

  @NonNull
  public final LinearLayout lay0;

  @NonNull
  public final LinearLayout lay1;

  /**
   * lay0 through lay3 are four distinct ids with different types: two LinearLayouts, a
   * RelativeContainer and a LinearContainer. Each must match its declared class.
   */
  @NonNull
  public final RelativeContainer lay2;

  @NonNull
  public final LinearContainer lay3;

  /**
   * Typed as PSL from the cyririx views package. It is resolved and stored the same way as every
   * other field.
   */
  @NonNull
  public final PSL psl;

  @NonNull
  public final TextContainer readBtn;

  @NonNull
  public final ImageView readRuleBtn;

  @NonNull
  public final ReadTimeLayout readTimeLay;

  @NonNull
  public final TextView readTitle;

  @NonNull
  public final ReceiveLayout receiveLay;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final NestedScrollView scrollLay;

  @NonNull
  public final TextContainer signInBtn;

  @NonNull
  public final TextView signInDayTv;

  @NonNull
  public final SignInLayout signInLay;

  @NonNull
  public final ImageView signInRuleBtn;

  /**
   * The field name matches the camelCase id swipeRefreshLayout, unlike the snake_case ids used
   * elsewhere in this layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout tagLay;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView userCoinsTv;

  @NonNull
  public final RecyclerView vipRv;

  @NonNull
  public final RelativeLayout vipTaskLay;

  @NonNull
  public final LinearLayout vipTipsLay;

  @NonNull
  public final TextView vipTv;

  /**
   * Parameters follow the order of the lookups in bind. Several share a type, such as the
   * TextViews and the two RecyclerViews, so passing them in the wrong order would still compile
   * but would wire views to the wrong fields.
   */
  private ActivityNewTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView coinsTv, @NonNull RulesLayout dialogLay, @NonNull GuideLayout guideLay,
      @NonNull LinearLayout lay0, @NonNull LinearLayout lay1, @NonNull RelativeContainer lay2,
      @NonNull LinearContainer lay3, @NonNull PSL psl, @NonNull TextContainer readBtn,
      @NonNull ImageView readRuleBtn, @NonNull ReadTimeLayout readTimeLay, @NonNull TextView readTitle,
      @NonNull ReceiveLayout receiveLay, @NonNull TextView rewardTv, @NonNull NestedScrollView scrollLay,
      @NonNull TextContainer signInBtn, @NonNull TextView signInDayTv, @NonNull SignInLayout signInLay,
      @NonNull ImageView signInRuleBtn, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout tagLay, @NonNull RecyclerView taskRv, @NonNull LinearLayout titleLay,
      @NonNull TextView titleTv, @NonNull TextView unitTv, @NonNull TextView userCoinsTv,
      @NonNull RecyclerView vipRv, @NonNull RelativeLayout vipTaskLay,
      @NonNull LinearLayout vipTipsLay, @NonNull TextView vipTv) {
    // Assignments only. All checking was done in bind before this runs, so construction itself
    // cannot fail.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coinsTv = coinsTv;
    this.dialogLay = dialogLay;
    this.guideLay = guideLay;
    this.lay0 = lay0;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.psl = psl;
    this.readBtn = readBtn;
    this.readRuleBtn = readRuleBtn;
    this.readTimeLay = readTimeLay;
    this.readTitle = readTitle;
    this.receiveLay = receiveLay;
    this.rewardTv = rewardTv;
    this.scrollLay = scrollLay;
    this.signInBtn = signInBtn;
    this.signInDayTv = signInDayTv;
    this.signInLay = signInLay;
    this.signInRuleBtn = signInRuleBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagLay = tagLay;
    this.taskRv = taskRv;
    this.titleLay = titleLay;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
    this.userCoinsTv = userCoinsTv;
    this.vipRv = vipRv;
    this.vipTaskLay = vipTaskLay;
    this.vipTipsLay = vipTipsLay;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params until the caller places
    // it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent. That
    // lets bind always receive the view it casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_new_task, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null. The view is added only after
      // inflation has fully completed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTaskBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.back_btn;
      // Lookups run in field-name order, so when several views are absent, only the first one in
      // this sequence is reported.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.coins_tv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      RulesLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.guide_lay;
      GuideLayout guideLay = ViewBindings.findChildViewById(rootView, id);
      if (guideLay == null) {
        break missingId;
      }

      id = R.id.lay0;
      LinearLayout lay0 = ViewBindings.findChildViewById(rootView, id);
      if (lay0 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeContainer lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearContainer lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.psl;
      // The local is typed PSL, so the generic lookup casts the found view to PSL. A view of
      // another class under this id raises ClassCastException rather than taking the missing-view
      // path.
      PSL psl = ViewBindings.findChildViewById(rootView, id);
      if (psl == null) {
        break missingId;
      }

      id = R.id.read_btn;
      TextContainer readBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.read_rule_btn;
      ImageView readRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (readRuleBtn == null) {
        break missingId;
      }

      id = R.id.read_time_lay;
      ReadTimeLayout readTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (readTimeLay == null) {
        break missingId;
      }

      id = R.id.read_title;
      TextView readTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.receive_lay;
      ReceiveLayout receiveLay = ViewBindings.findChildViewById(rootView, id);
      if (receiveLay == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      NestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      TextContainer signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_day_tv;
      TextView signInDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signInDayTv == null) {
        break missingId;
      }

      id = R.id.sign_in_lay;
      SignInLayout signInLay = ViewBindings.findChildViewById(rootView, id);
      if (signInLay == null) {
        break missingId;
      }

      id = R.id.sign_in_rule_btn;
      ImageView signInRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInRuleBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The id constant is spelled in camelCase here, matching the layout's id attribute;
      // otherwise this lookup works like the rest.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_lay;
      FrameLayout tagLay = ViewBindings.findChildViewById(rootView, id);
      if (tagLay == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.title_lay;
      LinearLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.user_coins_tv;
      TextView userCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsTv == null) {
        break missingId;
      }

      id = R.id.vip_rv;
      RecyclerView vipRv = ViewBindings.findChildViewById(rootView, id);
      if (vipRv == null) {
        break missingId;
      }

      id = R.id.vip_task_lay;
      RelativeLayout vipTaskLay = ViewBindings.findChildViewById(rootView, id);
      if (vipTaskLay == null) {
        break missingId;
      }

      id = R.id.vip_tips_lay;
      LinearLayout vipTipsLay = ViewBindings.findChildViewById(rootView, id);
      if (vipTipsLay == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups have returned non-null. The root cast runs last,
      // so a wrongly typed root is detected only after every child has been found.
      return new ActivityNewTaskBinding((FrameLayout) rootView, backBtn, coinsTv, dialogLay,
          guideLay, lay0, lay1, lay2, lay3, psl, readBtn, readRuleBtn, readTimeLay, readTitle,
          receiveLay, rewardTv, scrollLay, signInBtn, signInDayTv, signInLay, signInRuleBtn,
          swipeRefreshLayout, tagLay, taskRv, titleLay, titleTv, unitTv, userCoinsTv, vipRv,
          vipTaskLay, vipTipsLay, vipTv);
    }
    // id still holds the value set just before the failing lookup. For example, if back_btn and
    // coins_tv resolve but dialog_lay does not, the message names id/dialog_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
