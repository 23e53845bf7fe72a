/*
 * Shows the urge/reward page for one book, whose id comes from the Intent, and lets the user spend
 * coupons on it. loadUrgeInfo fetches the page and showUrgeInfo fills the header, the reward grid
 * and the recommended books. It also binds six radio buttons and six coupon labels in a hidden
 * bottom panel (includedBar). Checking a button stores its coupon value in selectedCoupon.
 * Confirming checks that value against userCoupon and either opens recharge or calls
 * exchangeCoupon, which on success reloads the page and deducts the coupons locally. A login
 * broadcast received by LoginReceiver reloads the page; the receiver is registered in initDatas
 * and unregistered in onDestroy.
 */
package com.sellano.beststory.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.sellano.beststory.R;
import com.sellano.beststory.binding.FragmentListStatusBinding;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.base.BaseActivity;
import com.sellano.beststory.bean.UrgeBean;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.adapter.BookStoreAdapter;
import com.sellano.beststory.adapter.UrgeAdapter;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.Navigator;
import com.sellano.beststory.util.SafeClickListener;
import com.sellano.beststory.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UrgeActivity extends BaseActivity {
    FragmentListStatusBinding binding;
    int bookId;
    int selectedCoupon;
    /**
     * Copied from is_finish in the last reply and sent back as "type" when coupons are exchanged.
     */
    int isFinish;
    /**
     * The user's balance from the last reply, compared against selectedCoupon before an exchange
     * is sent.
     */
    double userCoupon;

    UrgeAdapter rewardAdapter;
    BookStoreAdapter recommendAdapter;
    GridLayoutManager rewardLayoutManager;
    LoginReceiver loginReceiver;

    /**
     * Index i of rewardCheckBoxes pairs with index i of rewardCouponViews. Both lists are filled
     * in configViews with six entries each, and showUrgeInfo relies on that count.
     */
    List<RadioButton> rewardCheckBoxes = new ArrayList<>();
    List<TextView> rewardCouponViews = new ArrayList<>();

    private void loadUrgeInfo() {
        HttpHelper.postWithParams(ApiUrls.URGE_INFO, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String responseText) {
                // The refresh spinner and the status overlay are cleared before parsing, so they
                // go away even when the reply is an error or cannot be parsed.
                binding.refreshLayout.setRefreshing(false);
                binding.statusLayout.hide();
                try {
                   UrgeBean bean = new Gson().fromJson(responseText, UrgeBean.class);
                    if (bean.error == 0) {
                        showUrgeInfo(bean.data);
                    }else {
                        ToastUtils.show(bean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    ToastUtils.show(getString(R.string.network_error));
                    binding.refreshLayout.setRefreshing(false);
                    // The network-error view's retry starts the spinner again and repeats the same
                    // request for the same bookId.
                    binding.statusLayout.showNetError(v -> {
                        try {
                            binding.refreshLayout.setRefreshing(true);
                            loadUrgeInfo();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        },"book_id",String.valueOf(bookId));

    }

    /**
     * Closes this screen after opening the detail page, so pressing back from the detail page does
     * not return here.
     */
    private void navigateToBook(int bookId) {
        Navigator.openBookDetail(this, bookId);
        finish();
    }

    private void refresh() {
        binding.refreshLayout.setRefreshing(true);
        loadUrgeInfo();
    }

    /**
     * Keeps a single selection across the six buttons by hand: checking one stores its coupon and
     * unchecks every other button. Each button has its own listener, so an unchecked button comes
     * back here with isChecked false and its label returns to dark text. Example: checking
     * position 2 with coupon 50 sets selectedCoupon to 50, unchecks positions 0, 1, 3, 4 and 5,
     * and turns label 2 white. Unchecking does not reset selectedCoupon; it keeps the last value
     * picked.
     */
    private void onRewardChecked(int position, UrgeBean.UrgeInfo.RewardInIt reward, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            rewardCheckBoxes.get(position).setChecked(true);
            selectedCoupon = reward.coupon;
            for (int i = 0; i < rewardCheckBoxes.size(); i++) {
                if (i != position) {
                    rewardCheckBoxes.get(i).setChecked(false);
                }
            }
            rewardCouponViews.get(position).setTextColor(Color.WHITE);
        } else {
            rewardCheckBoxes.get(position).setChecked(false);
            rewardCouponViews.get(position).setTextColor(Color.parseColor("#333333"));
        }
    }

    private void exchangeCoupon(int isFinish, int coupon) {

        // Signed-out users, with id 0, are sent to login and no request is made; this screen stays
        // open.
        if (CCC.user().id==0){
            Navigator.openLogin(this);
            return;
        }
        binding.statusLayout.showCircle(0);
        HttpHelper.postWithParams(ApiUrls.URGE_REWARD, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String body) {
                binding.statusLayout.hide();
                try {
                    ApiResponse bean = new Gson().fromJson(body, ApiResponse.class);
                    if (bean.error == 0) {
                        // After a successful exchange the page is reloaded, the panel is hidden
                        // and the spent amount is taken off the locally held balance by adding its
                        // negative.
                        binding.refreshLayout.setRefreshing(true);
                        loadUrgeInfo();
                        binding.includedBar.getRoot().setVisibility(View.GONE);
                        UserInfo.addCoupon(-coupon);
                    }
                    // The server message is shown whether or not the exchange succeeded.
                    ToastUtils.show(bean.msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    binding.statusLayout.hide();
                    ToastUtils.show(getString(R.string.network_error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, "type", String.valueOf(isFinish), "coupon", String.valueOf(coupon), "book_id", String.valueOf(bookId));

    }

    /**
     * The label shows the coupon value, and the listener captures this position and reward so that
     * a later check reports the right pair.
     */
    private void bindRewardItem(final int position, UrgeBean.UrgeInfo.RewardInIt reward) {
        try {
            rewardCouponViews.get(position).setText(String.valueOf(reward.coupon));
            rewardCheckBoxes.get(position).setOnCheckedChangeListener((button, isChecked) -> {
                onRewardChecked(position, reward, button, isChecked);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUrgeInfo(UrgeBean.UrgeInfo bean) {
        isFinish = bean.is_finish;
        userCoupon = bean.userCoupon_float;
        // The grid uses one column per reward, up to five. For example, 3 rewards give 3 columns
        // and 8 rewards give 5 columns. With no rewards the grid keeps whatever layout manager it
        // already had.
        if (bean.reward_info.size() > 0) {
            binding.listView.setNestedScrollingEnabled(false);
            if (bean.reward_info.size() < 5) {
                rewardLayoutManager = new GridLayoutManager(this, bean.reward_info.size());
            } else {
                rewardLayoutManager = new GridLayoutManager(this, 5);
            }
            rewardLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.listView.setLayoutManager(rewardLayoutManager);
        }

        // is_finish 0 picks the update-reminder texts and icon; any other value picks the
        // whole-book texts and icon.
        if (bean.is_finish == 0) {
            binding.iconView.setImageResource(R.drawable.ic_update);
            binding.textOne.setText(getResources().getString(R.string.update_reminder));
            binding.textTwo.setText(getResources().getString(R.string.reward_update_tip));
            binding.textThree.setText(getResources().getString(R.string.exchange_immediately));
        } else {
            binding.iconView.setImageResource(R.drawable.ic_full);
            binding.textOne.setText(getResources().getString(R.string.urge_update_tip));
            binding.textTwo.setText(getResources().getString(R.string.full_tip));
            binding.textThree.setText(getResources().getString(R.string.exchange_the_whole_book_now));
        }

        binding.textFour.setText(String.valueOf(bean.reward_money));
        binding.includedBar.textView7.setText(String.valueOf(bean.userCoupon_float));
        rewardAdapter.setData(bean.reward_info);
        recommendAdapter.setData(bean.recommend);

        // Binds every one of the six buttons to reward_init by index, so reward_init needs at
        // least six entries. A shorter list throws here, and the exception is caught by the try in
        // onSuccess.
        for (int i = 0; i < rewardCheckBoxes.size(); i++) {
            bindRewardItem(i, bean.reward_init.get(i));
        }
        // Checking the first button runs its listener, so selectedCoupon starts at reward_init's
        // first coupon.
        rewardCheckBoxes.get(0).setChecked(true);
    }

    @Override
    public void configViews() {
        // The coupon panel starts hidden; textThree opens it only for a signed-in user.
        binding.includedBar.getRoot().setVisibility(View.GONE);

        binding.textThree.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (CCC.user().id==0){
                    Navigator.openLogin(UrgeActivity.this);
                    return;
                }
                binding.includedBar.getRoot().setVisibility(View.VISIBLE);
            }
        });

        binding.secondListView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.secondListView.setLayoutManager(layoutManager);
        rewardAdapter = new UrgeAdapter(this);
        recommendAdapter = new BookStoreAdapter(this, false, 1);
        binding.listView.setAdapter(rewardAdapter);
        binding.secondListView.setAdapter(recommendAdapter);

        recommendAdapter.setOnBookClickListener(bookId -> {
            navigateToBook(bookId);
        });

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.refreshLayout.setOnRefreshListener(() -> {
            refresh();
        });

        rewardCheckBoxes.add(binding.includedBar.radioButton1);
        rewardCheckBoxes.add(binding.includedBar.radioButton2);
        rewardCheckBoxes.add(binding.includedBar.radioButton3);
        rewardCheckBoxes.add(binding.includedBar.radioButton4);
        rewardCheckBoxes.add(binding.includedBar.radioButton5);
        rewardCheckBoxes.add(binding.includedBar.radioButton6);

        rewardCouponViews.add(binding.includedBar.textView1);
        rewardCouponViews.add(binding.includedBar.textView2);
        rewardCouponViews.add(binding.includedBar.textView3);
        rewardCouponViews.add(binding.includedBar.textView4);
        rewardCouponViews.add(binding.includedBar.textView5);
        rewardCouponViews.add(binding.includedBar.textView6);

        // Tapping the divider closes the panel without exchanging anything.
        binding.includedBar.dividerView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                binding.includedBar.getRoot().setVisibility(View.GONE);
            }
        });
        binding.includedBar.textView8.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
               Navigator.openRecharge(UrgeActivity.this,bookId);
            }
        });
        // The confirm action works in three steps. If nothing is selected (0), it asks the user to
        // pick one. If the pick is more than the balance, it opens recharge. Otherwise it
        // exchanges. For example, with a userCoupon of 30.5, picking 50 opens recharge and picking
        // 20 sends the exchange.
        binding.includedBar.contentLayout.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (selectedCoupon > 0) {
                    if (selectedCoupon > userCoupon) {
                        ToastUtils.show(getString(R.string.credit_insufficient_tip));
                        Navigator.openRecharge(UrgeActivity.this,bookId);
                    } else {
                        exchangeCoupon(isFinish, selectedCoupon);
                    }
                } else {
                    ToastUtils.show(getString(R.string.select_one));
                }
            }
        });

        // The first load starts only after the button and label lists are filled, because
        // showUrgeInfo indexes into them.
        binding.refreshLayout.setRefreshing(true);
        loadUrgeInfo();
    }

    @Override
    public View getLayoutView() {
        setBarsStyle(this, R.color.colorMain, true);
        binding = FragmentListStatusBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initDatas() {
        binding.imageView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // A missing extra leaves bookId at 0, and that value is still sent with every request.
        bookId = getIntent().getIntExtra("book_id", 0);
        binding.textFive.setText(getResources().getString(R.string.credit_exchange_tip));
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(CCC.TAG_LOGIN_FILTER_ACTION);
        registerReceiver(loginReceiver, filter);
    }

    /**
     * Back first closes an open coupon panel and only leaves the screen when the panel is already
     * hidden.
     */
    @Override
    public void onBackPressed() {
        if (binding.includedBar.getRoot().getVisibility() == View.VISIBLE) {
            binding.includedBar.getRoot().setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            try {
                // Only the login action is registered in the filter; the check here guards the
                // reload anyway.
                if (intent.getAction().equals(CCC.TAG_LOGIN_FILTER_ACTION)) {
                    loadUrgeInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initDatas has registered the
        // receiver.
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
        }

    }
}
