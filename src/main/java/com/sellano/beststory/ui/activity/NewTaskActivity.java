/*
 * Shows a task center: it fetches the task list from the server, splits it into sign-in,
 * rewarded-ad, general, VIP and reading-time sections, and lets the user claim coin rewards.
 * loadTasks is the central refresh path; it runs on start, on pull-to-refresh, on pay-success and
 * share events, after most successful claims and after an ad reward is reported. Claims go through
 * receiveTask, whose receiving flag keeps a second claim from starting while one request is
 * pending. Sign-in goes through requestSignIn, using the currentTask that loadTasks picked. The
 * psl view serves as a loading overlay during requests, and EventBus registration in initViews is
 * paired with unregistration in onDestroy.
 */
package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.ad.utils.激励视频Util1;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventPaySuccess;
import com.cyririx.lib.event.EventTaskShare;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.task.任务统计;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;
import com.cyririx.lib.views.container.ContainerGo;
import com.sellano.beststory.User;
import com.sellano.beststory.databinding.ActivityNewTaskBinding;
import com.sellano.beststory.http.Api;
import com.sellano.beststory.utils.AutoBuyManager;

import java.util.HashMap;
import java.util.List;

import adapter.TaskAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import perfect.planet.bean.NewTaskDetail;
import perfect.planet.bean.NewTaskResult;

@SuppressLint("SetTextI18n")
public class NewTaskActivity extends BaseActivity<ActivityNewTaskBinding> {

    /**
     * taskAdapter feeds the general task list in taskRv and vipAdapter the VIP growth list in
     * vipRv; both use the same adapter class but get different click callbacks.
     */
    private TaskAdapter taskAdapter, vipAdapter;
    private Context context;
    /**
     * Set to true when a claim request starts; receiveTask returns early while it is true, and
     * both the error and result callbacks set it back to false.
     */
    private boolean receiving = false;
    /**
     * Sign-in task chosen by loadTasks from DAILY_CHECK_IN; onSignInClick does nothing while it is
     * still null.
     */
    private NewTaskDetail currentTask;
    /**
     * Created only by initRewardAd, and only when the first WATCH_ADVERTISEMENT entry has status
     * 0; the back handler and onDestroy check it for null before using it.
     */
    private 激励视频Util1 rewardVideoUtil;
    /**
     * Filled by the Sera.getViewHon callback in setupGuide(false) and used for top padding and the
     * scroll threshold; it stays 0 until that callback runs.
     */
    private int statusBarHeight;

    @Override
    public ActivityNewTaskBinding inflate(LayoutInflater inflater) {
        return ActivityNewTaskBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, true);
        // With false, this pads the title bars and, on a first visit, measures lay0, lay1 and lay2
        // for the guide; lay3 is measured later by setupGuide(true), after loadTasks has filled
        // the page.
        setupGuide(false);
        context = this;
        // Registration lets the onMessageEvent handlers reload tasks; onDestroy unregisters the
        // activity.
        EventBus.getDefault().register(this);
        initLoadingViews();

        // The exposure key joins the "来源" and "触点" intent extras with an underscore; for example,
        // extras reader and menu give "reader_menu". A missing extra becomes the text "null"
        // through string concatenation.
        任务统计.get().任务页曝光(getIntent().getStringExtra("来源") + "_" + getIntent().getStringExtra("触点"));

        // View.setOnScrollChangeListener exists only from API 23 (M), so on older devices the
        // title bar keeps its initial look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.scrollLay.setOnScrollChangeListener((View.OnScrollChangeListener) this::onScrollChanged);
        }

        // Nested scrolling is off because both lists sit inside scrollLay, which does the
        // scrolling for the whole page.
        mBinding.taskRv.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.taskRv.setLayoutManager(linearLayoutManager);
        taskAdapter = new TaskAdapter(this);
        mBinding.taskRv.setAdapter(taskAdapter);
        taskAdapter.setCallBack(new OnSeraCallBack() {
            public void onResult(int type, NewTaskDetail detail) {
                // Status 0 means the task is not done, so the click starts its action; status 1
                // means it is ready to claim, so it goes to receiveTask. Any other status, such as
                // 2, does nothing.
                if (detail.getStatus() == 0) {
                    switch (detail.任务ID) {
                        case 3://广告
                            try {
                                // The overlay is shown before the ad opens; onAdResult closes it
                                // when the ad finishes, and the catch closes it if opening throws.
                                mBinding.psl.加载(R.drawable.new_userinfo_ad_bg);
                                int adChannel = rewardVideoUtil.openAD();
                                FbAndGg.get().adClick(context, adChannel, "task");
                            } catch (Exception e) {
                                mBinding.psl.关闭();
                            }

                            // The second argument is statusWaitComplete + 1, so 0 gives "1". The
                            // last argument is 0 for a start click and 1 for a claim click, as in
                            // the status-1 branch below.
                            任务统计.get().任务点击("ad_task", "" + (detail.statusWaitComplete + 1), 0);
                            break;
                        case 4://充值
                            AutoBuyManager.get().startPay(context, "Welfare1", "buy", 0);
                            任务统计.get().任务点击("pay_task", "", 0);
                            break;
                        case 5://分享
                            openShareActivity();
                            任务统计.get().任务点击("share_task", "", 0);
                            break;
                        case 6://邀请
                            // The invite page address is read from the stored value under the key
                            // "邀请好友——地址".
                            AutoBuyManager.get().openWeb(context, getString(R.string.邀请好友), SP.get().getString("邀请好友——地址"));
                            任务统计.get().任务点击("invite_task", "", 0);
                            break;
                    }
                } else if (detail.getStatus() == 1) {
                    receiveTask(detail);
                    switch (detail.任务ID) {
                        case 3://广告
                            任务统计.get().任务点击("ad_task", "" + (detail.statusWaitComplete + 1), 1);
                            break;
                        case 4://充值
                            任务统计.get().任务点击("pay_task", "", 1);
                            break;
                        case 5://分享
                            任务统计.get().任务点击("share_task", "", 1);
                            break;
                        case 6://邀请
                            任务统计.get().任务点击("invite_task", "", 1);
                            break;
                    }
                }
            }

            @Override
            public void onResult(int type, Object o) {
                // The generic callback casts its argument to NewTaskDetail, so the adapter must
                // pass task details here; any other object throws ClassCastException.
                onResult(type, (NewTaskDetail) o);
            }
        });
        mBinding.vipRv.setNestedScrollingEnabled(false);
        LinearLayoutManager lmanager = new LinearLayoutManager(this);
        lmanager.setOrientation(RecyclerView.VERTICAL);
        mBinding.vipRv.setLayoutManager(lmanager);
        vipAdapter = new TaskAdapter(this);
        mBinding.vipRv.setAdapter(vipAdapter);
        vipAdapter.setCallBack(new OnSeraCallBack() {
            public void onResult(int type, NewTaskDetail detail) {
                if (detail.getStatus() == 0) {
                    // Every unfinished VIP task opens the same page, stored under "超级VIP——地址"; the
                    // analytics label carries the task's 子任务ID.
                    AutoBuyManager.get().openWeb(context, getString(R.string.超级VIP), SP.get().getString("超级VIP——地址"));
                    任务统计.get().任务点击("vip_task", "" + detail.子任务ID, 0);
                } else if (detail.getStatus() == 1) {
                    receiveTask(detail);
                    任务统计.get().任务点击("vip_task", "" + detail.子任务ID, 1);
                }
            }

            @Override
            public void onResult(int type, Object o) {
                onResult(type, (NewTaskDetail) o);
            }
        });

        mBinding.backBtn.setOnClickListener(view -> finish());
        mBinding.signInRuleBtn.setOnClickListener(view -> mBinding.dialogLay.签到规则());
        mBinding.readRuleBtn.setOnClickListener(this::onReadRuleClick);
        mBinding.readBtn.setOnClickListener(this::onReadClick);
        // The coin total first comes from the cached user and is updated again after each claim,
        // sign-in or pay event.
        mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));
        // The button first reflects the cached sign-in flag; loadTasks replaces it with the
        // server's state.
        updateSignInButton(User.今天已签到());

        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.forWhat));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        loadTasks();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open receiveLay, then a showing loading overlay (cancelling any
        // pending ad), and only then leaves. Each check has its own try, so a failure in one still
        // lets the next run.
        try {
            if (mBinding.receiveLay.isShow()) {
                mBinding.receiveLay.hide();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (mBinding.psl.加载中()) {
                mBinding.psl.关闭();
                if (rewardVideoUtil != null) {
                    rewardVideoUtil.cancel();
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Only when the "来源" extra equals "reader" does closing the page post an EventCoins event.
        if (TextUtils.equals("reader", getIntent().getStringExtra("来源"))) {
            EventBus.getDefault().post(new EventCoins());
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // The ad helper is released after super.onDestroy and set to null; this runs only if
        // initRewardAd created it.
        try {
            if (rewardVideoUtil != null) {
                rewardVideoUtil.onDestroy();
                rewardVideoUtil = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPaySuccess event) {
        mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));
        loadTasks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTaskShare event) {
        loadTasks();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reward popup is hidden on both pause and resume, so it does not stay open after the
        // user leaves the screen and returns.
        mBinding.receiveLay.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.receiveLay.hide();
    }

    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Log.e("zzs", "scrollY == " + scrollY + "  -->  hon == " + statusBarHeight + " + " + Screen.get().dpToPxInt(45f) + "\n-->  mBinding.lay1.getY() == " + mBinding.lay1.getY());
        // The threshold is statusBarHeight counted twice plus 45dp. For example, a 60 px status
        // bar at 3x density (45dp = 135 px) gives 255 px. Past it the title background turns
        // white; otherwise it is transparent.
        if (scrollY > statusBarHeight + statusBarHeight + Screen.get().dpToPxInt(45f)) {
            mBinding.titleLay.setBackgroundColor(Color.WHITE);
            mBinding.backBtn.setImageResource(R.drawable.title_back_btn0);
            mBinding.titleTv.setTextColor(Color.parseColor("#333333"));
        } else {
            mBinding.titleLay.setBackgroundColor(Color.TRANSPARENT);
            mBinding.backBtn.setImageResource(R.drawable.title_back_btn0);
            mBinding.titleTv.setTextColor(Color.parseColor("#333333"));
        }
    }

    private void onReadRuleClick(View view) {
        mBinding.dialogLay.阅读规则();
    }

    private void onReadClick(View view) {
        // Opens HomeActivity with toSite set to "task" and closes this page, so back does not
        // return here.
        startActivity(new Intent(this, HomeActivity.class).putExtra("toSite", "task"));
        finish();
    }

    private void onRefresh() {
        // The spinner is turned off by both loadTasks callbacks, on success and on failure.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        loadTasks();
    }

    private void loadTasks() {
        HashMap<String, Object> params = User.params();

        new Http().get(Api.任务列表, params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                Toast.singleToast(R.string.网络错误);
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    // On failure the overlay switches to its 出错重载 state, and tapping it calls
                    // loadTasks again.
                    mBinding.psl.出错重载(-1, view -> loadTasks());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onResult(String content) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    JSONObject obj = new JSONObject(content);
                    // optInt returns 0 when "error" is missing, so a response without that field
                    // is treated as success.
                    int code = obj.optInt("error");
                    String msg = obj.optString("msg");

                    if (code == 0) {
                        String data = obj.optString("data");
                        NewTaskResult result = new Gson().fromJson(data, NewTaskResult.class);
                        // 任务标记 runs on the parsed result before any of its lists are read.
                        result.任务标记();
                        List<NewTaskDetail> days = result.DAILY_CHECK_IN;
                        if (days != null && days.size() > 0) {
                            boolean isTodaySignIn = true;
                            int daysCount = -1;
                            // The last index with status 1 wins, and daysCount is 1-based. For
                            // example, statuses [2,2,1,0] give daysCount 3, currentTask at index
                            // 2, and isTodaySignIn false.
                            for (int i = 0; i < result.DAILY_CHECK_IN.size(); i++) {
                                if (result.DAILY_CHECK_IN.get(i).getStatus() == 1) {
                                    isTodaySignIn = false;
                                    daysCount = i + 1;
                                    currentTask = result.DAILY_CHECK_IN.get(i);
                                }
                            }
                            // When no day has status 1, the last day with status 2 is used
                            // instead; for example, [2,2,2,0] gives daysCount 3 while
                            // isTodaySignIn stays true.
                            if (daysCount < 0) {
                                for (int i = 0; i < result.DAILY_CHECK_IN.size(); i++) {
                                    if (result.DAILY_CHECK_IN.get(i).getStatus() == 2) {
                                        daysCount = i + 1;
                                        currentTask = result.DAILY_CHECK_IN.get(i);
                                    }
                                }
                            }

                            User.今天签到(isTodaySignIn);

                            updateSignInButton(isTodaySignIn);

                            mBinding.signInLay.setData(daysCount, result.DAILY_CHECK_IN);
                            mBinding.signInLay.bindDays(daysCount, days.get(daysCount - 1));
                            // The counter shows completed days: daysCount 3 gives 3 if today is
                            // signed in, and 2 if it is not.
                            mBinding.signInDayTv.setText((isTodaySignIn ? daysCount : (daysCount - 1)) + "");
                        }

                        List<NewTaskDetail> ads = result.WATCH_ADVERTISEMENT;
                        if (ads != null && ads.size() > 0) {
                            // Only the first ad entry decides whether the ad helper is created;
                            // initRewardAd reuses an existing helper on later loads.
                            if (result.WATCH_ADVERTISEMENT.get(0).getStatus() == 0) {
                                initRewardAd();
                            }
                        }

                        taskAdapter.setData(result.getTasks());

                        List<NewTaskDetail> tasks = result.VIP_GROWTH;
                        // vipFinish starts true, so a null or empty VIP list also hides the VIP
                        // tasks and shows the tips layout.
                        boolean vipFinish = true;
                        if (tasks != null && tasks.size() > 0) {
                            for (NewTaskDetail vipTask : result.VIP_GROWTH) {
                                if (vipTask.getStatus() != 2) {
                                    vipFinish = false;
                                }
                            }
                        }
                        if (vipFinish) {
                            mBinding.vipTaskLay.setVisibility(View.GONE);
                            mBinding.vipTipsLay.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.vipTipsLay.setVisibility(View.GONE);
                            mBinding.vipTaskLay.setVisibility(View.VISIBLE);
                            vipAdapter.setData(result.VIP_GROWTH);
                            mBinding.coinsTv.setText(result.getVipCoins() + "");
                        }

                        List<NewTaskDetail> times = result.DAILY_READING;
                        if (times != null && times.size() > 0) {
                            // Reading entries 0 to 4 go to five slots whose handlers log the
                            // minute labels 10, 30, 45, 120 and 240.
                            mBinding.readTimeLay.bindTask1(0, result.DAILY_READING.get(0), task -> onReadTime10(task));
                            mBinding.readTimeLay.bindTask2(0, result.DAILY_READING.get(1), task -> onReadTime30(task));
                            mBinding.readTimeLay.bindTask3(0, result.DAILY_READING.get(2), task -> onReadTime45(task));
                            mBinding.readTimeLay.bindTask4(0, result.DAILY_READING.get(3), task -> onReadTime120(task));
                            mBinding.readTimeLay.bindTask5(0, result.DAILY_READING.get(4), task -> onReadTime240(task));
                        }

                    }
                } catch (Exception e) {
                    // Any parse or binding error is only printed; the code below still closes the
                    // overlay and reveals the page.
                    e.printStackTrace();
                }

                try {
                    // This runs for every response, including a non-zero error code.
                    // setupGuide(true) comes after the data is bound so that lay3 is measured at
                    // its filled size; the catch repeats the two view steps without the guide.
                    mBinding.psl.关闭();
                    mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    setupGuide(true);
                } catch (Exception e) {
                    mBinding.psl.关闭();
                    mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * lay3 false is the first call from initViews, which sets padding and measures the upper
     * sections; true is the call after loading, which measures lay3 only.
     */
    private void setupGuide(boolean lay3) {
        try {
            // Once "任务_已引导" is true, only the padding work below runs and the guide is not set up.
            boolean isInit = SP.get().getBoolean("任务_已引导", false);

            if (!lay3) {
                Sera.getViewHon(this, new OnSeraCallBack() {
                    public void onResult(int type, Integer hon) {
                        try {
                            statusBarHeight = hon;
                            mBinding.titleLay.setPadding(0, hon, 0, 0);
                            mBinding.tagLay.setPadding(0, hon, 0, 0);

                            if (!isInit) {
                                ViewUtil.get().measure(mBinding.titleLay, new OnSeraCallBack() {
                                    public void onResult(int type, Integer wid, Integer hon) {
                                        // Each guideLay.init call fills one of five slots with a
                                        // measured height and passes -1 for the other four; here
                                        // the title bar height goes into the first slot.
                                        mBinding.guideLay.init(hon, -1, -1, -1, -1);
                                    }

                                    @Override
                                    public void onResult(int type, Object wid, Object hon) {
                                        onResult(type, (Integer) wid, (Integer) hon);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResult(int type, Object hon) {
                        onResult(type, (Integer) hon);
                    }
                });
            }

            if (!isInit) {
                if (lay3) {
                    ViewUtil.get().measure(mBinding.lay3, new OnSeraCallBack() {
                        public void onResult(int type, Integer wid, Integer hon) {
                            mBinding.guideLay.init(-1, -1, -1, -1, hon);
                        }

                        @Override
                        public void onResult(int type, Object wid, Object hon) {
                            onResult(type, (Integer) wid, (Integer) hon);
                        }
                    });
                } else {
                    ViewUtil.get().measure(mBinding.lay0, new OnSeraCallBack() {
                        public void onResult(int type, Integer wid, Integer hon) {
                            mBinding.guideLay.init(-1, hon, -1, -1, -1);
                        }

                        @Override
                        public void onResult(int type, Object wid, Object hon) {
                            onResult(type, (Integer) wid, (Integer) hon);
                        }
                    });
                    ViewUtil.get().measure(mBinding.lay1, new OnSeraCallBack() {
                        public void onResult(int type, Integer wid, Integer hon) {
                            mBinding.guideLay.init(-1, -1, hon, -1, -1);
                        }

                        @Override
                        public void onResult(int type, Object wid, Object hon) {
                            onResult(type, (Integer) wid, (Integer) hon);
                        }
                    });
                    ViewUtil.get().measure(mBinding.lay2, new OnSeraCallBack() {
                        public void onResult(int type, Integer wid, Integer hon) {
                            mBinding.guideLay.init(-1, -1, -1, hon, -1);
                        }

                        @Override
                        public void onResult(int type, Object wid, Object hon) {
                            onResult(type, (Integer) wid, (Integer) hon);
                        }
                    });
                    // Offsets chosen in the guide scroll the page through scrollToOffset.
                    mBinding.guideLay.setCallBack(type -> scrollToOffset(type));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scrollToOffset(int offset) {
        Log.d("zzs1", "--> " + offset);
        // scrollTo sets an absolute vertical position, not a relative one.
        mBinding.scrollLay.scrollTo(0, offset);
    }

    private void onReadTime240(NewTaskDetail task) {
        // Each reading-time handler claims through receiveTask and logs the duration label of its
        // slot.
        receiveTask(task);
        任务统计.get().任务点击("duration_task", "240", 1);
    }

    private void onReadTime120(NewTaskDetail task) {
        receiveTask(task);
        任务统计.get().任务点击("duration_task", "120", 1);
    }

    private void onReadTime45(NewTaskDetail task) {
        receiveTask(task);
        任务统计.get().任务点击("duration_task", "45", 1);
    }

    private void onReadTime30(NewTaskDetail task) {
        receiveTask(task);
        任务统计.get().任务点击("duration_task", "30", 1);
    }

    private void onReadTime10(NewTaskDetail task) {
        receiveTask(task);
        任务统计.get().任务点击("duration_task", "10", 1);
    }

    private void receiveTask(NewTaskDetail task) {
        // A tap while a claim is pending is ignored, not queued.
        if (receiving) {
            return;
        }

        receiving = true;

        mBinding.psl.加载();
        HashMap<String, Object> ps = User.params();
        // The claim request identifies the task by both taskId and taskDetailId.
        ps.put("task_id", task.taskId);
        ps.put("task_detail_id", task.taskDetailId);

        new Http().json(Api.任务领取, ps, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                mBinding.psl.关闭();
                Toast.singleToast(getString(R.string.网络错误));
                receiving = false;
            }

            @Override
            public void onResult(String content) {
                try {
                    BaseBean result = new Gson().fromJson(content, BaseBean.class);
                    if (result.error == 0) {
                        // Coins are added on the device from task.coins, and the popup shows the
                        // same amount.
                        Sera.add(task.coins);
                        mBinding.receiveLay.show(R.string.领取成功, task.coins);
                        mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));

                        // The local update depends on the task type: reading time (2) marks its
                        // slot as claimed, VIP growth (7) updates vipAdapter, and the listed
                        // general types update taskAdapter.
                        switch (task.任务ID) {
                            case 2://阅读时长
                                mBinding.readTimeLay.markClaimed(task.子任务ID);
                                break;
                            case 7://VIP成长
                                vipAdapter.updateItem(task);
                                break;
                            case 3://广告
                            case 4://充值
                            case 5://分享
                            case 6://邀请
                            case 9:
                            case 10:
                            case 11:
                            case 8:
                                taskAdapter.updateItem(task);
                                break;
                        }

                        // Every type except reading time also reloads the list; reading time
                        // relies only on the local markClaimed.
                        if (task.任务ID != 2) {
                            loadTasks();
                        }

                    } else {
                        Toast.singleToast(result.msg);
                    }
                } catch (Exception e) {
                    // A parse failure shows the exception message in a long toast.
                    Toast.singleLongToast(e.getMessage());
                    e.printStackTrace();
                }

                // The overlay and the receiving flag are reset after any server response, whether
                // error is 0 or not.
                mBinding.psl.关闭();
                receiving = false;
            }
        });
    }

    private void onSignInClick(View view) {
        // Before the first load that sets currentTask, the click does nothing.
        if (currentTask != null) {
            requestSignIn(currentTask);
            // The analytics label "sign in_task" carries the day's 子任务ID.
            任务统计.get().任务点击("sign in_task", currentTask.子任务ID + "", 1);
        }
    }

    private void requestSignIn(NewTaskDetail task) {
        mBinding.psl.加载();
        HashMap<String, Object> ps = User.params();
        ps.put("task_id", task.taskId);

        new Http().json(Api.签到任务, ps, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                mBinding.psl.关闭();
                Toast.singleToast(R.string.网络错误);
            }

            @Override
            public void onResult(String content) {
                try {
                    BaseBean result = new Gson().fromJson(content, BaseBean.class);
                    if (result.error == 0) {
                        // On success the flag is stored through User.今天签到, coins are added from
                        // task.coins, and the button switches to its signed-in state.
                        User.今天签到(true);
                        Sera.add(task.coins);
                        mBinding.receiveLay.show(R.string.签到成功, task.coins);
                        mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));

                        updateSignInButton(true);

                        // The day count comes back from signInLay.getDay instead of being
                        // recomputed, and the task is set to status 2 before it is bound again.
                        int days = mBinding.signInLay.getDay();
                        mBinding.signInDayTv.setText(days + "");
                        task.setStatus(2);
                        mBinding.signInLay.bindDays(days, task);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mBinding.psl.关闭();
            }
        });
    }

    /**
     * Used while today is already signed in, so a tap on the button does nothing.
     */
    private static void noopClick(View view) {
        // 今日已签到，仅做展示使用
    }

    /**
     * When signed in, the button is grey and its clicks go to noopClick; otherwise it is yellow,
     * uses the LEFT_RIGHT ContainerGo direction and calls onSignInClick.
     */
    private void updateSignInButton(boolean isTodaySignIn) {
        if (isTodaySignIn) {
            mBinding.signInBtn.setText(R.string.今日已签到);
            mBinding.signInBtn.setTextColor(Color.parseColor("#CBCBCB"));
            mBinding.signInBtn.setColor("#F4F5F9");
            mBinding.signInBtn.setOnClickListener(NewTaskActivity::noopClick);
        } else {
            mBinding.signInBtn.setText(R.string.签到);
            mBinding.signInBtn.setTextColor(Color.parseColor("#333333"));
            mBinding.signInBtn.setGo(ContainerGo.LEFT_RIGHT);
            mBinding.signInBtn.setColor("#FDDA29");
            mBinding.signInBtn.setOnClickListener(this::onSignInClick);
        }
    }

    private void openShareActivity() {
        startActivity(new Intent(this, BookListShareActivity.class));
    }

    private void initRewardAd() {
        // The helper is built once, and its callback sends every ad outcome to onAdResult.
        if (rewardVideoUtil == null) {
            rewardVideoUtil = new 激励视频Util1(this, R.string.激励视频广告_任务中心_readme, (success, adChannel, adType) -> onAdResult(success, adChannel, adType));
        }
    }

    private void onAdResult(boolean success, int adChannel, int adType) {
        // The overlay opened by the ad click is closed on every outcome.
        mBinding.psl.关闭();

        if (success) {
            // Only adType 8 reports the reward and finishes the ad task; any other successful type
            // just closes the overlay.
            if (adType == 8) {
                FbAndGg.get().adReward(context, adChannel, "task");
                finishAdTask(adChannel);
            }
        } else {
            Toast.singleLongToast("AD load error");
        }
    }

    private void finishAdTask(int adChannel) {
        HashMap<String, Object> ps = User.params();
        // The finish request sends type 1 and the ad channel returned by the helper.
        ps.put("type", 1);
        ps.put("ad_channel", adChannel);

        new Http().get(Api.TASK_FINISH, ps, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                Toast.singleToast(R.string.网络错误);
            }

            @Override
            public void onResult(String content) {
                BaseBean result = new Gson().fromJson(content, BaseBean.class);
                // The server message is shown whatever the code, and only code 0 reloads the list.
                Toast.singleToast(result.msg);
                if (result.error == 0) {
                    loadTasks();
                }
            }
        });
    }

    private void initLoadingViews() {
        // Sets up the empty, error and loading layouts of psl, then shows the page-loading state
        // until the first response.
        mBinding.psl.init无数据(R.layout.layout_empty_layout_white, R.string.数据空);
        mBinding.psl.init出错重载(R.layout.layout_empty_layout_white, R.string.页面出错, R.string.重加载提示, R.string.请点击重新加载, "#FFDC2D", "#FFDC2D");
        mBinding.psl.init页面加载(R.layout.layout_loading_circle4_flower);
        mBinding.psl.页面加载(getResources().getColor(R.color.page_loading_white));

        // INVISIBLE hides the content but keeps its space; loadTasks makes it VISIBLE after the
        // first response.
        mBinding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
        mBinding.readTimeLay.setStyle(ContainerGo.TOP_BOTTOM, "#FFB828", "#FF5135");
    }

}
