package com.sellano.beststory.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.商品;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventDiscount;
import com.cyririx.lib.event.EventPayCancel;
import com.cyririx.lib.event.EventPaySuccess;
import com.cyririx.lib.event.EventRefresh;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.pay.支付统计;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;
import com.sellano.beststory.R;
import com.sellano.beststory.User;
import com.sellano.beststory.databinding.ActivityNewPayBinding;
import com.sellano.beststory.http.Api;
import com.sellano.beststory.http.ApiUtil;
import com.sellano.beststory.utils.TextActivityLauncher;
import com.sellano.beststory.utils.AutoBuyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import perfect.planet.bean.优惠券;

import channel.ChannelItem;

import pay.ChannelRepository;

public class NewPayActivity extends Activity {
    protected ActivityNewPayBinding mBinding;
    private boolean isRequestDiscount = false;
    private boolean haveDisCount = false;
    private boolean isShow8DiscountDialog = false;
    private int bookId;
    private String source;
    private CountDownTimer countDownTimer;
    private 商品 goods;
    private ChannelItem channel;
    private List<商品> list6;
    private List<商品> list3;
    private NewGoodsAdapter goodsAdapter;
    private NewChannelAdapter channelAdapter;
    private boolean canPay = true;

    /**
     * popup is true for a backdrop tap, and checkPaySource for back or cancel. finish asks to
     * close the page when there is no offer to show. If no "discount_sku" list is stored, the
     * method finishes if asked and returns.
     */
    private void couponDialog(boolean popup, boolean checkPaySource, boolean finish) {
        try {
            List<优惠券> list = SP.get().getList("discount_sku", new TypeToken<List<优惠券>>() {
            });
            if (list != null) {
                if (popup || (checkPaySource && isShow8DiscountDialog)) {
                    if (finish) {
                        finish();
                        return;
                    }
                }
            } else {
                if (finish)
                    finish();
                return;
            }
            List<优惠券> list2 = SP.get().getList("discount_sku", new TypeToken<List<优惠券>>() {
            });
            优惠券 existNow = null;
            优惠券 existed8 = null;
            // If several entries have discount 8, the last one wins.
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).getDiscount() == 8) {
                    existed8 = list2.get(i);
                }
            }
            // Only an 8-discount whose remaining time still equals its full effect time counts.
            // After a trigger, remainTime drops by 1, so the same coupon never matches again here.
            if (existed8 != null && existed8.getRemainTime() == existed8.getEffectTime()) {
                existNow = existed8;
            }
            if (existNow != null) {
                // A popupTime of -1 on the tap path returns without triggering and without the
                // final finish().
                if (popup && existNow.getPopupTime() == -1) {
                    return;
                }
                // getGoods and the submit button read this key. It is written before the server
                // call is made.
                SP.get().putObject("current_discount_sku", existNow);
                HashMap<String, Object> map = User.params();
                map.put("discountId", existNow.getId());
                if (popup && existNow.getPopupTime() > 0) {
                    优惠券 finalDiscountBean = existNow;
                    // The delay is popupTime in seconds. For example, popupTime 3 waits 3000 ms
                    // before calling the server.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new Http().get(Api.TRIGGER_DISCOUNT, map, new HttpCallBack() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                                @Override
                                public void onResult(String response) {
                                    // This flag is set on any reply, even when "error" is
                                    // non-zero. A later back or cancel press with checkPaySource
                                    // then finishes the page.
                                    isShow8DiscountDialog = true;
                                    try {
                                        JSONObject json = new JSONObject(response);
                                        if (0 == json.optInt("error")) {
                                            for (int i = 0; i < list2.size(); i++) {
                                                if (list2.get(i).getId() == finalDiscountBean.getId()) {
                                                    // The end time is now plus remainTime seconds. For
                                                    // example, remainTime 600 ends 600000 ms from now.
                                                    // The decrement that follows stops the check above
                                                    // from matching this coupon again.
                                                    list2.get(i).setEndTime(System.currentTimeMillis() + list2.get(i).getRemainTime() * 1000L);
                                                    list2.get(i).setRemainTime(list2.get(i).getRemainTime() - 1);
                                                }
                                            }
                                            SP.get().putList("discount_sku", list2);
                                            try {
                                                // The refresh and the goods reload each have their
                                                // own try, so one failing still lets the other and
                                                // the EventDiscount post run.
                                                mBinding.popupAndFloatingFrame.refresh("pay", "buy", bookId, false, false, false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                getGoods();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            EventBus.getDefault().post(new EventDiscount());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }, existNow.getPopupTime() * 1000L);
                } else {
                    优惠券 finalDiscountBean = existNow;
                    new Http().get(Api.TRIGGER_DISCOUNT, map, new HttpCallBack() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onResult(String response) {
                            isShow8DiscountDialog = true;
                            try {
                                JSONObject json = new JSONObject(response);
                                if (0 == json.optInt("error")) {
                                    for (int i = 0; i < list2.size(); i++) {
                                        if (list2.get(i).getId() == finalDiscountBean.getId()) {
                                            list2.get(i).setEndTime(System.currentTimeMillis() + list2.get(i).getRemainTime() * 1000L);
                                            list2.get(i).setRemainTime(list2.get(i).getRemainTime() - 1);
                                        }
                                    }
                                    SP.get().putList("discount_sku", list2);
                                    try {
                                        mBinding.popupAndFloatingFrame.refresh("pay", "buy", bookId, false, false, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        getGoods();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    EventBus.getDefault().post(new EventDiscount());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                if (finish)
                    finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getData() {
        list6 = new ArrayList<>();
        list3 = new ArrayList<>();
        mBinding.pageStatus.loading();
        getGoods();
    }

    /**
     * There are two sources. A stored offer whose endTime is still ahead supplies the goods
     * without a network call. Otherwise goods come from ApiUtil.
     */
    private void getGoods() {
        优惠券 current = SP.get().getObject("current_discount_sku", 优惠券.class);
        if (current != null && current.getEndTime() > System.currentTimeMillis()) {
            haveDisCount = true;
            list3.clear();
            list3.addAll(current.getHalfScreenGoods());
            // The reader source shows the short list3. Every other source, null included, shows
            // the full list6.
            if (TextUtils.equals(source, "reader")) {
                collapse();
            }
            list6.clear();
            list6.addAll(current.getGoods());
            if (!TextUtils.equals(source, "reader")) {
                expand();
            }
            mBinding.discountCountdown.setVisibility(View.VISIBLE);
            mBinding.svipBtn.setVisibility(View.GONE);
            showCountDown(current.getEndTime());

            mBinding.tvDiscount.setText(current.getDiscount() == 8 ? getString(R.string.sales_8) : getString(R.string.sales_5));
            if (Language.get().泰语()) {
                mBinding.discountCountdown.setBackground(current.getDiscount() == 8 ? getDrawable(R.mipmap.bg_countdown_8_tha) : getDrawable(R.mipmap.bg_countdown_5_tha));
                mBinding.imgDiscountLabel.setImageDrawable(getDrawable(R.mipmap.icon_special_offer_label_tha));
            } else if (Language.get().越南语()) {
                mBinding.discountCountdown.setBackground(current.getDiscount() == 8 ? getDrawable(R.mipmap.bg_countdown_8_vi) : getDrawable(R.mipmap.bg_countdown_5_vi));
                mBinding.imgDiscountLabel.setImageDrawable(getDrawable(R.mipmap.icon_special_offer_label_vi));
            } else {
                mBinding.discountCountdown.setBackground(current.getDiscount() == 8 ? getDrawable(R.mipmap.bg_countdown_8) : getDrawable(R.mipmap.bg_countdown_5));
                mBinding.imgDiscountLabel.setImageDrawable(getDrawable(R.mipmap.icon_special_offer_label));
            }
            mBinding.tvLine.setVisibility(View.VISIBLE);
            mBinding.payNow.setTextColor(Color.parseColor("#333333"));
            mBinding.payNow.setTextSize(15);
            mBinding.tvDiscount.setVisibility(View.VISIBLE);
            showScale(mBinding.submitBtn);
        } else {
            haveDisCount = false;
            mBinding.tvLine.setVisibility(View.GONE);
            mBinding.tvDiscount.setVisibility(View.GONE);
            mBinding.discountCountdown.setVisibility(View.GONE);
            mBinding.svipBtn.setVisibility(View.VISIBLE);
            if (countDownTimer != null) {
                countDownTimer = null;
            }
            ApiUtil.get().getGoods(new OnSeraCallBack<List<商品>>() {
                @Override
                public void onResult(int resultCode, List<商品> datas, List<商品> allGoodsItem) {
                    mBinding.pageStatus.hide();
                    try {
                        // The offer key is checked again because couponDialog can store an active
                        // offer while this request is in flight. A late goods result must not
                        // overwrite the offer goods.
                        优惠券 current = SP.get().getObject("current_discount_sku", 优惠券.class);
                        if (current != null && current.getEndTime() > System.currentTimeMillis()) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only 43 fills the lists and 42 shows an error toast. 44 and 45 leave the
                    // lists as they were, while pageStatus is hidden for every code.
                    if (resultCode == 43) {
                        list3.clear();
                        list3.addAll(datas);
                        list6.clear();
                        list6.addAll(allGoodsItem);
                        if (TextUtils.equals(source, "reader")) {
                            collapse();
                        } else {
                            expand();
                        }
                    } else if (resultCode == 44) {

                    } else if (resultCode == 45) {

                    } else if (resultCode == 42) {
                        Toast.singleToast(R.string.pay_error_4);
                    }
                }
            });
        }
    }

    private void setTips(TextView tv) {
        try {
            // s ends with a space, so the link starts right after it. For example, s of length 40
            // and kefu of length 4 gives the span [40, 44).
            String s = getString(R.string.payment_tips) + "\n" + getString(R.string.payment_tips2) + " ";
            String ss = getString(R.string.kefu);
            int sLength = s.length();
            int ssLength = ss.length();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(s + ss);
            ClickableSpan kefuClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    TextActivityLauncher.launch(NewPayActivity.this, 0);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    // This keeps the link the same size as the rest of the TextView.
                    ds.setTextSize(tv.getTextSize());
                    ds.setUnderlineText(true);
                }
            };
            spannableString.setSpan(kefuClickableSpan, sLength, sLength + ssLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F84F70")), sLength, sLength + ssLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpan gets no taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCountDown(long endTime) {
        // A one-element array lets the anonymous timer write the value. Ticks every 100 ms drive
        // the tenths digit.
        final long[] nowTime = {endTime - System.currentTimeMillis()};
        countDownTimer = new CountDownTimer(nowTime[0], 100) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {
                nowTime[0] = l;
                int day = (int) (nowTime[0] / (1000 * 60 * 60 * 24));
                // Days are folded into hours. For example, 1 day 2 h 5 min 7.3 s shows as
                // "26:05:07.3".
                int hour = (int) ((nowTime[0] % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)) + day * 24;
                int minute = (int) ((nowTime[0] % (1000 * 60 * 60)) / (1000 * 60));
                int second = (int) ((nowTime[0] % (1000 * 60)) / 1000);
                // This is the tenths of a second. The % 60000 before % 1000 does not change the
                // result.
                int mse = (int) ((nowTime[0] % (1000 * 60) % 1000) / 100);

                // Only values below 10 are zero-padded, and hours may run past two digits.
                String hourText = hour >= 10 ? String.valueOf(hour) : "0" + hour;
                String minText = minute >= 10 ? String.valueOf(minute) : "0" + minute;
                String secText = second >= 10 ? String.valueOf(second) : "0" + second;
                mBinding.tvDiscountCountdown.setText(hourText + ":" + minText + ":" + secText + "." + mse);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                if (countDownTimer != null) {
                    countDownTimer = null;
                }
                mBinding.tvDiscountCountdown.setText("00:00:00.0");
            }
        };
        countDownTimer.start();
    }

    private void showScale(LinearContainer view) {
        try {
            // The view pulses between 90% and 100% around its center, 400 ms each way, reversing
            // forever.
            Animation animation = new ScaleAnimation(0.9f, 1.f, 0.9f, 1.f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(400);// 设置动画持续时间
            animation.setRepeatCount(Animation.INFINITE);// 设置重复次数
            animation.setRepeatMode(Animation.REVERSE);
            view.setAnimation(animation);
            animation.start();
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
    }

    private void toPay(String payType, String payChannel, String payCode) {
        mBinding.pageStatus.hide();
    }

    /**
     * This shows the full list6. The last item with recommend == 1 is preselected, and -1 means
     * none. An empty or null list leaves the adapter as it was.
     */
    private void expand() {
        mBinding.pageStatus.loading();
        if (list6 != null && list6.size() > 0) {
            int select = -1;
            for (int i = 0; i < list6.size(); i++) {
                if (list6.get(i).recommend == 1) {
                    select = i;
                }
            }
            goodsAdapter.setData(list6, select, haveDisCount);
            goods = goodsAdapter.getInitItem();
        }
        StatusBar.setStyle(this, R.color.white, true);
        mBinding.titleLay.setVisibility(View.VISIBLE);
        mBinding.view.setVisibility(View.GONE);
        mBinding.viewAllBtn.setVisibility(View.GONE);
        mBinding.rootLay.setBackgroundColor(getResources().getColor(R.color.white));
        mBinding.pageStatus.hide();
    }

    /**
     * This shows the half-screen list3 with the backdrop view and viewAllBtn on a dark background.
     * Selection follows the same recommend rule as expand().
     */
    private void collapse() {
        mBinding.pageStatus.loading();
        if (list3 != null && list3.size() > 0) {
            int select = -1;
            for (int i = 0; i < list3.size(); i++) {
                if (list3.get(i).recommend == 1) {
                    select = i;
                }
            }
            goodsAdapter.setData(list3, select, haveDisCount);
            goods = goodsAdapter.getInitItem();
        }
        mBinding.titleLay.setVisibility(View.GONE);
        mBinding.view.setVisibility(View.VISIBLE);
        mBinding.viewAllBtn.setVisibility(View.VISIBLE);
        mBinding.rootLay.setBackgroundColor(getResources().getColor(R.color.white_ff1f1f1f));
        mBinding.pageStatus.hide();
    }

    @SuppressLint("ResourceAsColor")
    public void initViews() {
        if (TextUtils.equals(source, "reader")) {
            collapse();
        } else {
            expand();
        }
        if (Language.get().泰语()) {
            mBinding.svipBtn.setImageResource(R.mipmap.icon_vip_tha);
        } else if (Language.get().越南语()) {
            mBinding.svipBtn.setImageResource(R.mipmap.icon_vip_vi);
        } else {
            mBinding.svipBtn.setImageResource(R.mipmap.icon_vip);
        }
        mBinding.svipBtn.setOnClickListener(view -> {
            if (Sera.getUser().id == 0) {
                AutoBuyManager.get().openForGuest(this, "pay", "baonian");
            } else {
                AutoBuyManager.get().openForUser(this, "pay", "baonian", bookId);
            }
        });
        // GridLayoutManager is a LinearLayoutManager, so it gives three columns laid out
        // vertically.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.goodsRv.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(16), false, 1));
        mBinding.goodsRv.setLayoutManager(layoutManager);
        goodsAdapter = new NewGoodsAdapter(this);
        mBinding.goodsRv.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((select, item) -> {
            goods = item;
            goodsAdapter.setSelect(select);
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.channelRv.setLayoutManager(manager);
        channelAdapter = new NewChannelAdapter(this);
        mBinding.channelRv.setAdapter(channelAdapter);
        channelAdapter.setData(ChannelRepository.INSTANCE.getChannels());
        channelAdapter.setOnItemClickListener((index, item) -> {
            channel = item;
            channelAdapter.setSelect(index);
        });
        // The default channel is the adapter's initial item and may be null. Submit then refuses
        // with a toast.
        channel = channelAdapter.getInitItem();
        // The backdrop view is visible only in the collapsed layout.
        mBinding.view.setOnClickListener(view -> {
            couponDialog(true, false, true);
        });
        // In reader mode cancel only returns to the collapsed list. Elsewhere the first press
        // tries an offer and the second one closes the page.
        mBinding.cancelBtn.setOnClickListener(view -> {
            if (TextUtils.equals(source, "reader")) {
                collapse();
            } else {
                if (!isRequestDiscount) {
                    isRequestDiscount = true;
                    couponDialog(false, true, true);
                } else {
                    finish();
                }
            }
        });
        mBinding.viewAllBtn.setOnClickListener(view -> {
            expand();
        });
        mBinding.submitBtn.setOnClickListener(view -> {
            if (goods == null) {
                Toast.singleToast(R.string.select_goods_not_null);
                return;
            }
            if (channel == null) {
                Toast.singleToast(R.string.select_channel_not_null);
                return;
            }

            // canPay is false between onPause and onResume, so taps while another screen is in
            // front are ignored.
            if (canPay) {
                优惠券 discountSku = SP.get().getObject("current_discount_sku", 优惠券.class);
                // The "coupons" source is used only when the item has proto_money_show and an
                // offer is stored.
                if (goods.proto_money_show != null && discountSku != null) {
                    ChannelRepository.INSTANCE.startPay(this, "coupons", "buy", goods.google_id, goods.money, channel.getType(), bookId);
                } else {
                    ChannelRepository.INSTANCE.startPay(this, "pay", "buy", goods.google_id, goods.money, channel.getType(), bookId);
                }
            }
        });
        setTips(mBinding.toKefu);
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityNewPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        StatusBar.setStyle(this, R.color.white, true);
        mBinding.viewHon.setVisibility(View.GONE);
        Language.get().applyChange(this);
        String lan = Language.get().getSp();
        Language.get().setLanguage(this, lan);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // bookId defaults to 0 when the extra is missing. A missing source is treated as not
        // "reader".
        bookId = intent.getIntExtra("bookId", 0);
        source = intent.getStringExtra("来源");
        String triggerPoint = intent.getStringExtra("触点");
        支付统计.get().支付页面曝光(source, triggerPoint);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with EventBus.getDefault().register(this) in onCreate.
        EventBus.getDefault().unregister(this);
    }

    //首次按返回键时先尝试领取优惠，不关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted only in the expanded layout (title visible) and only once.
        // Returning without calling super keeps default back handling from closing the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.titleLay.getVisibility() == View.VISIBLE && !isRequestDiscount) {
            isRequestDiscount = true;
            couponDialog(false, true, true);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getTag()) {
            // Only tag 2 reloads the goods.
            case 2:
                getData();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        canPay = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        canPay = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPaySuccess event) {
        // Both offer keys are cleared, so a paid offer is not shown again.
        finish();
        SP.get().putList("discount_sku", null);
        SP.get().putObject("current_discount_sku", null);
        EventBus.getDefault().post(new EventDiscount(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPayCancel event) {
        // After a cancelled payment an offer is tried without closing the page.
        couponDialog(false, false, false);
    }
}
