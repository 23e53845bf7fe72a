package com.sellano.beststory.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.cyririx.lib.Sera;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GooglePayActivityTest {

    /** The order is made on the server, then Play billing (no Play Store here) is unavailable: the page says so and closes. */
    @Test
    public void withoutPlayBillingThePaymentDoesNotGoThroughAndThePageCloses() throws Exception {
        GooglePayActivity page = open();
        assertEquals(page.getString(R.string.谷歌支付取消_2), ShadowToast.getTextOfLatestToast());
    }

    /** A purchase Play billing hands over is checked with the server on its order: unpaid it is refused; paid, the coins are credited. */
    @Test
    public void aPurchaseCreditsCoinsOnlyWhenTheServerAnswersPaid() throws Exception {
        GooglePayActivity page = open();
        Purchase purchase = new Purchase("{\"productId\":\"coins_550\",\"purchaseToken\":\"play-token\"}", "");
        page.谷歌支付成功(purchase.getPurchaseToken(), purchase);
        assertTrue(AppRun.await(() -> page.getString(R.string.谷歌支付取消).equals(ShadowToast.getTextOfLatestToast())));

        double before = Sera.getUser().coupon_float;
        assertTrue(AppRun.server().markPaid(page.orderNum));
        page.谷歌支付成功(purchase.getPurchaseToken(), purchase);
        assertTrue(AppRun.await(() -> page.getString(R.string.购买成功).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 550, Sera.getUser().coupon_float, 0.01);
    }

    private GooglePayActivity open() throws Exception {
        AppRun.loginWithGoogle("gpay" + System.nanoTime());
        GooglePayActivity page = (GooglePayActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), GooglePayActivity.class)
                .putExtra("goods_id", "coins_550").putExtra("bookId", 0));
        assertTrue(AppRun.await(page::isFinishing));
        return page;
    }
}
