/*
 * Runs the same flow as UNIPINPayActivity for the PayerMax channel. It creates an order on the
 * server and opens PayerMaxWebActivity with the returned request URL. When that page returns code
 * 2003, it starts CheckOrderService with payType 2. The order request also sends the user's
 * country from CCC.user(). Intent extras are kept in fields because the analytics event, the
 * request and the later service start reuse them, and the activity finishes after a failed request
 * or a response that is not a success.
 */
package com.sellano.beststory.newpay.payerMax;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.sellano.beststory.base.CCC;
import com.sellano.beststory.binding.EmptyStateBinding;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.newpay.pay.CheckOrderService;
import com.sellano.beststory.util.AnalyticsTracker;
import com.sellano.beststory.util.LanguageUtils;

import org.json.JSONObject;

public class PayerMaxPayActivity extends FragmentActivity {
    private String bookId = "0";
    private String goods_id;
    private int activity_id;
    private String price;
    private String price_id;
    String orderNum;
    /**
     * Registering in a field initializer happens before the activity starts, as the Activity
     * Result API requires; results go to handleResult.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleResult);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.applyLocale(this);
        EmptyStateBinding mBinding = EmptyStateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.pageStatus.showPage(0);
        bookId = getIntent().getStringExtra("bookId");
        goods_id = getIntent().getStringExtra("goods_id");
        activity_id = getIntent().getIntExtra("activity_id", 0);
        price = getIntent().getStringExtra("price");
        price_id = getIntent().getStringExtra("price_id");

        // price must be a parseable number because it is parsed directly for the checkout event.
        AnalyticsTracker.getInstance().logBeginCheckout(this, "payerMax_pay", goods_id, "USD", Double.parseDouble(price));

        HttpHelper.postWithParams(ApiUrls.PAYERMAX_ORDER_URL, new AbstractRequestCallback<String>() {
            @Override
            public void onError(Throwable cause, boolean isOnCallback) {
                mBinding.pageStatus.hide();
                finish();
            }

            @Override
            public void onSuccess(String resultJson) {

                try {
                    JSONObject jsonObject = new JSONObject(resultJson);
                    // optInt gives 0 for a numeric 0 and also for a missing or non-numeric value,
                    // so all of these pass this check, unlike the string comparison in
                    // UNIPINPayActivity.
                    int error = jsonObject.optInt("error");
                    if (error == 0) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                        // The id comes from orderId and is saved before the page opens, because
                        // toService needs it afterwards; a missing data object throws and falls
                        // through to the failure path.
                        orderNum = jsonObject1.optString("orderId");
                        String requestUrl = jsonObject1.optString("requestUrl");
                        toWeb(requestUrl);
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBinding.pageStatus.hide();
                finish();
            }
        }, "goods_id", goods_id, "activity_id", String.valueOf(activity_id), "money", price_id, "money_us",price, "country", CCC.user().country, "book_id", bookId,"pt","1");
    }

    private void handleResult(ActivityResult activityResult) {
        // PayerMaxWebActivity sets 2003 in finish and onKeyDown; any other result just closes this
        // screen.
        if (activityResult.getResultCode() == 2003) {
            toService();
        } else {
            finish();
        }
    }

    private void toService() {
        try {
            // payType is 2 here and 1 in the Unipin flow; the screen finishes even if starting the
            // service fails.
            startService(new Intent(this, CheckOrderService.class).putExtra("payType", 2).putExtra("orderNum", orderNum).putExtra("goods_id", goods_id).putExtra("price", price));

        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }


    private void toWeb(String url) {
        Intent intent = new Intent(this, PayerMaxWebActivity.class);
        intent.putExtra("url", url);
        launcher.launch(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
