/*
 * Runs one UniPin purchase, showing only a loading view of its own. onCreate reads the product and
 * price extras, logs a purchase event and requests an order from the server. On success it opens
 * UnipinWebActivity with the returned payment URL through launcher. When that page returns result
 * code 2004, 轮询 passes the stored orderNum to User.网页轮询 and the activity closes. Any other result,
 * an HTTP error or an error response also finishes, the last two after a 支付统计 failure record;
 * orderNum is the only state shared from the order response to the page result.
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
import com.sellano.beststory.web.UnipinWebActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class UNIPINPayActivity extends FragmentActivity {
    /**
     * Set from the order response before the web page opens and read by 轮询 after it returns; it
     * stays null when no order was created.
     */
    private String orderNum;
    private final ActivityResultLauncher<Intent> launcher;

    public UNIPINPayActivity() {
        super();
        // Registered in the constructor because registerForActivityResult must run before the
        // activity is STARTED. Other result codes, including a plain back press, close this
        // activity.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // The web page reports a finished UniPin payment with result code 2004
                    if (result.getResultCode() == 2004) {
                        轮询();
                    } else {
                        finish();
                    }
                }
        );
    }

    /**
     * The web page's result is delivered to the launcher callback from the constructor rather than
     * returned here.
     */
    private void toWeb(String url) {
        Intent intent = new Intent(this, UnipinWebActivity.class);
        intent.putExtra("url", url);
        launcher.launch(intent);
    }

    /**
     * Finishes right after handing the order over, so this activity does not wait for what
     * User.网页轮询 does with it.
     */
    private void 轮询() {
        User.网页轮询("unipin", orderNum);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Language.get().applyChange(this);
        LayoutPayBinding mBinding = LayoutPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.pageStatus.loadPage(0);
        // bookId and activity_id fall back to 0 when missing from the intent; the string extras
        // are null when absent.
        int book_id = getIntent().getIntExtra("bookId", 0);
        String goods_id = getIntent().getStringExtra("goods_id");
        int activityId = getIntent().getIntExtra("activity_id", 0);
        String price = getIntent().getStringExtra("price");
        String money = getIntent().getStringExtra("展示价格");
        String 来源 = getIntent().getStringExtra("来源");
        String 触点 = getIntent().getStringExtra("触点");
        // price has to parse as a number, since a null or non-numeric value throws here before the
        // order request is sent.
        FbAndGg.get().purchase(this, "Unipin_pay", goods_id, "USD", Double.parseDouble(price));
        // The request sends goods_id twice, as goods_id and productId, with price as money_us and
        // the 展示价格 extra as money.
        HashMap<String, Object> args = User.params();
        args.put("pt", App.get().getSite());
        args.put("book_id", book_id);
        args.put("goods_id", goods_id);
        args.put("productId", goods_id);
        args.put("activity_id", activityId);
        args.put("money_us", price);
        args.put("money", money);
        args.put("country", Sera.getUser().country);
        new Http().get(Api.PAY_UNIPIN_ORDER, args, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                // The page status view is hidden at the start of both callbacks, so loading ends
                // on every path.
                mBinding.pageStatus.hide();
                支付统计.get().支付失败("unipin", goods_id, 来源, 触点, "3001");
                finish();
            }

            @Override
            public void onResult(String origin) {
                mBinding.pageStatus.hide();
                try {
                    JSONObject object = new JSONObject(origin);
                    // optInt yields 0 when the error key is absent, so a response without it is
                    // taken as success.
                    if (object.optInt("error") == 0) {
                        JSONObject data = object.optJSONObject("data");
                        // The UniPin response uses the field names orderNum and payUrl, unlike the
                        // orderId and requestUrl of the PayerMax response.
                        orderNum = data.optString("orderNum");
                        String payUrl = data.optString("payUrl");
                        String payKey = data.optString("paySignature");
                        toWeb(payUrl);
                    } else {
                        支付统计.get().支付失败("unipin", goods_id, 来源, 触点, "3002");
                        finish();
                    }
                } catch (Exception e) {
                    // Malformed JSON, or a response lacking the data object, ends up here and
                    // closes the activity with no failure record.
                    e.printStackTrace();
                    finish();
                }
            }
        });
    }
}
