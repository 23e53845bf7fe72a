/*
 * Runs a two-step purchase flow inside an activity that has no screen of its own. onCreate reads
 * the intent extras and sets the PayerMax flag. getCountry may then look up the user's country
 * from a cached IP before initPaymentView opens a bottom dialog of payment channels. Picking a
 * channel either goes straight to toPay with the item passed in the intent, or opens a second
 * dialog whose goods are loaded by getGoodsList. toPay starts the chosen provider's activity and
 * finishes this one. The CCC flags and the cached user record are shared state, and
 * initPaymentView reads the PayerMax flag, so it must run only after the lookup has settled that
 * flag.
 */
package com.sellano.beststory.newpay.pay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.base.app.local.CacheManager;

import com.google.gson.Gson;

import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.ItemBookBinding3;
import com.sellano.beststory.binding.ItemBookCoverBinding;
import com.sellano.beststory.binding.LoadingStateBinding;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.pay.GooglePayActivity;
import com.sellano.beststory.newpay.payByUnipin.UNIPINPayActivity;
import com.sellano.beststory.newpay.payerMax.PayerMaxPayActivity;
import com.sellano.beststory.util.AnalyticsTracker;
import com.sellano.beststory.util.ClickUtils;
import com.sellano.beststory.util.DialogHelper;
import com.sellano.beststory.util.FacebookHelper;
import com.sellano.beststory.util.LanguageUtils;
import com.sellano.beststory.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends FragmentActivity {
    LoadingStateBinding mBinding;
    /**
     * Overwritten in onCreate by the bookId extra, which is null when the launching intent has
     * none; passed unchanged to every provider activity.
     */
    private String bookId = "0";
    /**
     * Compared in onCreate and handlePayTypeSelected with a fixed literal; when it matches,
     * goods_id, activity_id, money and money_show hold a preselected item and the goods list is
     * skipped.
     */
    private String from;
    private String goods_id, money, money_show;
    private int activity_id;

    /**
     * Runs a lookup only when the stored country is empty or the literal "API" and a "net_ip"
     * string is cached; every other path calls initPaymentView directly. On the lookup path
     * initPaymentView is called from the callbacks instead, and the early return stops it from
     * also running here, which would open the channel dialog twice.
     */
    private void getCountry() {
        try {
            if (TextUtils.isEmpty(CCC.user().country) || CCC.user().country.equals("API")) {
                String net_ip = CacheManager.getInstance().getString("net_ip");
                if (!TextUtils.isEmpty(net_ip)) {
                    HttpHelper.getWithParams(ApiUrls.IP_LOOKUP + net_ip, new AbstractRequestCallback<String>() {
                        @Override
                        public void onError(Throwable e, boolean isOnCallback) {
                            try {
                                Log.e("zzs", e.toString());
                                initPaymentView();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(String response) {
                            try {
                                // Writes the looked-up country back into the cached user_info
                                // record and turns PayerMax on for the listed codes; contains is
                                // used, so a code only has to include one of them. Any exception,
                                // such as a missing cached record or a null countryCode, lands in
                                // the catch, which still opens the channel dialog.
                                InfoBean infoBean = new Gson().fromJson(response, InfoBean.class);
                                UserInfo userInfo = CacheManager.getInstance().getObject("user_info", UserInfo.class);
                                userInfo.country = infoBean.country;
                                CacheManager.getInstance().putObject("user_info", userInfo);
                                if (infoBean.countryCode.contains("IN") || infoBean.countryCode.contains("PH") || infoBean.countryCode.contains("TH") || infoBean.countryCode.contains("VN")) {
                                    CCC.payerMaxPayIsShow = 1;
                                }
                                initPaymentView();
                            } catch (Exception e) {
                                e.printStackTrace();
                                initPaymentView();
                            }
                        }
                    }, "lang", "zh-CN");
                    return;
                }
            }
            initPaymentView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the channel to the server's pay_type code: 1 or any unknown value sends "2", 2 (UniPin)
     * sends "4", 3 (PayerMax) sends "8". On success the raw response is cached under "pay_faq",
     * and the goods dialog is shown only when the parsed error field is 0; otherwise the spinner
     * is hidden and nothing appears. On failure the loading view shows a retry that repeats the
     * request with the same arguments.
     */
    private void getGoodsList(final int pay_type, final Dialog pgDialog, final GoodsAdapter adapter1, final String currency) {
        String paytype = "2";
        if (pay_type == 2) {
            paytype = "4";
        } else if (pay_type == 3) {
            paytype = "8";
        }
        HttpHelper.postWithParams(ApiUrls.GOODS_LIST, new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                mBinding.loadingState.hide();
                CacheManager.getInstance().putString("pay_faq", response);
                GoodsInfoBean faqBean = new Gson().fromJson(response, GoodsInfoBean.class);
                if (faqBean.error == 0) {
                    adapter1.setData(faqBean.data.goods, faqBean.data.activity);
                    pgDialog.show();
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                try {
                    mBinding.loadingState.showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getGoodsList(pay_type, pgDialog, adapter1, currency);

                        }
                    });
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }, "currency", currency, "pay_type", paytype, "countryLocation", CCC.user().country, "pt", "1");
    }

    /**
     * Dismisses the channel dialog first. For a launch that already carries an item, payment
     * starts at once with the intent extras; otherwise the user still has to pick goods for this
     * channel.
     */
    private void handlePayTypeSelected(Dialog dialog, int paymentChannel) {
        dialog.dismiss();
        if (TextUtils.equals(from, "活动")) {
            toPay(paymentChannel, goods_id, activity_id, money, money_show);
        } else {
            initGoodsView(paymentChannel);
        }
    }

    /**
     * Builds the goods dialog but does not show it; getGoodsList shows it after a successful load,
     * while the activity's loading view spins until then. The close image dismisses the dialog and
     * finishes the activity. Regular goods are paid with activity_id 0.
     */
    private void initGoodsView(final int pay_type) {
        ItemBookCoverBinding itemBookCoverBinding = ItemBookCoverBinding.inflate(getLayoutInflater());
        final Dialog pgDialog = DialogHelper.buildDialog(this, itemBookCoverBinding.getRoot(), Gravity.BOTTOM, Gravity.CENTER, true);

        setTips(itemBookCoverBinding.textView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        itemBookCoverBinding.recyclerView.setLayoutManager(linearLayoutManager);
        final GoodsAdapter adapter = new GoodsAdapter(this);
        itemBookCoverBinding.recyclerView.setAdapter(adapter);
        itemBookCoverBinding.imageView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                pgDialog.dismiss();
                finish();
            }
        });
        adapter.setOnSelectGoodsListener(new GoodsAdapter.OnSelectGoodsListener() {
            @Override
            public void selectGoods(GoodsInfoBean.GDataBean.GoodsBean goodsBean) {
                pgDialog.dismiss();
                toPay(pay_type, goodsBean.google_id, 0, goodsBean.money, goodsBean.money_show);
            }

            @Override
            public void activityGoods(GoodsInfoBean.GDataBean.ActivityBean activityBean) {
                pgDialog.dismiss();
                if (LanguageUtils.isIndonesian()) {
                    toPay(pay_type, activityBean.google_id, activityBean.activity_id, activityBean.money, String.valueOf(activityBean.IDR));
                } else if (LanguageUtils.isMalay()) {
                    toPay(pay_type, activityBean.google_id, activityBean.activity_id, activityBean.money, String.valueOf(activityBean.RM));
                } else {
                    toPay(pay_type, activityBean.google_id, activityBean.activity_id, activityBean.money, String.valueOf(activityBean.money_show));
                }
            }

        });
        // Currency sent with the goods request: "RM" for Malay, an empty string for every other
        // locale.
        String faq = "";
        if (LanguageUtils.isMalay()) {
            faq = "RM";
        }
        mBinding.loadingState.showCircle(0);
        getGoodsList(pay_type, pgDialog, adapter, faq);
    }

    /**
     * Chooses channels from the app language and the CCC flags. Indonesian lists UniPin, badged as
     * recommended when unipin_send is above 0, then Google. Malay lists only Google. Thai and
     * every other language list Google, then PayerMax. If all applicable flags are off, the dialog
     * opens with an empty list. A channel tap goes to handlePayTypeSelected, and the close image
     * finishes the activity.
     */
    @SuppressLint("WrongConstant")
    private void initPaymentView() {
        ItemBookBinding3 itemBookBinding3 = ItemBookBinding3.inflate(getLayoutInflater());
        final Dialog ptDialog = DialogHelper.buildDialog(this, itemBookBinding3.getRoot(), Gravity.BOTTOM, Gravity.CENTER, true);
        itemBookBinding3.imageView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ptDialog.dismiss();
                finish();
            }
        });

        // channel 1: Google, 2: UniPin, 3: PayerMax
        List<PaymentChannelBean> channelList = new ArrayList<>();
        if (LanguageUtils.isIndonesian()) {
            if (CCC.unipinPayIsShow == 1) {
                channelList.add(new PaymentChannelBean(2, R.drawable.demo, R.string.payment_one, CCC.unipin_send > 0));
            }
            if (CCC.googlePayIsShow == 1) {
                channelList.add(new PaymentChannelBean(1, R.drawable.google_play, R.string.payment_two, false));
            }
        } else if (LanguageUtils.isMalay()) {
            if (CCC.googlePayIsShow == 1) {
                channelList.add(new PaymentChannelBean(1, R.drawable.google_play, R.string.payment_two, false));
            }
        } else if (LanguageUtils.isThai()) {
            if (CCC.googlePayIsShow == 1) {
                channelList.add(new PaymentChannelBean(1, R.drawable.google_play, R.string.payment_two, false));
            }
            if (CCC.payerMaxPayIsShow == 1) {
                channelList.add(new PaymentChannelBean(3, R.drawable.payermax, R.string.payment_three, false));
            }
        } else {
            if (CCC.googlePayIsShow == 1) {
                channelList.add(new PaymentChannelBean(1, R.drawable.google_play, R.string.payment_two, false));
            }
            if (CCC.payerMaxPayIsShow == 1) {
                channelList.add(new PaymentChannelBean(3, R.drawable.payermax, R.string.payment_three, false));
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        itemBookBinding3.recyclerView.setLayoutManager(linearLayoutManager);
        PaymentChannelAdapter paymentChannelAdapter = new PaymentChannelAdapter(this);
        itemBookBinding3.recyclerView.setAdapter(paymentChannelAdapter);
        paymentChannelAdapter.setData(channelList);
        paymentChannelAdapter.setPaymentChannelListener(channel -> handlePayTypeSelected(ptDialog, channel));
        setTips(itemBookBinding3.textView);
        ptDialog.show();
    }

    /**
     * Joins the two tip lines and a trailing space, then appends the Facebook link text, so both
     * spans start where the tips end. For example, a 40-character prefix and a 12-character link
     * give a span from 40 to 52. LinkMovementMethod is what lets the ClickableSpan receive taps,
     * and ClickUtils throttles the clicks. If anything throws, the TextView keeps its previous
     * text.
     */
    private void setTips(final TextView tv) {
        try {
            String text = getString(R.string.book_buy_tip) + "\n" + getString(R.string.book_buy_tip_two) + " ";
            String unlock = getString(R.string.book_buy_facebook);
            int strlen = text.length();
            int faqlen = unlock.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(text + unlock);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (ClickUtils.isClickAllowed()) {
                        FacebookHelper.openFacebook(PayActivity.this, 0);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);//设置文字颜色
                    ds.setTextSize(tv.getTextSize());
                    ds.setUnderlineText(true);//设置下划线
                }
            };
            builder.setSpan(clickableSpan, strlen, strlen + faqlen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));
            builder.setSpan(colorSpan, strlen, strlen + faqlen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(builder);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 去支付
     */
    private void toPay(int pay_type, String goods_id, int activity_id, String price, String price_id) {
        // Every branch passes bookId, goods_id, activity_id and price; UniPin and PayerMax also
        // get price_id, the display price, and Google does not. Only the Google branch logs a
        // begin-checkout event, in USD with price parsed as a double, so price must be numeric
        // there. finish() runs after any pay_type, including unknown ones that start nothing.
        switch (pay_type) {
            case 1: //google
                AnalyticsTracker.getInstance().logBeginCheckout(this, "google_pay", goods_id, "USD", Double.parseDouble(price));
                startActivity(new Intent(this, GooglePayActivity.class)
                        .putExtra("bookId", bookId)
                        .putExtra("goods_id", goods_id)
                        .putExtra("activity_id", activity_id)
                        .putExtra("price", price));
                break;
            case 2: //unipin
                startActivity(new Intent(this, UNIPINPayActivity.class)
                        .putExtra("bookId", bookId)
                        .putExtra("goods_id", goods_id)
                        .putExtra("activity_id", activity_id)
                        .putExtra("price", price)
                        .putExtra("price_id", price_id));
                break;
            case 3: //PayerMax
                startActivity(new Intent(this, PayerMaxPayActivity.class)
                        .putExtra("bookId", bookId)
                        .putExtra("goods_id", goods_id)
                        .putExtra("activity_id", activity_id)
                        .putExtra("price", price)
                        .putExtra("price_id", price_id));
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //切换语言
        LanguageUtils.applyLocale(this);
        mBinding = LoadingStateBinding.inflate(getLayoutInflater());
        this.setContentView(mBinding.getRoot());
        // Stays hidden until initGoodsView starts a goods request.
        mBinding.loadingState.hide();

        LanguageUtils.setLanguage(this, LanguageUtils.getLanguageName());
        bookId = getIntent().getStringExtra("bookId");
        from = getIntent().getStringExtra("from");
        // Item extras are read only for the matching from value; otherwise goods_id, money and
        // money_show stay null and activity_id stays 0.
        if (TextUtils.equals(from, "活动")) {
            goods_id = getIntent().getStringExtra("goods_id");
            activity_id = getIntent().getIntExtra("activity_id", 0);
            money = getIntent().getStringExtra("money");
            money_show = getIntent().getStringExtra("money_show");
        }

        // Resets the PayerMax flag on every launch, because the static CCC field may still hold a
        // value from an earlier visit. It must be set before getCountry, since initPaymentView
        // reads it, and the lookup can only switch it on, never off.
        if (CCC.user().country != null && (CCC.user().country.contains("印度") || CCC.user().country.contains("菲律宾") || CCC.user().country.contains("泰国") || CCC.user().country.contains("越南"))) {
            CCC.payerMaxPayIsShow = 1;
        } else {
            CCC.payerMaxPayIsShow = 0;
        }
        getCountry();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
