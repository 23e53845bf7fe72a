/*
 * Hosts the app's main three-tab screen and runs a chain of startup checks. Layout inflation
 * creates the binding, configViews wires three fragments into a ViewPager, and initDatas registers
 * a broadcast receiver, looks for a deferred deep link, handles launch extras and starts Google
 * Pay. A dialog chain then runs: the reward dialog, the cached notice, the version check, daily
 * tasks and weekly tasks, each step waiting for the one before to finish or be dismissed. The task
 * steps count claimable tasks in the shared static CCC.TASK_REWARD and show or hide the task
 * badge. The versionChecked flag lets onResume repeat the task check once the startup chain has
 * reached that point.
 */
package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import core.base.app.local.CacheManager;
import com.google.gson.Gson;

import com.facebook.applinks.AppLinkData;
import com.sellano.beststory.R;
import com.sellano.beststory.adapter.TabPagerAdapter;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.binding.TabPagerBinding;
import com.sellano.beststory.bean.AppVersionBean;
import com.sellano.beststory.bean.UserInfo.NoticeBean;
import com.sellano.beststory.bean.task.TaskListBean;
import com.sellano.beststory.bean.task.WeekTimeBean;
import com.sellano.beststory.bookshelf.BookShelfFragment;
import com.sellano.beststory.bookshelf.HomeFragment;
import com.sellano.beststory.bookshelf.ProfileFragment;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.AppUtil;
import com.sellano.beststory.util.DialogHelper;
import com.sellano.beststory.util.LanguageUtils;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.PermissionHelper;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.newpay.payByGoogle.GooglePayUtils;
import com.sellano.beststory.view.AppDialog;
import com.sellano.beststory.view.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity {

    BookShelfFragment bookShelfFragment;
    HomeFragment homeFragment;
    ProfileFragment profileFragment;
    TabPagerBinding binding;
    /**
     * The order in which configViews adds fragments fixes the tab indices: 0 bookshelf, 1 home, 2
     * profile. setCurrentTab and onNewIntent rely on these indices.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    AppDialog exitDialog;

    /**
     * Registered in initDatas for three actions, but only the exit action finishes the activity;
     * the logout and book-close actions are received and ignored here.
     */
    BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("NewApi")
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(CCC.TAG_EXITAPP_FILTER_ACTION)) {
                finish();
            }
        }
    };

    /**
     * The deferred link arrives asynchronously in handleDeepLink; only exceptions thrown while
     * starting the fetch are caught here.
     */
    private void fetchDeepLink() {
        try {
            AppLinkData.fetchDeferredAppLinkData(this, this::handleDeepLink);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new dialog is built on each back press and kept in exitDialog so onDestroy can dismiss it.
     * Confirm finishes the activity; cancel does nothing and leaves the dialog to close itself.
     */
    private void showExitDialog() {
        exitDialog = new AppDialog(this, 0);
        exitDialog.setListener(new AppDialog.ConfirmListener() {
            @Override
            public void confirm() {
                finish();
                exitDialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        exitDialog.show();
    }

    /**
     * Sends the installed version code as parameter "v". On network error the user sees a toast
     * and the chain goes on to the task check. If the reply parses with error 0, the update dialog
     * is shown and the chain stops there; the task check then waits for the next onResume. A reply
     * that fails to parse or has another error code continues to checkTaskReward.
     */
    private void checkAppVersion() {
        HttpHelper.getWithParams(ApiUrls.APP_VERSION, new AbstractRequestCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.show(getString(R.string.appVersionError));
                versionChecked = true;
                checkTaskReward();
            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    AppVersionBean versionData = gson.fromJson(s, AppVersionBean.class);
                    if (versionData.error == 0) {
                        DialogHelper.showUpdateDialog(MainActivity.this, versionData.data);
                        versionChecked = true;
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                versionChecked = true;
                checkTaskReward();
            }
        }, "v", String.valueOf(AppUtil.getVersionCode()));
    }

    /**
     * Becomes true once the version request has finished either way. Until then onResume skips the
     * task check, so it cannot run ahead of the startup dialog chain.
     */
    boolean versionChecked = false;

    /**
     * Counts the daily tasks whose status is 1 into CCC.TASK_REWARD and handles sign-in state
     * through field a8. When nothing is claimable, or the request fails, it moves on to
     * checkWeekTime. When at least one task is claimable it shows the badge directly and skips the
     * weekly request.
     */
    private void checkTaskReward() {
        try {
            // A user id of 0 sends no request and leaves the badge as it is.
            if (CCC.user().id == 0) return;
            // The count is reset before each run because onResume can call this method many times;
            // without the reset the totals would keep growing across resumes.
            CCC.TASK_REWARD = 0;
            HttpHelper.postWithParams(ApiUrls.TASK_LIST, new AbstractRequestCallback<String>() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    checkWeekTime();
                }

                @Override
                public void onSuccess(String s) {
                    try {
                        Gson gson = new Gson();
                        TaskListBean data = gson.fromJson(s, TaskListBean.class);
                        if (data.error == 0) {
                            if (data.data.a1 != null && data.data.a1.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            if (data.data.a2 != null && data.data.a2.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            if (data.data.a4 != null && data.data.a4.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            if (data.data.a5 != null && data.data.a5.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            if (data.data.a6 != null && data.data.a6.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            if (data.data.a7 != null && data.data.a7.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            // Not signed in today: the flag is cached per user id and the coupons
                            // for the days already signed are summed. Example: coupons [5, 10, 15]
                            // with continue_num 2 gives money 5 then 15, and at i = 2 the dialog
                            // opens with 15. If continue_num is at least the list size, the loop
                            // ends without showing a dialog.
                            if (data.data.a8 != null && data.data.a8.status == 0) {
                                CacheManager.getInstance().putBoolean("isSignIn_" + CCC.user().id, false);
                                // Sum the coupons of the days already signed, then show the sign-in dialog
                                int money = 0;
                                for (int i = 0; i < data.data.sign_coupon.size(); i++) {
                                    if (i < (data.data.a8.continue_num)) {
                                        money += data.data.sign_coupon.get(i).coupon;
                                    } else {
                                        DialogHelper.showSignInDialog(MainActivity.this, data.data.sign_coupon, (data.data.a8.continue_num), money);
                                        break;
                                    }
                                }
                            } else if (data.data.a8 != null && data.data.a8.status == 1) {
                                // Status 1 here counts as a claimable reward and also caches the
                                // signed-in flag as true for this user.
                                CCC.TASK_REWARD++;
                                CacheManager.getInstance().putBoolean("isSignIn_" + CCC.user().id, true);
                            }
                            if (data.data.a12 != null && data.data.a12.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            if (data.data.a13 != null && data.data.a13.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            if (data.data.a14 != null && data.data.a14.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            if (data.data.a15 != null && data.data.a15.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            if (data.data.a16 != null && data.data.a16.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            if (data.data.a17 != null && data.data.a17.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                            if (data.data.a18 != null && data.data.a18.status == 1) {
                                CCC.TASK_REWARD++;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The weekly check runs only when no daily task is claimable, so checkWeekTime
                    // adds to a count that is still zero at that point.
                    if (CCC.TASK_REWARD > 0) {
                        updateTaskBadge(true);
                    } else {
                        checkWeekTime();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one to CCC.TASK_REWARD for each weekly task with status 1, without resetting it first,
     * and then sets the badge from the total. It returns early for user id 0. On a failed request
     * the badge follows whatever count is already stored.
     */
    private void checkWeekTime() {
        try {
            if(CCC.user().id == 0){
                return;
            }
            HttpHelper.postWithParams(ApiUrls.WEEK_TASK, new AbstractRequestCallback<String>() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    if (CCC.TASK_REWARD > 0) {
                        updateTaskBadge(true);
                    } else {
                        updateTaskBadge(false);
                    }
                }

                @Override
                public void onSuccess(String s) {
                    try {
                        Gson gson = new Gson();
                        WeekTimeBean weekData = gson.fromJson(s, WeekTimeBean.class);
                        if (weekData.error == 0) {
                            for (int i = 0; i < weekData.data.task.size(); i++) {
                                if (weekData.data.task.get(i).status == 1) {
                                    CCC.TASK_REWARD++;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (CCC.TASK_REWARD > 0) {
                        updateTaskBadge(true);
                    } else {
                        updateTaskBadge(false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null argument means there is no deferred link. The book id defaults to 0, and only a
     * positive id opens the book detail.
     */
    private void handleDeepLink(AppLinkData appLinkData) {
        if (appLinkData != null) {
            try {
                int bookId = getFbDeepLinkBookID(appLinkData.getTargetUri(), 0);
                if (bookId > 0) {
                    Navigator.openBookDetail(this, bookId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs when the reward dialog is dismissed. A cached notice with non-empty content is shown,
     * and the version check waits for it to close. Otherwise, or if no notice dialog is returned,
     * the version check starts at once.
     */
    private void showNoticeThenCheckVersion(DialogInterface dialog) {
        NoticeBean infoBean = CacheManager.getInstance().getObject("notice_info", NoticeBean.class);
        if (infoBean != null && !TextUtils.isEmpty(infoBean.content)) {
            Dialog dialogNotice = DialogHelper.showNoticeDialog(MainActivity.this, infoBean);
            if (dialogNotice != null) {
                dialogNotice.setOnDismissListener(this::onNoticeDismissedCheckVersion);
            } else {
                checkAppVersion();
            }
        } else {
            checkAppVersion();
        }
    }

    /**
     * Used on the path where no reward dialog was shown, so the version check waits for the notice
     * to close.
     */
    private void onDialogDismissedCheckVersion(DialogInterface dialog) {
        checkAppVersion();
    }

    private void onNoticeDismissedCheckVersion(DialogInterface dialog) {
        checkAppVersion();
    }

    /**
     * Only a "status" extra equal to "Message" opens a book. A missing "book_id" passes 0 to the
     * navigator unchanged.
     */
    private void handleIntentExtras(Intent intent, String source) {
        try {
            String status = intent.getStringExtra("status");
            if (TextUtils.equals(status, "Message")) {
                int bookID = intent.getIntExtra("book_id", 0);
                Navigator.openBookDetail(this, bookID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the banner image in the shared layout and asks the profile fragment to refresh its
     * own badge. Exceptions are printed, so a call that arrives after the views are gone does not
     * crash.
     */
    private void updateTaskBadge(boolean isShow) {
        try {
            if (isShow) {
                binding.bannerImage.setVisibility(View.VISIBLE);
            } else {
                binding.bannerImage.setVisibility(View.GONE);
            }
            profileFragment.refreshTaskBadge();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fragments are created only when their fields are still null, and titles come from the string
     * array in the same order as the fragment list.
     */
    @Override
    public void configViews() {
        if (bookShelfFragment == null) {
            bookShelfFragment = new BookShelfFragment();
        }
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (profileFragment == null) {
            profileFragment = new ProfileFragment();
        }
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.fragment_titles));

        fragments.add(bookShelfFragment);
        fragments.add(homeFragment);
        fragments.add(profileFragment);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // With three pages, a limit of 2 keeps every page within reach of whichever page is
        // current, so no fragment is torn down while switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(0);
        // onPageScrolled fires many times during each swipe, so these calls repeat while the user
        // drags. Google Pay is set up again if payment setup is marked as failed, the home page
        // (index 1) selects its first tab, and the dark status bar style is applied again.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (CCC.PAY_STATUS_FAIL) {
                    GooglePayUtils.getInstance().initGooglePay(MainActivity.this);
                }
                if (position == 1) {
                    homeFragment.selectFirstTab();
                }
                StatusBarCompat.setStatusBarDarkTheme(MainActivity.this, true);
            }
        });
    }


    /**
     * binding is assigned here, and every other method that uses binding depends on this having
     * run first.
     */
    @Override
    public View getLayoutView() {
        BaseActivity.setStateBarTranslucent(this);
        BaseActivity.setStatusBarMode(this, false);
        binding = TabPagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The startup order is: receiver, deep link, launch extras, Google Pay, then the dialog chain.
     * The version check, and the task checks after it, start only after the dialogs shown before
     * them have closed.
     */
    @Override
    public void initDatas() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CCC.TAG_EXITAPP_FILTER_ACTION);
        intentFilter.addAction(CCC.TAG_LOGOUT_FILTER_ACTION);
        intentFilter.addAction(CCC.READ_BOOK_CLOSE);
        registerReceiver(exitReceiver, intentFilter);

        fetchDeepLink();
        handleIntentExtras(getIntent(), "onCreate");

        GooglePayUtils.getInstance().initGooglePay(this);
        // If the reward dialog is shown, the notice and the version check wait until it is
        // dismissed; otherwise the same notice step runs inline.
        Dialog ratingDialog = DialogHelper.showRewardDialog(this);
        if(ratingDialog != null) {
            ratingDialog.setOnDismissListener(this::showNoticeThenCheckVersion);
        } else {
            NoticeBean infoBean = CacheManager.getInstance().getObject("notice_info", NoticeBean.class);
            if (infoBean != null && !TextUtils.isEmpty(infoBean.content)) {
                Dialog dialogNotice = DialogHelper.showNoticeDialog(MainActivity.this, infoBean);
                if (dialogNotice != null) {
                    dialogNotice.setOnDismissListener(this::onDialogDismissedCheckVersion);
                } else {
                    checkAppVersion();
                }
            } else {
                checkAppVersion();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always asks for confirmation through the exit
        // dialog.
        showExitDialog();
    }

    /**
     * The receiver is unregistered before destruction, and any exit dialog still open is dismissed
     * so it does not outlive its window.
     */
    @Override
    protected void onDestroy() {
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
        super.onDestroy();
        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;
        }
    }

    /**
     * A "toSite" extra of "task" switches to tab 1, the home fragment, before the usual
     * book-opening extras are handled.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String toSite = intent.getStringExtra("toSite");
        if (TextUtils.equals(toSite, "task")) {
            binding.viewPager.setCurrentItem(1);
        }
        handleIntentExtras(intent, "onNewIntent");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * The locale is applied before super.onResume. Task counts are refreshed on each resume only
     * after the first version check has finished.
     */
    @Override
    @SuppressLint("NewApi")
    protected void onResume() {
        LanguageUtils.applyLocale(this);
        super.onResume();
        if (versionChecked) {
            checkTaskReward();
        }
    }

    public void setCurrentTab(int index) {
        // Clamps the index into 0..2, so 5 becomes 2 and -1 becomes 0.
        binding.viewPager.setCurrentItem(index > 2 ? 2 : index < 0 ? 0 : index);
    }

}
