/*
 * Runs the task screen: a seven-column grid of sign-in coupons, a list of server-defined tasks,
 * and a weekly reading-time bar, all refreshed from the server on every resume and on
 * pull-to-refresh. getLayoutView creates the binding that configViews and every later method use.
 * The task list reply decides sign-in state, the task rows, and whether the rewarded ad is first
 * set up. The ad flow moves through the adapter's label values and ends with a countdown driven by
 * the Handler and a cached "adIsFinish" end time. Shared state includes signedIn, the two
 * week-task lists, adHelper and the per-user cached "isSignIn_" flag.
 */
package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.rewardedads.RewardedAdManager;
import core.base.app.local.CacheManager;

import com.google.gson.Gson;

import com.sellano.beststory.R;
import com.sellano.beststory.adapter.SignCouponAdapter;
import com.sellano.beststory.adapter.TaskListAdapter;
import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.bean.task.TaskListBean;
import com.sellano.beststory.bean.task.TaskResultBean;
import com.sellano.beststory.bean.task.WeekTimeBean;
import com.sellano.beststory.binding.FragmentBookListBinding2;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.AnalyticsTracker;
import com.sellano.beststory.util.AppUtil;
import com.sellano.beststory.util.DimenUtil;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.SpannableTextUtils;
import com.sellano.beststory.util.ToastUtils;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseActivity {

    /**
     * Mirrors whether the user has signed in today. It starts from the per-user cache, the server
     * value in loadTaskList overwrites it, and a successful signIn sets it to true. The title
     * click handler reads it to choose between a tip and a new request.
     */
    boolean signedIn = false;

    /**
     * Holds the task rows and also the ad label state (labelType), which loadAd reads before it
     * starts a load.
     */
    TaskListAdapter taskAdapter;
    SignCouponAdapter weekAdapter;

    FragmentBookListBinding2 binding;
    /**
     * Created lazily by initAd and only once the task list reports the video task with status 0.
     * Until then it is null, which onDestroy checks before release.
     */
    RewardedAdManager adHelper;

    @SuppressLint("WrongConstant")
    @Override
    public void configViews() {

        binding.firstList.setNestedScrollingEnabled(false);
        // Seven columns, so each grid row holds seven sign-in coupon cells.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 7);
        layoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        binding.firstList.addItemDecoration(new SpaceItemDecoration(DimenUtil.dp2px(10.0F), false, 1));
        binding.firstList.setLayoutManager(layoutManager2);
        weekAdapter = new SignCouponAdapter(this);
        binding.firstList.setAdapter(weekAdapter);

        binding.secondList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.secondList.setLayoutManager(layoutManager);
        taskAdapter = new TaskListAdapter(this);
        binding.secondList.setAdapter(taskAdapter);

        // Row taps go to onTaskClick with the row's current label status. Status-button taps claim
        // the reward through onTaskReward.
        taskAdapter.setTaskClickListener((taskInfo, labelStatus) -> onTaskClick(taskInfo, labelStatus));
        taskAdapter.setStatusClickListener(data -> onTaskReward(data));

        // 配置刷新组件
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // Pull-to-refresh reruns both server requests. Only loadTaskList's callbacks clear the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(() -> refreshPage());

        // 配置签到条
        signedIn = CacheManager.getInstance().getBoolean("isSignIn_" + CCC.user().id);
        updateSignButton(signedIn);
        binding.titleText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Once signed in, a tap only shows a tip and sends no request.
                if (signedIn) {
                    Toast.makeText(TaskActivity.this, R.string.task_sign_done_tip, Toast.LENGTH_SHORT).show();
                } else {
                    signIn();
                }
            }
        });
        bindListeners();
    }

    @Override
    public View getLayoutView() {
        BaseActivity.setBarsStyle(this, R.color.white, true);
        binding = FragmentBookListBinding2.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        // A user id of 0 is treated as logged out: the login screen opens and this page closes
        // before any loading view is shown. Every network method here repeats the same guard.
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            finish();
            return;
        }
        // The loading page stays up until loadTaskList either hides it or replaces it with the
        // error or empty view.
        binding.statusLayout.showPage(getResources().getColor(R.color.loading_layout_bg_color));
        binding.footerText.setText(getString(R.string.check_more_task));
    }

    @Override
    public void onBackPressed() {
        try {
            // While the loading circle is up, back dismisses it and calls adHelper.release() instead of
            // leaving the page. Any exception here falls through to normal back handling.
            if (binding.statusLayout.circleIsShow()) {
                binding.statusLayout.hide();
                adHelper.release();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // 从目标页面进入时通知刷新券信息
        if (TextUtils.equals(CCC.getTargetActivity().getSimpleName(), getIntent().getStringExtra("from"))) {
            sendBroadcast(new Intent(CCC.REFRESH_COUPON_INFO));
        }
        // Drops pending countdown ticks so the handler stops rescheduling itself after the page is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        try {
            if (adHelper != null) {
                adHelper.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 刷新页面数据
        loadTaskList();
        loadWeekTime();
    }

    /**
     * On the first call, creates the ad manager and sends message 0. The handler then either
     * starts a load (cooldown over) or shows the countdown. Later calls load directly.
     */
    private void initAd() {
        try {
            if (adHelper == null) {
                adHelper = new RewardedAdManager(this, 0);
                handler.sendEmptyMessage(0);
            } else {
                loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void bindListeners() {
        binding.coverImage.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        binding.emptyText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the "more tasks" page only after loadWeekTime has filled at least one of
                // the two lists. Both lists are passed as Serializable extras.
                if (weekTasks.size() > 0 || finishedTasks.size() > 0) {
                    Intent intent = new Intent(TaskActivity.this, TaskMoreActivity.class);
                    intent.putExtra("taskList_", (Serializable) weekTasks);
                    intent.putExtra("taskList_f", (Serializable) finishedTasks);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 点击任务项
     */
    private void onTaskClick(TaskListBean.TaskData.TaskInfoBean taskInfo, int labelStatus) {
        // Dispatches on the server's task id. Any id without a case, including the weekly reward
        // id 9, does nothing on a row tap.
        switch (taskInfo.task_id) {
            case 1:  // 看视频
                // The row's label status decides whether the ad is shown, reloaded, or the user is
                // told it is still loading.
                showAd(labelStatus);
                break;
            case 18: // 画像问卷
                if (CCC.user().id == 0) {
                    Navigator.openLogin(TaskActivity.this);
                } else {
                    startActivity(new Intent(TaskActivity.this, WebViewActivity.class)
                            .putExtra("url", CCC.user().question_url)
                            .putExtra("title", getString(R.string.good_channel)));
                }
                break;
            case 17:
            case 16:
            case 15:
            case 14:
            case 13:// 开通会员
                if (CCC.user().id == 0) {
                    ToastUtils.show(getString(R.string.sign_first));
                    Navigator.openLogin(TaskActivity.this);
                    finish();
                } else {
                    startActivity(new Intent(TaskActivity.this, WebViewActivity.class)
                            .putExtra("url", CCC.getVipUrl())
                            .putExtra("title", getString(R.string.store)));
                }
                break;
            case 12: // 打开书籍详情
                // book_id arrives as a string. An id of 0 opens nothing, and loadTaskList already
                // skips that row when the id is "0".
                int openBookId = Integer.parseInt(taskInfo.book_id);
                if (openBookId != 0) {
                    Navigator.openBookDetail(this, openBookId);
                }
                break;
            case 5: // 邀请好友
                if (CCC.user().id == 0) {
                    ToastUtils.show(getString(R.string.sign_first));
                    Navigator.openLogin(TaskActivity.this);
                    finish();
                } else {
                    Intent inviteIntent = new Intent(this, WebViewActivity.class)
                            .putExtra("url", CCC.getInviteUrl())
                            .putExtra("title", getString(R.string.task_invite_friend));
                    startActivity(inviteIntent);
                }
                break;
            case 6: // 收藏书籍
                if (CCC.user().id == 0) {
                    Navigator.openLogin(this);
                } else {
                    Navigator.openMain(this, 0);
                }
                break;
            case 7:  // 分享书籍
                Intent shareIntent = new Intent(this, BookListShareActivity.class);
                startActivity(shareIntent);
                break;
        }
    }

    private void onTaskReward(Object data) {
        // Assumes the adapter passes the row's TaskInfoBean. Only its task_id is sent to
        // completeTask.
        completeTask(((TaskListBean.TaskData.TaskInfoBean) data).task_id);
    }

    private void refreshPage() {
        // Shows the spinner by hand because this path is also reached from the listener, not only
        // from a swipe.
        binding.refreshLayout.setRefreshing(true);
        loadTaskList();
        loadWeekTime();
    }


    /**
     * 广告加载完成事件
     */
    private void onAdLoaded(int labelStatus, int loadStatus) {
        // Only loadStatus decides the label: 1 sets label 2, so the next showAd displays the ad.
        // Any other value sets label 3, so the next showAd retries the load.
        Log.d("zzs", "loadStatus == " + loadStatus);
        if (loadStatus == 1) {
            taskAdapter.changeLabel(2, "");
        } else
            taskAdapter.changeLabel(3, "");
    }

    /**
     * Called with type * 10 from onAdStatusChanged, so an ad type of 2 is posted as ad_channel
     * "20". The server message is shown whatever the result, and error 0 reloads the task list so
     * the video row reflects the server.
     */
    private void reportAdReward(int reward) {
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            finish();
            return;
        }
        HttpHelper.postWithParams(ApiUrls.AD_REWARD, new AbstractRequestCallback<String>() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.show(getString(R.string.network_error));
            }

            @Override
            public void onSuccess(String result) {
                try {
                    ApiResponse response = new Gson().fromJson(result, ApiResponse.class);
                    ToastUtils.show(response.msg);
                    if (response.error == 0) {
                        loadTaskList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "ad_channel", String.valueOf(reward), "type", String.valueOf(1));
    }

    /**
     * 签到
     */
    private void signIn() {
        // On error 0, applies the reward locally: it shows the coupon toast, flips the button,
        // adds to the balance, caches the flag, marks the grid days and rewrites the subtitle with
        // the streak and coupon. A non-zero error changes nothing on screen.
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            finish();
            return;
        }
        HttpHelper.postWithParams(ApiUrls.SIGN_IN, new AbstractRequestCallback<String>() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.show(getString(R.string.network_error));
            }

            @Override
            public void onSuccess(String result) {
                try {
                    TaskResultBean response = new Gson().fromJson(result, TaskResultBean.class);
                    if (response.error == 0) {
                        TaskResultBean.TaskData data = response.data;
                        ToastUtils.showCoupon("+" + data.coupon);
                        signedIn = true;
                        updateSignButton(true);
                        UserInfo.addCoupon(data.coupon);
                        CacheManager.getInstance().putBoolean("isSignIn_" + CCC.user().id, true);
                        weekAdapter.setSignedDays(data.continue_num);
                        SpannableTextUtils.setHighlightText(binding.subtitleText,
                                String.format(getString(R.string.task_sign_continue_in_week_s_fromat),
                                        data.continue_num, data.coupon), getResources().getColor(R.color.colorAccent));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void updateSignButton(boolean hasSign) {
        // Toggles the view's selected state together with the label, so both always match hasSign.
        binding.titleText.setSelected(hasSign);
        if (hasSign) {
            binding.titleText.setText(R.string.task_has_sign);
        } else {
            binding.titleText.setText(R.string.task_sign);
        }
    }

    /**
     * 获取任务列表
     */
    private void loadTaskList() {
        // The main data load. On error 0 it shows the header, syncs sign-in state, fills the grid,
        // subtitle and weekly minutes, and rebuilds the task rows. Any other error hides the
        // header and shows the empty view.
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            finish();
            return;
        }
        HttpHelper.postWithParams(ApiUrls.TASK_LIST, new AbstractRequestCallback<String>() {

            // Used by the network-error view. It reruns both requests, just like pull-to-refresh.
            private void retry(View v) {
                try {
                    binding.refreshLayout.setRefreshing(true);
                    loadTaskList();
                    loadWeekTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtils.show(getString(R.string.network_error));
                    // Replaces the loading page with an error view whose button calls retry.
                    binding.statusLayout.showNetError(getResources().getColor(R.color.loading_layout_bg_color), v -> retry(v));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {
                try {
                    binding.refreshLayout.setRefreshing(false);
                    TaskListBean response = new Gson().fromJson(result, TaskListBean.class);
                    if (response.error == 0) {
                        binding.headerLayout.setVisibility(View.VISIBLE);
                        binding.statusLayout.hide();
                        binding.refreshLayout.setRefreshing(false);
                        TaskListBean.TaskData data = response.data;
                        // 签到
                        signedIn = data.a8.status != 0;
                        // Writing the server's value back to the cache means the next open starts
                        // with the correct button state.
                        CacheManager.getInstance().putBoolean("isSignIn_" + CCC.user().id, signedIn);
                        updateSignButton(signedIn);
                        // sign_coupon supplies the grid's coupon values, and continue_num tells
                        // the adapter how many days are already done.
                        weekAdapter.setCoupons(data.sign_coupon, data.a8.continue_num);
                        SpannableTextUtils.setHighlightText(binding.subtitleText,
                                String.format(getString(R.string.task_sign_continue_in_week_s_fromat),
                                        data.a8.continue_num, data.a8.coupon_num), getResources().getColor(R.color.colorAccent));
                        // user_week_time is both the plural selector and the argument, so 1 picks
                        // the singular form and 5 the plural.
                        binding.errorText.setText(getResources().getQuantityString(R.plurals.minutes_count, data.user_week_time, data.user_week_time));

                        // Row order is fixed here. The book row is added only when a12 exists and
                        // its book id is not "0", the invite row only when CCC.inviteFriend is 1,
                        // and a18 only when present. The remaining rows are added as received.
                        List<TaskListBean.TaskData.TaskInfoBean> taskList = new ArrayList<>();
                        if (data.a12 != null && !TextUtils.equals(data.a12.book_id, "0")) taskList.add(data.a12);
                        // 【看视频】
                        taskList.add(data.a1);
                        // 【邀请好友】
                        if (CCC.inviteFriend == 1) {
                            taskList.add(data.a5);
                        }
                        // 【收藏书籍】
                        taskList.add(data.a6);
                        taskList.add(data.a2);
                        taskList.add(data.a4);

                        taskList.add(data.a7);

                        if (data.a18!=null){
                            taskList.add(data.a18);
                        }
                        // 【跳转开通会员】
                        taskList.add(data.a13);
                        taskList.add(data.a14);
                        taskList.add(data.a15);
                        taskList.add(data.a16);
                        taskList.add(data.a17);

                        // Replaces all rows at once, so rows from an earlier load do not remain.
                        taskAdapter.setData(taskList);

                        // 首次初始化广告
                        if (data.a1.status == 0) initAd();
                        binding.statusLayout.hide();
                    } else {
                        binding.headerLayout.setVisibility(View.GONE);
                        binding.statusLayout.showEmptyData(getResources().getColor(R.color.loading_layout_bg_color));
                        binding.refreshLayout.setRefreshing(false);
                        // Error 2 also shows the server's message. Other non-zero codes show only
                        // the empty view.
                        if (response.error == 2) {
                            ToastUtils.show(response.msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "v", String.valueOf(AppUtil.getVersionCode()));
    }

    /**
     * On error 0 the coupon is added locally first, then the list reloads so the claimed row shows
     * its new status. Failures only show a toast.
     */
    private void completeTask(int taskId) {
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            finish();
            return;
        }
        HttpHelper.postWithParams(ApiUrls.TASK_REWARD, new AbstractRequestCallback<String>() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.show(getString(R.string.network_error));
            }

            @Override
            public void onSuccess(String result) {
                try {
                    TaskResultBean response = new Gson().fromJson(result, TaskResultBean.class);
                    if (response.error == 0) {
                        grantCoupon(response.data);
                        loadTaskList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "type", String.valueOf(taskId));
    }

    /**
     * Same reward endpoint as completeTask, but it also posts continue_num and reloads the weekly
     * bar instead of the task list. It is called only from the bar's button, with task id 9.
     */
    private void completeTaskWithDays(int taskId, int days) {
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            finish();
            return;
        }
        HttpHelper.postWithParams(ApiUrls.TASK_REWARD, new AbstractRequestCallback<String>() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.show(getString(R.string.network_error));
            }

            @Override
            public void onSuccess(String result) {
                try {
                    TaskResultBean response = new Gson().fromJson(result, TaskResultBean.class);
                    if (response.error == 0) {
                        grantCoupon(response.data);
                        loadWeekTime();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "type", String.valueOf(taskId), "continue_num", String.valueOf(days));
    }


    /**
     * Replaces both weekly lists on error 0, then styles the bar from the first entry of task. If
     * that list is empty, get(0) throws after the lists are already replaced, and the catch leaves
     * the bar as it was.
     */
    private void loadWeekTime() {
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            finish();
            return;
        }
        HttpHelper.postWithParams(ApiUrls.WEEK_TIME, new AbstractRequestCallback<String>() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.show(getString(R.string.network_error));
            }

            @Override
            public void onSuccess(String result) {
                try {
                    WeekTimeBean response = new Gson().fromJson(result, WeekTimeBean.class);
                    if (response.error == 0) {
                        weekTasks.clear();
                        weekTasks.addAll(response.data.task);
                        finishedTasks.clear();
                        finishedTasks.addAll(response.data.finish);

                        WeekTimeBean.DataBean.TaskBean weekTask = response.data.task.get(0);
                        // Fills the bar's reading time and coupon amount from the first weekly
                        // task.
                        binding.includedBar.thirdText.setText(String.format(getString(R.string.read_time_in_week_s_format), weekTask.time));
                        binding.includedBar.secondText.setText(String.format(getString(R.string.get_coupon_in_week_s_format), weekTask.coupon));

                        // Status 0, 1 and 2 each pick a text, colour and background. Any other
                        // status leaves the previous styling in place.
                        if (weekTask.status == 0) {
                            binding.includedBar.firstText.setText(R.string.task_not_finished);
                            binding.includedBar.firstText.setTextColor(Color.parseColor("#FF000000"));
                            binding.includedBar.firstText.setBackgroundResource(R.drawable.button_2);
                        } else if (weekTask.status == 1) {
                            binding.includedBar.firstText.setText(R.string.free_receive);
                            binding.includedBar.firstText.setTextColor(Color.WHITE);
                            binding.includedBar.firstText.setBackgroundResource(R.drawable.button);
                        } else if (weekTask.status == 2) {
                            binding.includedBar.firstText.setText(R.string.has_free_receive);
                            binding.includedBar.firstText.setTextColor(Color.parseColor("#FF000000"));
                            binding.includedBar.firstText.setBackgroundResource(R.drawable.button_3);
                        }
                        // The listener is set again on each load and captures that load's
                        // weekTask. It claims only while status is 1, so taps at other states do
                        // nothing.
                        binding.includedBar.firstText.setOnClickListener(new SafeClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                if (weekTask.status == 1)
                                    completeTaskWithDays(9, weekTask.continue_num);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Filled by loadWeekTime and read by the "more tasks" click. Both stay empty until the first
     * successful weekly reply.
     */
    List<WeekTimeBean.DataBean.TaskBean> weekTasks = new ArrayList<>();
    List<WeekTimeBean.DataBean.TaskBean> finishedTasks = new ArrayList<>();

    /**
     * Starts a load only when the label is 0 or 3. While the label is 1, 2 or 4, repeated calls
     * from resume, the handler or a closed ad do nothing.
     */
    private void loadAd() {
        try {
            Log.e("zzs", "loadAd().labelStatus == " + taskAdapter.labelType);
            if (taskAdapter.labelType == 0 || taskAdapter.labelType == 3) {
                // Label 1 is set before the load, so taps during loading reach showAd's "still
                // loading" branch. The result arrives through onAdLoaded.
                taskAdapter.changeLabel(1, "");
                int random = adHelper.startLoadV3((type, status) -> onAdLoaded(type, status));
                // The int returned by startLoadV3 is passed straight to the analytics click log.
                AnalyticsTracker.getInstance().logAdClick(this, random, "task");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 领取券
     */
    public void grantCoupon(TaskResultBean.TaskData data) {
        // Reads coupon_num, while signIn reads the coupon field of the same bean type.
        ToastUtils.showCoupon("+" + data.coupon_num);
        UserInfo.addCoupon(data.coupon_num);
    }

    /**
     * Label 1 shows a tip, 2 shows the loading circle and starts the ad, and 3 retries the load.
     * Labels 0 and 4 fall through and do nothing.
     */
    private void showAd(int labelStatus) {
        try {
            Log.e("zzs", "showAd().labelStatus == " + labelStatus);
            if (labelStatus == 1) {
                ToastUtils.showTip(getString(R.string.ad_loading));
            } else if (labelStatus == 2) {
                // The circle stays up until onAdStatusChanged hides it. Until then, back goes
                // through onBackPressed's dismiss-and-release branch.
                binding.statusLayout.showCircle(R.drawable.loading_anim);
                adHelper.startShowV3((type, status) -> onAdStatusChanged(type, status));
            } else if (labelStatus == 3) {
                loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reacts to the ad's show status. 4 reloads the ad; 3 logs the impression, starts a cooldown
     * and reports the reward; 1 resets the label to 0. Every other status is only logged. The
     * circle is hidden after every status, even when a branch throws.
     */
    private void onAdStatusChanged(int type, int showStatus) {
        try {
            Log.e("zzs", "showStatus == " + showStatus);
            if (showStatus == 4) {
                Log.d("zzs", "关闭广告");
                loadAd();
            } else if (showStatus == 3) {
                Log.e("zzs", "关闭广告 领取奖励");
                AnalyticsTracker.getInstance().logAdImpression(this, type, "task");
                // Stores the cooldown end as now plus 300000 ms, five minutes. The first countdown
                // tick then shows about "4:59".
                CacheManager.getInstance().putLong("adIsFinish", System.currentTimeMillis() + 300000);
                // Starts the countdown. Each handled message reads the stored end time again.
                handler.sendEmptyMessage(0);
                reportAdReward(type * 10);
            } else if (showStatus == 2) {
                Log.e("zzs", "广告reward");
            } else if (showStatus == 1) {
                Log.e("zzs", "打开广告");
                taskAdapter.changeLabel(0, "");
            } else if (showStatus == 0) {
                Log.e("zzs", "默认状态");
            } else if (showStatus == -1) {
                Log.e("zzs", "广告展示失败");
            } else if (showStatus == -2) {
                Log.e("zzs", "没加载广告");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.statusLayout.hide();
    }

    /**
     * Handles every tick. While the cached end time is at least 1 ms ahead, it sets label 4 with
     * the remaining time and posts itself again one second later. Once time runs out, it resets
     * the label to 0 and starts loading the next ad, which ends the loop. Because the end time is
     * cached, a cooldown started earlier resumes when initAd first sends a message.
     */
    Handler handler = new Handler(new Handler.Callback() {

        // Formats the remaining milliseconds as minutes:seconds with two-digit seconds; hours are
        // dropped. For example, 65000 gives 1 and 5, which becomes "1:05", and 299990 gives
        // "4:59".
        private String formatTime(long ms) {
            long minute = (ms % (1000 * 60 * 60) / (1000 * 60));
            long second = (ms % (1000 * 60) / (1000));
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.setLength(0);
            stringBuilder.append(minute);
            stringBuilder.append(":");
            if (second > 9) {
                stringBuilder.append(second);
            } else {
                stringBuilder.append("0");
                stringBuilder.append(second);
            }
            return stringBuilder.toString();
        }

        @Override
        public boolean handleMessage(Message msg) {
            try {
                long time = CacheManager.getInstance().getLong("adIsFinish") - System.currentTimeMillis();
                if (time < 1) {
                    // With no time left, the label goes back to 0 so loadAd's guard lets the next
                    // load start.
                    taskAdapter.changeLabel(0, "");
                    loadAd();
                    return false;
                }
                // Label 4 carries the countdown text, and showAd ignores taps while it is set.
                taskAdapter.changeLabel(4, formatTime(time));
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });
}
