/*
 * Runs one PayerMax purchase, showing only a loading view of its own. onCreate reads the product
 * and price extras, logs a purchase event and asks the server for an order. On success it opens
 * PayerMaxWebActivity with the returned URL through launcher. When that page returns result code
 * 2005, 轮询 passes the stored orderNum to User.网页轮询 and the activity closes. Every other outcome
 * also finishes, and failed order requests are recorded through 支付统计; orderNum is the only state
 * carried from the order response to the page's result.
 */
package com.sellano.beststory.pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.cyririx.lib.Sera;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.pay.支付统计;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Language;
import com.sellano.beststory.User;
import com.sellano.beststory.databinding.LayoutPayBinding;
import com.sellano.beststory.http.Api;
import com.sellano.beststory.web.PayerMaxWebActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class PayerMaxPayActivity extends FragmentActivity {
    /**
     * Filled from the order response's orderId before the web page opens, and read by 轮询 once it
     * returns; it stays null if no order was created.
     */
    private String orderNum;
    private final ActivityResultLauncher<Intent> launcher;

    public PayerMaxPayActivity() {
        super();
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is created in the constructor. Any result code other than 2005 finishes this
        // activity.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // The web page reports a finished PayerMax payment with result code 2005
                    if (result.getResultCode() == 2005) {
                        轮询();
                    } else {
                        finish();
                    }
                }
        );
    }

    /**
     * The page's result comes back in the launcher callback registered in the constructor, not in
     * this method.
     */
    private void toWeb(String url) {
        Intent intent = new Intent(this, PayerMaxWebActivity.class);
        intent.putExtra("url", url);
        launcher.launch(intent);
    }

    /**
     * Finishes straight after the hand-off, so this activity does not wait on whatever User.网页轮询
     * does next.
     */
    private void 轮询() {
        User.网页轮询("payermax", orderNum);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Language.get().applyChange(this);
        LayoutPayBinding mBinding = LayoutPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.pageStatus.loadPage(0);
        // bookId and activity_id default to 0 when the starting intent lacks them; the string
        // extras are null when absent.
        int book_id = getIntent().getIntExtra("bookId", 0);
        String goods_id = getIntent().getStringExtra("goods_id");
        int activityId = getIntent().getIntExtra("activity_id", 0);
        String price = getIntent().getStringExtra("price");
        String money = getIntent().getStringExtra("展示价格");
        String 来源 = getIntent().getStringExtra("来源");
        String 触点 = getIntent().getStringExtra("触点");
        // price must be a numeric string, because a null or non-numeric value throws here before
        // any order request is made.
        FbAndGg.get().purchase(this, "payerMax_pay", goods_id, "USD", Double.parseDouble(price));
        HashMap<String, Object> args = User.params();
        args.put("pt", App.get().getSite());
        args.put("book_id", book_id);
        args.put("goods_id", goods_id);
        // goods_id is sent under both goods_id and productId, while money_us carries price and
        // money carries the 展示价格 extra.
        args.put("productId", goods_id);
        args.put("activity_id", activityId);
        args.put("money_us", price);
        args.put("money", money);
        args.put("country", Sera.getUser().country);
        new Http().get(Api.PAY_PAYER_MAX_ORDER, args, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                // Both callbacks hide the page status view first, so loading ends whichever branch
                // follows.
                mBinding.pageStatus.hide();
                支付统计.get().支付失败("payermax", goods_id, 来源, 触点, "3001");
                finish();
            }

            @Override
            public void onResult(String origin) {
                mBinding.pageStatus.hide();
                try {
                    JSONObject object = new JSONObject(origin);
                    // optInt returns 0 when the error key is missing, so such a response is
                    // treated as a success.
                    if (object.optInt("error") == 0) {
                        JSONObject data = object.optJSONObject("data");
                        orderNum = data.optString("orderId");
                        String payUrl = data.optString("requestUrl");
                        toWeb(payUrl);
                    } else {
                        支付统计.get().支付失败("payermax", goods_id, 来源, 触点, "3002");
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
        });
    }
}
