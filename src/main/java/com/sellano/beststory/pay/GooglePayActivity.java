/*
 * Runs one Google Play purchase per page. It creates an order on the server, connects the billing
 * client, looks up the product by the goods id and launches the billing flow. A completed purchase
 * is sent back to the server with the order number and purchase token. Only a paid answer consumes
 * the purchase, refreshes the user and posts a coin event. Failure paths record a payment
 * statistic with a numeric code and close the page. The exceptions are code 1301, which opens the
 * pending-order dialog, and a lost billing connection, which is only recorded. orderNum and client
 * are set by the order and billing steps and read by the later callbacks.
 */
package com.sellano.beststory.pay;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnPayCallBack;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.pay.支付统计;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Toast;
import com.sellano.beststory.User;
import com.sellano.beststory.databinding.LayoutPayBinding;

import config.BookFeatureFlags;

import java.util.Collections;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GooglePayActivity extends FragmentActivity implements OnPayCallBack {

    private LayoutPayBinding mBinding;
    /**
     * Source and touch point are passed unchanged into every payment statistic this page records.
     */
    private String 触点;
    private String 来源;
    private String goodsId;
    private String bookId;
    /**
     * Set from the create-order answer before billing starts, then sent with the purchase check.
     */
    String orderNum;
    /**
     * Null until startBilling runs; onDestroy checks for that before ending the connection.
     */
    private BillingClient client;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Ends the page's billing connection, so a later purchase reaches only the page that started it.
        if (client != null) client.endConnection();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Language.get().applyChange(this);
        mBinding = LayoutPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        goodsId = intent.getStringExtra("goods_id");
        来源 = intent.getStringExtra("来源");
        触点 = intent.getStringExtra("触点");
        try {
            // The pending-order dialog starts hidden with no elevation; 失败 with code 1301 raises
            // it, and its button closes the page.
            mBinding.dialogLay.setVisibility(View.GONE);
            mBinding.dialogLay.setElevation(0);
            mBinding.btnTv.setOnClickListener(v -> {
                mBinding.dialogLay.setVisibility(View.GONE);
                mBinding.dialogLay.setElevation(0);
                mBinding.pageStatus.hide();
                finish();
            });

            String text = getString(R.string.谷歌待支付订单提醒);
            String redText = getString(R.string.谷歌待支付订单提醒_1);
            String yellowText = getString(R.string.谷歌待支付订单提醒_2);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);

            // Bold-italics the first highlight phrase and colors the second. Both phrases must
            // occur in the text, or setSpan throws and the content text is left unset.
            int text1Index = text.indexOf(redText);
            int end = text1Index + redText.length();
            ssb.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), text1Index, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            int text2Index = text.indexOf(yellowText);
            int end2 = text2Index + yellowText.length();
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#F84F70")), text2Index, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.contentTv.setText(ssb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called outside the try, so a failure while formatting the dialog text does not stop the
        // payment.
        发起支付();
    }

    /**
     * Creates the order on the server, then buys the goods through Google Play Billing. Where
     * billing is unavailable (no Play Store), the page reports that the payment did not go
     * through and closes; the order stays unpaid.
     */
    @Override
    public void 发起支付() {
        mBinding.pageStatus.loading();
        // Order params are the user params plus the goods id, the payment type and the book id.
        HashMap<String, Object> param = User.params();
        param.put("goods_id", goodsId);
        param.put("payType", "GooglePay");
        param.put("book_id", bookId);
        new Http().json(BookFeatureFlags.createOrderUrl(), param, new HttpCallBack() {
            @Override
            public void onResult(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("error") == 0) {
                        // A missing data object throws here, and the catch falls through to the
                        // failure call below.
                        orderNum = json.optJSONObject("data").optString("orderNum");
                        startBilling();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on a non-zero error or an unreadable answer; code 41 records 2002 and
                // closes the page.
                获取金币(41, 0, null, goodsId, null);
            }

            @Override
            public void onError(Throwable error) {
                获取金币(41, 0, null, goodsId, null);
            }
        });
    }

    private void startBilling() {
        // The Billing library requires enablePendingPurchases before build. On an OK result with
        // purchases, each purchase is checked with the server in turn; any other result goes to 失败
        // as code 1003.
        client = BillingClient.newBuilder(this).enablePendingPurchases().setListener((result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    谷歌支付成功(purchase.getPurchaseToken(), purchase);
                }
            } else {
                // USER_CANCELED becomes subCode 1 so 失败 records a cancel, reason "1003_1"; any
                // other response code is kept as the subCode and recorded as a failure.
                失败(1003, result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED ? 1 : result.getResponseCode());
            }
        }).build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // A failed setup reports 1202, which shows the second cancel message and records a
                // cancel carrying the setup response code.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    失败(1202, result.getResponseCode());
                    return;
                }
                // The goods id is queried as a one-time in-app product, in a list holding just
                // that id.
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(goodsId)).setType(BillingClient.SkuType.INAPP).build();
                client.querySkuDetailsAsync(params, (skuResult, details) -> {
                    if (skuResult.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null && !details.isEmpty()) {
                        // Only one product was asked for, so the first details entry is the one to
                        // buy.
                        client.launchBillingFlow(GooglePayActivity.this, BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build());
                    } else {
                        // An error response or an empty details list reports 1201.
                        失败(1201, skuResult.getResponseCode());
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only recorded as 1001; the page stays open.
                连接断开();
            }
        });
    }

    @Override
    public void 失败(int code, int subCode) {
        try {
            // Code 1301 keeps the page open and stretches the window to full size, so the
            // pending-order dialog can cover it.
            if (code == 1301) {
                支付失败火山统计(code, subCode);
                runOnUiThread(() -> {
                    try {
                        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        mBinding.dialogLay.setElevation(1);
                        mBinding.dialogLay.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                // Each listed code shows its own toast and records either a cancel or a failure.
                // An unlisted code shows nothing and records nothing, but still closes the page.
                if (code == 1003) {
                    Toast.singleToast(R.string.冲值失败_用户取消了支付);
                    // Only a user cancel, turned into subCode 1 by the purchase listener, counts
                    // as a cancel here.
                    if (subCode == 1) {
                        支付取消火山统计(code, subCode);
                    } else {
                        支付失败火山统计(code, subCode);
                    }
                } else if (code == 1002) {
                    Toast.singleToast(R.string.冲值失败_用户取消了支付);
                    支付失败火山统计(code, subCode);
                } else if (code == 1102) {
                    Toast.singleToast(R.string.谷歌支付取消);
                    支付失败火山统计(code, subCode);
                } else if (code == 1101) {
                    Toast.singleToast(R.string.谷歌支付取消);
                    支付失败火山统计(code, subCode);
                } else if (code == 1201) {
                    Toast.singleToast(R.string.谷歌支付取消);
                    支付失败火山统计(code, subCode);
                } else if (code == 1202) {
                    Toast.singleToast(R.string.谷歌支付取消_2);
                    支付取消火山统计(code, subCode);
                } else if (code == 1203) {
                    Toast.singleToast(R.string.谷歌支付取消);
                    支付失败火山统计(code, subCode);
                }
                mBinding.pageStatus.hide();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void 谷歌支付成功(String purchaseToken, Purchase purchase) {
        // The server checks the purchase against the order; a paid answer credits the coins and the purchase is consumed.
        获取金币(40, 0, null, goodsId, null);
        HashMap<String, Object> param = User.params();
        param.put("orderNum", orderNum);
        param.put("goods_id", goodsId);
        param.put("purchaseToken", purchaseToken);
        new Http().json(BookFeatureFlags.orderStatusUrl(), param, new HttpCallBack() {
            @Override
            public void onResult(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // An answer with error 0 ends here: status 1 pays out, and any other status is
                    // reported as 44.
                    if (json.optInt("error") == 0) {
                        JSONObject data = json.optJSONObject("data");
                        if (data.optInt("status") == 1) {
                            // Consuming lets the same in-app product be bought again; the consume
                            // result is not checked.
                            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), (r, token) -> { });
                            // The server answer supplies the coupon count, the user value passed
                            // to Sera.refresh, and the paid amount for the purchase event.
                            获取金币(43, data.optInt("coupon"), data.optString("user"), goodsId, data.optString("pay_money"));
                        } else {
                            获取金币(44, 0, null, goodsId, null);
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A non-zero error or an unreadable answer records 2102.
                获取金币(45, 0, null, goodsId, null);
            }

            @Override
            public void onError(Throwable error) {
                // A network error during the check is handled like a failed order: code 41 and
                // statistic 2002.
                获取金币(41, 0, null, goodsId, null);
            }
        });
    }

    @Override
    public void 连接断开() {
        支付失败火山统计(1001);
    }

    /**
     * Maps result codes to page actions. 40 only shows the loader, 41 records 2002, 42 records
     * 2001 with a cancel toast, 44 records 2101 with a toast, and 45 records 2102. 43 completes
     * the sale. Every code other than 40 hides the loader and closes the page.
     */
    private void 获取金币(int errorCode, int coins, String token, String goodsCode, String money) {
        try {
            if (errorCode == 40) {
                mBinding.pageStatus.loading();
            } else if (errorCode == 42) {
                支付失败火山统计(2001);
                Toast.singleToast(R.string.冲值失败_用户取消了支付);
                mBinding.pageStatus.hide();
                finish();
            } else if (errorCode == 41) {
                支付失败火山统计(2002);
                mBinding.pageStatus.hide();
                finish();
            } else if (errorCode == 45) {
                支付失败火山统计(2102);
                mBinding.pageStatus.hide();
                finish();
            } else if (errorCode == 44) {
                支付失败火山统计(2101);
                Toast.singleToast(R.string.谷歌支付取消);
                mBinding.pageStatus.hide();
                finish();
            } else if (errorCode == 43) {
                Sera.refresh(token);
                EventBus.getDefault().post(new EventCoins());
                // pay_money is parsed as a double for the purchase event, so "0.99" gives 0.99.
                FbAndGg.get().purchaseSuccess(this, goodsCode, Double.parseDouble(money));
                支付统计.get().支付成功("google_0", goodsCode, money, coins, Sera.getUser().register_time);
                Toast.singleToast(R.string.购买成功);
                mBinding.pageStatus.hide();
                finish();
            } else {
                mBinding.pageStatus.hide();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reason joins code and sub-code with an underscore, so 1201 with response 4 gives
     * "1201_4".
     */
    private void 支付失败火山统计(int code, int subCode) {
        支付统计.get().支付失败("google_0", goodsId, 来源, 触点, code + "_" + subCode);
    }

    /**
     * Codes without a sub-code, such as 1001 or the 2xxx codes, are sent as the bare number.
     */
    private void 支付失败火山统计(int code) {
        支付统计.get().支付失败("google_0", goodsId, 来源, 触点, code + "");
    }

    /**
     * Uses the same reason format as failures, but is recorded as a cancel.
     */
    private void 支付取消火山统计(int code, int subCode) {
        支付统计.get().支付取消("google_0", goodsId, 来源, 触点, code + "_" + subCode);
    }
}
