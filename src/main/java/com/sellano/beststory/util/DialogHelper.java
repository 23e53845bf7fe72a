/*
 * Builds and shows the app's modal dialogs: plain messages, a confirm hint, notices, a sign-in
 * calendar, the coupon won by signing in, a prompt that opens the app's Play Store page, and
 * update prompts. Every dialog goes through buildDialog, which sets the window width to the screen
 * width less a dp margin and applies gravity and back-key handling. The sign-in and Play Store
 * prompts are gated by CacheManager values: per-user flags and last-shown times that are compared
 * through DateUtils.isBeforeDays. A successful sign-in request leads to showCouponDialog. Most
 * methods print and swallow exceptions, returning null or nothing.
 */
package com.sellano.beststory.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.base.app.local.CacheManager;

import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.AppVersionBean;
import com.sellano.beststory.bean.UserInfo.NoticeBean;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.bean.task.TaskListBean;
import com.sellano.beststory.bean.task.TaskResultBean;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.adapter.SignCouponAdapter;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

import java.util.List;

public class DialogHelper {

    /**
     * Sizes the dialog from hSpacing in dp: with 80, the window is 80 dp narrower than the screen,
     * and with center gravity that leaves 40 dp on each side. The view is given MATCH_PARENT width
     * so that it fills the window, and the height wraps the content.
     */
    public static Dialog buildDialog(Context context, View view, int hSpacing, int gravity, boolean canCancel) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final Dialog dialog = new Dialog(context, R.style.dialog_center);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The window attributes are read, changed, and then written back with setAttributes; the
        // width change takes effect only after that write.
        WindowManager.LayoutParams lParams = dialog.getWindow().getAttributes();
        lParams.width = DimenUtil.getScreenWidth() - DimenUtil.dp2px(hSpacing);
        lParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setAttributes(lParams);
        dialogWindow.setGravity(gravity);
        // A context that is not an Activity has no window token, so below Android O the window
        // type is set explicitly: TYPE_TOAST above API 18, otherwise TYPE_SYSTEM_ALERT. From O
        // apps may not add toast windows, and the default type keeps an activity's token.
        if (!(context instanceof Activity) && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                dialogWindow.setType(WindowManager.LayoutParams.TYPE_TOAST);
            } else {
                dialogWindow.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }

        // When canCancel is true, the dialog is made non-cancelable, and the key listener returns
        // true for every BACK event, both down and up, so that BACK is consumed. The dialog then
        // closes only through its own controls. When canCancel is false, the dialog keeps the
        // default cancel behaviour.
        if (canCancel) {
            dialog.setCancelable(false);
            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK);
        }
        return dialog;
    }

    /**
     * The title and the message, with a button that closes the dialog.
     */
    public static void showMessageDialog(Context context, String title, String msg) {
        // Any exception while inflating or showing is printed and swallowed, so the caller gets
        // neither a dialog nor an error.
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_message, null);
            Dialog dialog = buildDialog(context, view, 80, Gravity.CENTER, true);
            ((TextView) view.findViewById(R.id.tv_title)).setText(title);
            ((TextView) view.findViewById(R.id.tv_msg)).setText(msg);
            view.findViewById(R.id.tv_confirm).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the confirm hint with highlighting; tapping the confirm button or the root layout
     * dismisses the dialog.
     */
    public static void showConfirmDialog(Context context) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_confirm, null);
            Dialog dialog = buildDialog(context, view, 80, Gravity.CENTER, true);
            RelativeLayout rlRoot = view.findViewById(R.id.rl_root);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvConfirm = view.findViewById(R.id.tv_confirm);
            SpannableTextUtils.setHighlightText(tvContent, context.getString(R.string.task_confirm_hint),
                    context.getString(R.string.task_confirm_hint_search_google),
                    context.getString(R.string.task_confirm_hint_enter_app));
            tvConfirm.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                }
            });
            rlRoot.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shown dialog so the caller can dismiss it later. The result is null when bean is
     * null or when building the dialog throws.
     */
    public static Dialog showNoticeDialog(Context context, NoticeBean bean) {
        if (bean == null) return null;
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_notice, null);
            Dialog dialog = buildDialog(context, view, 80, Gravity.CENTER, true);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            TextView tvContent = view.findViewById(R.id.tv_notice_content);
            TextView tvConfirm = view.findViewById(R.id.tv_notice_confirm);
            tvContent.setText(bean.content);
            // ScrollingMovementMethod lets a long notice scroll inside the TextView instead of
            // being cut off.
            tvContent.setMovementMethod(new ScrollingMovementMethod());
            tvConfirm.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    dialog.dismiss();
                }
            });
            ivClose.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("WrongConstant")
    public static Dialog showSignInDialog(Context context, List<TaskListBean.TaskData.SignCoupon> coupons, int checkIn, int totalDay) {
        try {
            if (coupons == null || coupons.size() == 0) return null;
            // The flag key is built per user id, so one user's sign-in does not hide the dialog
            // for another user.
            String isSignIn = "isSignIn_" + CCC.user().id;
            if (CacheManager.getInstance().getBoolean(isSignIn)) {
                return null;
            }
            if (!DateUtils.isBeforeDays(CacheManager.getInstance().getLong("SIGN_IN_TASK_DATE_YMD", 0L), 1)) {
                return null;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_sign_in_task, null);
            // A margin of 40 makes the dialog wider than the 80 used elsewhere. With canCancel
            // false, BACK is not intercepted.
            final Dialog dialog = buildDialog(context, view, 40, Gravity.CENTER, false);
            TextView tvCalendar = view.findViewById(R.id.tv_calendar);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            TextView tvSignIn = view.findViewById(R.id.tv_sign_in);
            ImageView ivClose = view.findViewById(R.id.iv_sign_in_close);

            // The format string receives checkIn and totalDay in that order, and the same two
            // numbers, as strings, are passed on for highlighting.
            SpannableTextUtils.setHighlightText(tvCalendar,
                    String.format(context.getString(R.string.sign_in_calendar), checkIn, totalDay),
                    String.valueOf(checkIn),
                    String.valueOf(totalDay));
            // Turning off nested scrolling keeps the grid out of a parent's nested-scroll
            // handling.
            recyclerView.setNestedScrollingEnabled(false);
            // GridLayoutManager extends LinearLayoutManager, so the seven-column grid can be held
            // in this type. The vertical orientation fills rows of seven.
            LinearLayoutManager layoutManager = new GridLayoutManager(context, 7);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.addItemDecoration(new SpaceItemDecoration(DimenUtil.dp2px(5.0F), false, GridLayoutManager.VERTICAL));
            recyclerView.setLayoutManager(layoutManager);
            SignCouponAdapter signCouponAdapter = new SignCouponAdapter(context);
            recyclerView.setAdapter(signCouponAdapter);
            signCouponAdapter.setCoupons(coupons, checkIn);
            tvSignIn.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // A user id of 0 is treated as not logged in, so the login screen opens and no
                    // request is sent.
                    if (CCC.user().id == 0) {
                        Navigator.openLogin(context);
                    } else {
                        HttpHelper.postWithParams(ApiUrls.SIGN_IN_TASK, new AbstractRequestCallback<String>() {

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                ToastUtils.showToast(R.string.error_network_request);
                            }

                            @Override
                            public void onSuccess(String result) {
                                try {
                                    // The dialog is dismissed before the response is parsed. It
                                    // closes even when the server reports an error or the body
                                    // fails to parse, and in those cases nothing else happens.
                                    dialog.dismiss();
                                    TaskResultBean resultBean = new com.google.gson.Gson().fromJson(result, TaskResultBean.class);
                                    if (resultBean.error == 0) {
                                        TaskResultBean.TaskData taskData = resultBean.data;
                                        UserInfo.addCoupon(taskData.coupon);
                                        // The flag is written only when error is 0. From then on,
                                        // the check at the start of this method returns null for
                                        // this user id.
                                        CacheManager.getInstance().putBoolean("isSignIn_" + CCC.user().id, true);
                                        showCouponDialog(context, String.valueOf(taskData.coupon));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            });
            ivClose.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            // The show time is stored whether or not the user signs in, and this time drives the
            // day gate on the next call.
            CacheManager.getInstance().putLong("SIGN_IN_TASK_DATE_YMD", System.currentTimeMillis());
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    public static void showCouponDialog(Context context, String coupon) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_sign_in_success, null);
            final Dialog dialog = buildDialog(context, view, 40, Gravity.CENTER, false);
            RelativeLayout rlRoot = view.findViewById(R.id.rl_root);
            TextView tvCoupon = view.findViewById(R.id.tv_coupon);
            tvCoupon.setText("+" + coupon + " ");
            rlRoot.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Dialog showRewardDialog(Context context) {
        String today = DateUtils.getTodayDate();
        // When no date is stored, the default is today, so the first check matches and today is
        // saved. Because the date is saved only when it equals today, the stored value stays the
        // first day the app was opened. On every later day the check fails and the remaining gates
        // apply.
        if (TextUtils.equals(CacheManager.getInstance().getString("FIRST_DAY_OPEN_APP_DATE_YMD", today), today)) {
            CacheManager.getInstance().putString("FIRST_DAY_OPEN_APP_DATE_YMD", today);
            return null;//第一天不弹
        }
        // This flag is set to true only by the yes button; after that, the prompt never returns.
        if (CacheManager.getInstance().getBoolean("REWARD_APP", false)) {
            return null;//已经打过奖励
        }
        // The gate is two days: the last response must be earlier than the midnight that starts
        // the day two days back. A stored 0 always passes.
        if (!DateUtils.isBeforeDays(CacheManager.getInstance().getLong("REWARD_APP_DATE_YMD", 0L), 2)) {
            return null;//隔了2天再弹
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_reward, null);
        Dialog dialog = buildDialog(context, view, 100, Gravity.CENTER, true);
        TextView tvContent = view.findViewById(R.id.tv_reward_content);
        tvContent.setText(context.getString(R.string.reward_4));
        View tvYes = view.findViewById(R.id.tv_yes);
        View tvLater = view.findViewById(R.id.tv_later);
        View tvNo = view.findViewById(R.id.tv_no);
        // Records the acceptance and its time, then opens this package's store page. setPackage
        // limits the intent to the Play Store app.
        tvYes.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                CacheManager.getInstance().putBoolean("REWARD_APP", true);
                CacheManager.getInstance().putLong("REWARD_APP_DATE_YMD", System.currentTimeMillis());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                intent.setPackage("com.android.vending");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        // Writes no state, so the prompt can appear again on the next call if the other gates
        // pass.
        tvLater.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dialog.dismiss();
            }
        });
        // Stores false but records the time, so the two-day wait restarts and the prompt can
        // return after it.
        tvNo.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                CacheManager.getInstance().putBoolean("REWARD_APP", false);
                CacheManager.getInstance().putLong("REWARD_APP_DATE_YMD", System.currentTimeMillis());
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /** Tells that the payment did not go through. */
    public static void showPlaceholderDialog(Context context) {
        showMessageDialog(context, context.getString(R.string.recharge_failed), context.getString(R.string.谷歌支付取消_2));
    }

    /**
     * A force value of 0 shows a close icon that dismisses the dialog. A force value of 1 hides
     * the icon, leaving only the update button, and BACK is consumed. Any other force value leaves
     * the icon as the layout defines it, with no listener.
     */
    public static void showUpdateDialog(Context context, AppVersionBean.AppVersionInfo versionInfo) {
        if (versionInfo == null) return;
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_update, null);
            Dialog dialog = buildDialog(context, view, 80, Gravity.CENTER, true);
            TextView tvVersion = view.findViewById(R.id.tv_version);
            TextView tvMsg = view.findViewById(R.id.tv_msg);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            TextView tvUpdate = view.findViewById(R.id.tv_update);
            tvVersion.setText(versionInfo.version);
            tvMsg.setText(versionInfo.update_info);
            tvMsg.setMovementMethod(new ScrollingMovementMethod());
            if (versionInfo.force == 0) {
                ivClose.setVisibility(View.VISIBLE);
                ivClose.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else if (versionInfo.force == 1) {
                ivClose.setVisibility(View.INVISIBLE);
            }
            tvUpdate.setText(context.getString(R.string.app_update));
            tvUpdate.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A type of 0 opens down_url; any other type opens this package's store page.
                    // In both cases, setPackage limits the intent to the Play Store app.
                    if (versionInfo.type == 0) {
                        intent.setData(Uri.parse(versionInfo.down_url));
                    } else {
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    }
                    intent.setPackage("com.android.vending");
                    context.startActivity(intent);
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
