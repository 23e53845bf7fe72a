/*
 * Shows a book's reward ranking as a paged list, plus a panel for spending coupons on that book.
 * configViews wires the views and requests page 1. loadRewards fills rewardList, moves the top
 * three ranks into the adapter header on page 1 and sets the caption with the user's own rank;
 * scrolling to the end asks for the next page. Tapping loadMoreText fetches coupon options into
 * the toolbar panel, where the six radio buttons act as one choice that sets selectedCoupon, and
 * confirming calls exchangeCoupon, which reloads the ranking from page 1 on success. Refresh,
 * scrolling and both request callbacks all share the page field.
 */
package com.sellano.beststory.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sellano.beststory.R;
import com.sellano.beststory.adapter.RewardAdapter;
import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.RefreshListBinding;
import com.sellano.beststory.bean.RewardBean;
import com.sellano.beststory.bean.UrgeBean;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.bean.UserRewardBean;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.SpannableTextUtils;
import com.sellano.beststory.util.ToastUtils;
import com.sellano.beststory.ui.binding.ImageStyle;
import com.sellano.beststory.ui.binding.TextStyle;
import com.sellano.beststory.ui.binding.ViewBinder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardListActivity extends BaseActivity {

    private RewardAdapter adapter;
    RefreshListBinding binding;
    /**
     * Book whose ranking and coupons are requested; initDatas reads it from the "book_id" extra.
     */
    int bookId;
    /**
     * Coupon amount of the checked radio button; stays 0 until one is checked, and the confirm
     * click treats 0 as no choice.
     */
    int selectedCoupon;
    /**
     * Coupon balance from the last urge-info reply, compared with selectedCoupon before an
     * exchange is sent.
     */
    int userCoupon;
    /**
     * The server's is_finish value, sent back unchanged as the "type" parameter of the exchange.
     */
    int finishFlag;
    /**
     * Filled in configViews in the same order as couponTexts, so index i pairs a button with the
     * text that shows its amount.
     */
    List<RadioButton> radioButtons = new ArrayList<>();
    List<TextView> couponTexts = new ArrayList<>();
    /**
     * Last page requested, starting at 1; the scroll listener raises it, and a failed later page
     * lowers it again.
     */
    int page = 1;
    /**
     * Most recent ranking reply; moveTopThreeToHeader reads its rank list.
     */
    private UserRewardBean rewardInfo;
    /**
     * Accumulates rows across pages; it is cleared each time page is reset to 1.
     */
    private List<RewardBean> rewardList = new ArrayList<>();

    /**
     * Requests one ranking page for bookId. The captured page argument lets both callbacks check
     * whether they still match the page field.
     */
    private void loadRewards(int page) {
        HttpHelper.postWithParams(ApiUrls.REWARD_LIST, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String t) {
                // Drops a later page that a refresh has overtaken.
                if (page != RewardListActivity.this.page) {
                    return;
                }
                binding.refreshLayout.setRefreshing(false);
                try {
                    JSONObject obj = new JSONObject(t);
                    // A nonzero error skips to the visibility block at the end, which shows the
                    // empty state on page 1.
                    if (obj.optInt("error") == 0) {
                        String data = obj.optString("data");
                        rewardInfo = new Gson().fromJson(data, UserRewardBean.class);
                        // Caption under the list: users with id 0 get the login prompt, and others
                        // get their rank, where myRank 0 means not ranked yet; for example, myRank
                        // 5 shows the rank prefix followed by 5 in the highlight color.
                        if (CCC.user().id == 0) {
                            binding.emptyText.setText(getString(R.string.not_login_reward));
                        } else {
                            if (rewardInfo.user.myRank == 0) {
                                SpannableTextUtils.setColoredText(binding.emptyText, getString(R.string.not_reward), getString(R.string.be_please_first), Color.parseColor("#F7A428"));
                            } else {
                                String rankPre = getString(R.string.current_reward_ranking);
                                String rank = String.valueOf(rewardInfo.user.myRank);
                                SpannableTextUtils.setColoredText(binding.emptyText, rankPre, rank, Color.parseColor("#F7A428"));
                            }
                        }
                        // The loading ring over the avatar stays visible until Glide reports
                        // success or failure; both listener methods return false, so Glide still
                        // updates the target itself.
                        binding.progress.avatarLoading.setVisibility(View.VISIBLE);
                        binding.progress.avatarImage.setBorderWidth(0);
                        binding.progress.avatarLoading.setBorderWidth(0);
                        Glide.with(RewardListActivity.this).load(rewardInfo.user.avatar).placeholder(R.mipmap.ic_head_coloring).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                binding.progress.avatarLoading.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.progress.avatarLoading.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(binding.progress.avatarImage);
                        // A non-empty page is appended, its top three are moved out on page 1
                        // only, and the method returns early so the block at the end does not run.
                        if (rewardInfo.rank.size() > 0) {
                            rewardList.addAll(rewardInfo.rank);
                            if (page == 1) {
                                moveTopThreeToHeader();
                            }
                            adapter.setData(rewardList);
                            binding.pageStatus.hide();
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            // An empty page shows a toast and the empty state; the block below
                            // then keeps the empty view on page 1 but shows the existing list
                            // again on later pages.
                            ToastUtils.show(getString(R.string.request_reward_list_empty));
                            binding.pageStatus.showEmptyData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure on a later page steps page back so the next scroll requests
                    // it again; for example, a failed page 3 leaves page at 2.
                    if (page > 1) {
                        RewardListActivity.this.page = page - 1;
                    }
                }
                // Reached after an empty page, a nonzero error or an exception.
                if (page == 1) {
                    binding.pageStatus.showEmptyData();
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.pageStatus.hide();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    binding.refreshLayout.setRefreshing(false);
                    // Only a failed first page offers a retry view; a failed later page lowers the
                    // page counter again so scrolling can request it once more, and shows the toast.
                    if (page == 1) {
                        // The retry view shows the refresh spinner and requests page 1 again.
                        binding.pageStatus.showNetError(v -> {
                            try {
                                binding.refreshLayout.setRefreshing(true);
                                loadRewards(page);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    } else if (RewardListActivity.this.page == page) {
                        // The counter is lowered only while the field still equals the failed
                        // page, so a refresh that has since reset it to 1 is left alone.
                        RewardListActivity.this.page = page - 1;
                    }
                    ToastUtils.show(getString(R.string.request_error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "page", String.valueOf(page), "book_id", String.valueOf(bookId));
    }

    /**
     * Fetches the coupon options for bookId and opens the toolbar panel with them; users with id 0
     * are sent to login instead.
     */
    private void requestUrgeInfo() {
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            return;
        }
        HttpHelper.postWithParams(ApiUrls.URGE_INFO, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    UrgeBean urgeBean = new Gson().fromJson(t, UrgeBean.class);
                    if (urgeBean.error == 0) {
                        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
                        showUrgeInfo(urgeBean.data);
                    } else {
                        ToastUtils.show(urgeBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.show(getString(R.string.request_error));
            }
        }, "book_id", String.valueOf(bookId));
    }

    /**
     * Pull-to-refresh handler. It clears the rows and resets page before asking for page 1, so the
     * reply replaces the list and passes the page check in loadRewards.
     */
    private void refresh() {
        binding.refreshLayout.setRefreshing(true);
        rewardList.clear();
        page = 1;
        loadRewards(1);
    }

    /**
     * Makes the six separate radio buttons behave as one group. Checking button i unchecks every
     * other button, whose own listeners then fire with b false and reset their text to the dark
     * color. The checked button's text turns white, and its coupon amount becomes selectedCoupon.
     */
    private void onRewardChecked(int i, UrgeBean.UrgeInfo.RewardInIt rewardInIt, CompoundButton compoundButton, boolean b) {
        if (b) {
            radioButtons.get(i).setChecked(true);
            selectedCoupon = rewardInIt.coupon;
            for (int p = 0; p < radioButtons.size(); p++) {
                if (p != i) {
                    radioButtons.get(p).setChecked(false);
                }
            }
            couponTexts.get(i).setTextColor(Color.WHITE);
        } else {
            radioButtons.get(i).setChecked(false);
            couponTexts.get(i).setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Spends selectedCoupon on bookId behind a progress dialog; the parameters shadow the fields
     * of the same names. On success the ranking reloads from page 1, the panel closes and the
     * local balance drops, so spending 50 calls addCoupon(-50). The server message is toasted
     * whether or not error is 0.
     */
    private void exchangeCoupon(int finishFlag, int selectedCoupon) {
        if (CCC.user().id == 0) {
            Navigator.openLogin(this);
            return;
        }
        getDialog().show();
        HttpHelper.postWithParams(ApiUrls.EXCHANGE_COUPON, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String t) {
                hideDialog();
                try {
                    ApiResponse apiResponse = new Gson().fromJson(t, ApiResponse.class);
                    if (apiResponse.error == 0) {
                        rewardList.clear();
                        page = 1;
                        loadRewards(1);
                        binding.toolbar.getRoot().setVisibility(View.GONE);
                        UserInfo.addCoupon(-selectedCoupon);
                    }
                    ToastUtils.show(apiResponse.msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hideDialog();
                ToastUtils.show(getString(R.string.request_error));
            }
        }, "type", String.valueOf(finishFlag), "coupon", String.valueOf(selectedCoupon), "book_id", String.valueOf(bookId));
    }

    /**
     * Shows one option's coupon amount and replaces button i's listener with one bound to that
     * option, so each opening of the panel binds fresh values.
     */
    private void bindRewardItem(int i, UrgeBean.UrgeInfo.RewardInIt rewardInIt) {
        try {
            couponTexts.get(i).setText(String.valueOf(rewardInIt.coupon));
            radioButtons.get(i).setOnCheckedChangeListener((compoundButton, b) -> onRewardChecked(i, rewardInIt, compoundButton, b));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The first (up to) three ranks are shown in the adapter header instead of the list.
    private void moveTopThreeToHeader() {
        List<RewardBean> topRewards = new ArrayList<>();
        // Takes the smaller of the size and 3, so 2 when only two ranks came back; each entry is
        // removed from rewardList by equality and handed to the header.
        int i = rewardInfo.rank.size() < 3 ? rewardInfo.rank.size() : 3;
        for (int k = 0; k < i; k++) {
            RewardBean rewardBean = rewardInfo.rank.get(k);
            rewardList.remove(rewardBean);
            topRewards.add(rewardBean);
        }
        adapter.setTopRewards(topRewards);
    }

    /**
     * Stores the finish flag and balance and shows the balance with two decimals in the default
     * locale's format, so 12.5 shows as 12.50. Then it binds reward_init entry i to button i for
     * all six buttons, so reward_init needs at least six entries; a shorter list throws, and the
     * caller's catch skips the remaining steps. Checking the first button fires its listener,
     * making it the default choice, when it was not already checked.
     */
    @SuppressLint("DefaultLocale")
    private void showUrgeInfo(UrgeBean.UrgeInfo data) {
        finishFlag = data.is_finish;
        userCoupon = data.userCoupon;
        binding.toolbar.textView7.setText(String.format("%.2f", Double.valueOf(data.userCoupon_float)));
        for (int i = 0; i < radioButtons.size(); i++) {
            bindRewardItem(i, data.reward_init.get(i));
        }
        radioButtons.get(0).setChecked(true);
    }

    /**
     * Sets up the list, pull-to-refresh, paging and the coupon panel controls, then starts the
     * first page load with the spinner showing.
     */
    @Override
    public void configViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new RewardAdapter(this, false);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Load the next page once a full page is shown and the last item is reached.
                if (totalItemCount >= page * 20) {
                    // With 20 rows per page, page 2 needs at least 40 items before the last fully
                    // visible item triggers a request; page is raised first so the callbacks
                    // compare against the new number.
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        page++;
                        loadRewards(page);
                    }
                }
            }
        });
        // Buttons and texts are added in matching order, because onRewardChecked and
        // bindRewardItem index both lists with the same i.
        radioButtons.add(binding.toolbar.radioButton1);
        radioButtons.add(binding.toolbar.radioButton2);
        radioButtons.add(binding.toolbar.radioButton3);
        radioButtons.add(binding.toolbar.radioButton4);
        radioButtons.add(binding.toolbar.radioButton5);
        radioButtons.add(binding.toolbar.radioButton6);
        couponTexts.add(binding.toolbar.textView1);
        couponTexts.add(binding.toolbar.textView2);
        couponTexts.add(binding.toolbar.textView3);
        couponTexts.add(binding.toolbar.textView4);
        couponTexts.add(binding.toolbar.textView5);
        couponTexts.add(binding.toolbar.textView6);
        // Tapping the divider closes the panel without exchanging.
        binding.toolbar.dividerView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                binding.toolbar.getRoot().setVisibility(View.GONE);
            }
        });
        binding.toolbar.textView8.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Navigator.openRecharge(RewardListActivity.this, bookId);
            }
        });
        binding.toolbar.contentLayout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Confirm click: with nothing chosen it shows a prompt; a choice above the
                // balance, such as 50 against 30, shows a toast and opens recharge; otherwise the
                // exchange is sent.
                if (selectedCoupon > 0) {
                    if (selectedCoupon > userCoupon) {
                        ToastUtils.show(getString(R.string.reward_coupon_not_enough));
                        Navigator.openRecharge(RewardListActivity.this, bookId);
                    } else {
                        exchangeCoupon(finishFlag, selectedCoupon);
                    }
                } else {
                    ToastUtils.show(getString(R.string.reward_click));
                }
            }
        });
        bindUrgeClick();
        // Same steps as refresh: clear the rows, reset page, then request page 1.
        binding.refreshLayout.setRefreshing(true);
        rewardList.clear();
        page = 1;
        loadRewards(1);
    }

    /**
     * Creates binding; the other overrides dereference it, so they depend on this running first.
     */
    @Override
    public View getLayoutView() {
        BaseActivity.setBarsStyle(this, R.color.white, true);
        binding = RefreshListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        binding.pageStatus.hide();
        // A missing extra keeps the current bookId, which is 0 for a new activity.
        bookId = getIntent().getIntExtra("book_id", bookId);
        // The footer's back image finishes the screen.
        ViewBinder.bindText(binding.footer.getRoot(), new ImageStyle(this::finish), new TextStyle(getString(R.string.exchange_coupon)));
    }

    @Override
    public void onBackPressed() {
        // Back closes the coupon panel first when it is showing; only a second press leaves the
        // screen.
        if (binding.toolbar.getRoot().getVisibility() == View.VISIBLE) {
            binding.toolbar.getRoot().setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clicks on loadMoreText open login for users with id 0, or otherwise load the coupon options.
     */
    public void bindUrgeClick() {
        binding.loadMoreText.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (CCC.user().id == 0) {
                    Navigator.openLogin(RewardListActivity.this);
                } else {
                    requestUrgeInfo();
                }
            }
        });
    }
}
