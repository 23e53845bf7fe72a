/*
 * Keeps the book id and its UrgeInfo once bindData runs, shows one tier button per entry of
 * reward_init, and tracks the selected tier index. The confirm button checks the tier's price
 * against the reader's coins before posting the exchange, and the pay button always leaves for the
 * pay page. bindData must come before any tier tap or confirm, since select and give read info.
 */
package dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.view.View;

import com.google.gson.Gson;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.container.LinearContainer;
import com.sellano.beststory.R;
import com.sellano.beststory.User;
import com.sellano.beststory.base.ApiResponse;
import com.sellano.beststory.bean.UrgeBean;
import com.sellano.beststory.databinding.DialogRewardBinding;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.utils.AutoBuyManager;

import java.util.HashMap;

/**
 * The newer reward page's gift dialog: the book's gift tiers (up to six), the reader's coins, and
 * the gift sent on the server as RewardListActivity sends it; too few coins opens the pay page
 * with the dialog's entry point. Reports 40 while the gift is on its way, 43 once the server took
 * it and 42 when it was refused or failed.
 */
public class RewardDialog extends BaseDialog<DialogRewardBinding, OnSeraCallBack> {

    /**
     * Entry-point tag handed to AutoBuyManager.startPay together with the source "reward".
     */
    private final String point;
    private final LinearContainer[] tiers;
    private final TextView[] tierTexts;
    private int bookId;
    private UrgeBean.UrgeInfo info;
    private int selected;

    public RewardDialog(Activity activity, String point) {
        super(activity, R.style.sera_dialog);
        this.point = point;
        // Parallel arrays: index i is both the i-th tier button and the i-th entry of reward_init.
        tiers = new LinearContainer[]{mBinding.btn1Lay, mBinding.btn2Lay, mBinding.btn3Lay, mBinding.btn4Lay, mBinding.btn5Lay, mBinding.btn6Lay};
        tierTexts = new TextView[]{mBinding.btn1Tv, mBinding.btn2Tv, mBinding.btn3Tv, mBinding.btn4Tv, mBinding.btn5Tv, mBinding.btn6Tv};
        for (int i = 0; i < tiers.length; i++) {
            int tier = i;
            tiers[i].setOnClickListener(v -> select(tier));
        }
        // A tap beside the panel closes it; taps on the panel stay in it.
        mBinding.readUnlockLayout.setOnClickListener(v -> close());
        mBinding.rootLay.setOnClickListener(v -> { });
        mBinding.payCoinsBtn.setOnClickListener(v -> recharge());
        mBinding.confirmBtn.setOnClickListener(v -> give());
    }

    @Override
    public DialogRewardBinding inflate(LayoutInflater inflater) {
        return DialogRewardBinding.inflate(inflater);
    }

    public void bindData(int bookId, UrgeBean.UrgeInfo data) {
        this.bookId = bookId;
        info = data;
        mBinding.mineCoins.setText(getContext().getString(R.string.reader_user_coins, String.valueOf(data.userCoupon)));
        for (int i = 0; i < tiers.length; i++) {
            // With three tiers, buttons 0 to 2 show their coupon prices and 3 to 5 are hidden; a
            // list longer than six shows only its first six.
            tiers[i].setVisibility(i < data.reward_init.size() ? View.VISIBLE : View.GONE);
            if (i < data.reward_init.size()) {
                tierTexts[i].setText(String.valueOf(data.reward_init.get(i).coupon));
            }
        }
        // Calls get(0), so reward_init must hold at least one tier; confirm then always has a tier
        // selected.
        select(0);
    }

    private void select(int tier) {
        selected = tier;
        for (int i = 0; i < tiers.length; i++) {
            tiers[i].setSelected(i == tier);
        }
        // Shows the selected tier's name; the prices stay on the buttons.
        mBinding.nameTv.setText(info.reward_init.get(tier).name);
    }

    private void give() {
        int coupon = info.reward_init.get(selected).coupon;
        // Equal coins are enough: a 50-coupon tier goes through with exactly 50 coins, while 49
        // opens the pay page and reports no code.
        if (coupon > info.userCoupon) {
            Toast.singleToast(R.string.reward_coupon_not_enough);
            recharge();
            return;
        }
        // Sent before the request, so the caller hears of the gift while it is still in flight.
        report(40);
        HashMap<String, Object> params = User.params();
        params.put("type", info.is_finish);
        params.put("coupon", coupon);
        params.put("book_id", bookId);
        new Http().form(ApiUrls.EXCHANGE_COUPON, params, new HttpCallBack() {
            @Override
            public void onResult(String responseBody) {
                // The server's msg is shown whether the gift succeeded or not; error 0 marks
                // success.
                ApiResponse answer = new Gson().fromJson(responseBody, ApiResponse.class);
                Toast.singleToast(answer.msg);
                // The dialog closes only on success, and the result code is reported after
                // closing.
                if (answer.error == 0) {
                    close();
                }
                report(answer.error == 0 ? 43 : 42);
            }

            @Override
            public void onError(Throwable e) {
                Toast.singleToast(R.string.something_went_error);
                // A network failure leaves the dialog open.
                report(42);
            }
        });
    }

    private void recharge() {
        // Closes the dialog before opening the pay page; no gift is sent and no code is reported.
        close();
        AutoBuyManager.get().startPay(getContext(), "reward", point, bookId);
    }

    /**
     * When no callback is set, the code is dropped.
     */
    private void report(int code) {
        if (callBack != null) {
            callBack.onResult(code);
        }
    }

    /**
     * Used by the outside tap, the pay path and a successful gift; it only dismisses, without
     * reporting a code.
     */
    public void close() {
        dismiss();
    }
}
