/*
 * Shows a book's reward ranking as a paged list and lets the user open a reward dialog. loadRank
 * fetches one page at a time and appends it to the shared rewards list; the page field tracks the
 * newest requested page, and both refresh and paging change it. A login event, a dialog result or
 * a later resume triggers a reload or a dialog fetch. EventBus registration in initViews must be
 * matched by the unregister in onDestroy.
 */
package com.sellano.beststory.ui.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.DataList;
import com.sellano.beststory.R;
import com.sellano.beststory.User;
import com.sellano.beststory.bean.RewardBean;
import com.sellano.beststory.bean.UrgeBean;
import com.sellano.beststory.bean.UserRewardBean;
import com.sellano.beststory.databinding.ActivityRewardBinding;
import com.sellano.beststory.http.Api;
import com.sellano.beststory.utils.AutoBuyManager;
import com.sellano.beststory.utils.RankTextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import adapters.RewardAdapter;

import dialogs.RewardDialog;

public class RewardActivity extends BaseActivity<ActivityRewardBinding> {

    //页码
    private int page = 1;
    //页大小
    private final int pageSize = 20;

    //是否禁用刷新和加载
    private final boolean isRefreshDisabled = false;

    /**
     * Rows from every loaded page accumulate here, and the adapter is always given this same list;
     * refresh paths clear it before requesting page 1.
     */
    private final List<RewardBean> rewards = new ArrayList<>();
    private int bookId;
    private RewardAdapter adapter;

    @Override
    public ActivityRewardBinding inflate(LayoutInflater inflater) {
        return ActivityRewardBinding.inflate(inflater);
    }

    /**
     * Lets onResume skip the resume that directly follows initViews.
     */
    private boolean firstResume = true;

    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.colorBgWhite, true);
        mBinding.titleLay.setTitle(getString(R.string.reward), this::finish);
        EventBus.getDefault().register(this);

        // Falls back to the field's initial value of 0 when the extra is absent.
        bookId = getIntent().getIntExtra("book_id", bookId);
        mBinding.pageStatus.hide();
        mBinding.dataLay.initList(1, 0);
        mBinding.dataLay.setColorSchemeColors(getResources().getColor(R.color.colorButton));
        mBinding.dataLay.addOnScrollListener(new DataList.OnScrollListener() {
            @Override
            public void onLoadMore(int itemCount) {
                // A further page is requested only when the previous page was full: on page 1 with
                // 20 items page 2 is requested, but with 15 items nothing more is loaded.
                if (itemCount >= pageSize * page) {
                    page++;
                    loadRank(page);
                }
            }

            @Override
            public void onRefresh() {
                mBinding.dataLay.setRefreshing(true);
                rewards.clear();
                page = 1;
                loadRank(page);
            }
        });

        adapter = new RewardAdapter(this);
        mBinding.dataLay.setAdapter(adapter);
        rewardDialog = new RewardDialog(this, "reward");
        rewardDialog.setDialogCallBack(new OnSeraCallBack() {
            @Override
            public void onResult(int type) {
                // Code 40 shows the loading state; 43 hides it, reloads from page 1 and posts
                // EventCoins; any other code only hides the loading state.
                if (type == 40) {
                    mBinding.pageStatus.loading();
                } else if (type == 43) {
                    mBinding.pageStatus.hide();
                    rewards.clear();
                    page = 1;
                    loadRank(page);
                    EventBus.getDefault().post(new EventCoins());
                } else {
                    mBinding.pageStatus.hide();
                }
            }
        });

        mBinding.upRankTv.setOnClickListener(v -> {
            // A zero user id is treated as not logged in, so the login flow opens instead of the
            // dialog.
            if (Sera.getUser().id == 0) {
                AutoBuyManager.getInstance().openLogin(this, "reward", "reward");
            } else {
                if (!rewardDialog.isShowing()) {
                    loadRewardDialog();
                }
            }
        });
        mBinding.dataLay.setRefreshing(true);
        rewards.clear();
        page = 1;
        loadRank(page);

    }

    private RewardDialog rewardDialog;

    @Override
    public void onBackPressed() {
        // An open reward dialog is closed first, so back leaves the screen only when no dialog is
        // showing.
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.close();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        // After login the list restarts from page 1, unlike the logout branch, which only resets
        // the rank text and keeps the rows already shown.
        if (event.login) {
            rewards.clear();
            page = 1;
            loadRank(page);
        } else {
            mBinding.myRewardRankTv.setText(getString(R.string.no_reward_rank));
        }
    }

    private void loadRank(int pageNumber) {
        HashMap<String, Object> params = User.params();
        params.put("page", pageNumber);
        params.put("book_id", bookId);
        Http http = new Http();
        http.get(Api.REWARD_RANK, params, new HttpCallBack() {
            @Override
            public void onResult(String responseBody) {
                // Drops a later page that a refresh has overtaken.
                if (pageNumber != page) {
                    return;
                }
                // Reached only for the current page, so a stale response never stops the indicator
                // of a newer request.
                mBinding.dataLay.setRefreshing(false);
                try {
                    UserRewardBean userRewardBean = new Gson().fromJson(responseBody, UserRewardBean.class);
                    if (userRewardBean.error == 0) {
                        if (Sera.getUser().id == 0) {
                            mBinding.myRewardRankTv.setText(getString(R.string.no_reward_rank));
                        } else {
                            if (userRewardBean.data.user.myRank == 0) {
                                RankTextHelper.setHighlightText(mBinding.myRewardRankTv, getString(R.string.no_get_other), getString(R.string.browse_100), Color.parseColor("#EE4044"));
                            } else {
                                RankTextHelper.setHighlightText(mBinding.myRewardRankTv, getString(R.string.your_rank_number), Format.formatCount(userRewardBean.data.user.myRank), Color.parseColor("#EE4044"));
                            }
                        }
                        mBinding.rewardUserAvatar.setVisibility(View.VISIBLE);
                        mBinding.rewardUserAvatar.setAvatar(userRewardBean.data.user.avatar);

                        // A non-empty page is appended and returns early, skipping the fallback
                        // below.
                        if (userRewardBean.data.rank.size() > 0) {
                            rewards.addAll(userRewardBean.data.rank);
                            adapter.setData(rewards);
                            mBinding.pageStatus.hide();
                            mBinding.dataLay.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            // An empty result on any page shows a toast and the empty state; the
                            // code after this block then keeps the empty state only for page 1 and
                            // shows the existing rows again for later pages.
                            Toast.singleToast(R.string.no_data);
                            mBinding.pageStatus.empty();
                        }
                    } else {
                        restorePage(pageNumber);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    restorePage(pageNumber);
                }
                // Reached on an empty page, a nonzero error code or a parse exception: page 1
                // leaves an empty screen, while a later page keeps the rows already loaded.
                if (pageNumber == 1) {
                    mBinding.pageStatus.empty();
                    mBinding.dataLay.setVisibility(View.GONE);
                } else {
                    mBinding.pageStatus.hide();
                    mBinding.dataLay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.dataLay.setRefreshing(false);
                    restorePage(pageNumber);
                    // Only a failed first page replaces the screen with an error view; its retry
                    // requests that same page again.
                    if (pageNumber == 1) {
                        mBinding.pageStatus.error((v) -> {
                            try {
                                mBinding.dataLay.setRefreshing(true);
                                loadRank(pageNumber);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        });
                    }
                    Toast.singleToast(R.string.something_went_error);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
    }

    private void restorePage(int pageNumber) {
        // A failed later page steps the counter back so the same page can be requested again.
        if (pageNumber > 1 && page == pageNumber) {
            page = pageNumber - 1;
        }
    }

    private void loadRewardDialog() {
        HashMap<String, Object> params = User.params();
        params.put("book_id", bookId);
        Http http = new Http();
        http.get(Api.REWARD_INDEX, params, new HttpCallBack() {
            @Override
            public void onResult(String responseBody) {
                try {
                    UrgeBean u = new Gson().fromJson(responseBody, UrgeBean.class);
                    if (u.error == 0) {
                        // Checked again because the response arrives later and the dialog may have
                        // opened in the meantime.
                        if (!rewardDialog.isShowing()) {
                            rewardDialog.bindData(bookId, u.data);
                            rewardDialog.show();
                        }
                    } else {
                        Toast.singleToast(u.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.singleToast(R.string.something_went_error);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume after the first, a logged-in user gets fresh dialog data, and the dialog
        // opens if it is not already showing.
        if (!firstResume && Sera.getUser().id > 0) {
            loadRewardDialog();
        }
        firstResume = false;
    }
}
