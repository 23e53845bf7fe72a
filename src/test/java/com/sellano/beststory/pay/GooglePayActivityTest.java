/*
 * Checks GooglePayActivity against the server from AppRun.server(). Each page is started with
 * goods_id and bookId and must end up finishing, because Play billing is unavailable here. It
 * leaves its orderNum for the test to mark paid or to query. Purchases are then handed over
 * directly through 谷歌支付成功 or through a PURCHASES_UPDATED broadcast. The latest toast and the
 * balance in Sera.getUser().coupon_float show whether the server accepted each one. The helpers
 * intent and open build that common start.
 */
package com.sellano.beststory.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.cyririx.lib.Sera;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.PayRun;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GooglePayActivityTest {

    /** The order is made on the server, then Play billing (no Play Store here) is unavailable: the page says so and closes. */
    @Test
    public void withoutPlayBillingThePaymentDoesNotGoThroughAndThePageCloses() throws Exception {
        GooglePayActivity page = open();
        // This is the 谷歌支付取消_2 text for billing that cannot be reached, not the plain 谷歌支付取消 text
        // that a refused purchase shows in the tests below.
        assertEquals(page.getString(R.string.谷歌支付取消_2), ShadowToast.getTextOfLatestToast());
    }

    /** A purchase Play billing hands over is checked with the server on its order: unpaid it is refused; paid, the coins are credited. */
    @Test
    public void aPurchaseCreditsCoinsOnlyWhenTheServerAnswersPaid() throws Exception {
        GooglePayActivity page = open();
        // The purchase is built from bare JSON for the same coins_550 product the page was opened
        // with, with an empty signature; only its token and the object itself are passed on.
        Purchase purchase = new Purchase("{\"productId\":\"coins_550\",\"purchaseToken\":\"play-token\"}", "");
        page.谷歌支付成功(purchase.getPurchaseToken(), purchase);
        // The order is still unpaid on the server, so this first delivery must end in the plain
        // cancel toast and credit nothing.
        assertTrue(AppRun.await(() -> page.getString(R.string.谷歌支付取消).equals(ShadowToast.getTextOfLatestToast())));

        // The balance is read after the refused attempt, so the 550 checked below comes from the
        // second delivery alone.
        double before = Sera.getUser().coupon_float;
        // The same purchase is sent again only after its order is marked paid; the 0.01 delta
        // below allows for double arithmetic on coupon_float.
        assertTrue(AppRun.server().markPaid(page.orderNum));
        page.谷歌支付成功(purchase.getPurchaseToken(), purchase);
        assertTrue(AppRun.await(() -> page.getString(R.string.购买成功).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 550, Sera.getUser().coupon_float, 0.01);
    }

    /**
     * A purchase Play delivers (its PURCHASES_UPDATED broadcast) after two earlier pages closed with paid orders reaches
     * only the page still open: its order is unpaid, so nothing is credited.
     */
    @Test
    public void aDeliveredPurchaseReachesOnlyTheOpenPage() throws Exception {
        AppRun.loginWithGoogle("gpay" + System.nanoTime());
        // Each of the two earlier pages creates an order that is then marked paid and destroyed.
        // If the broadcast still reached either one, it would credit 550 or 1200 coins and add
        // toasts.
        for (String goods : new String[]{"coins_550", "coins_1200"}) {
            ActivityController<GooglePayActivity> closed = Robolectric.buildActivity(GooglePayActivity.class, intent(goods)).setup();
            assertTrue(AppRun.await(closed.get()::isFinishing));
            assertTrue(AppRun.server().markPaid(closed.get().orderNum));
            closed.destroy();
        }
        GooglePayActivity open = (GooglePayActivity) AppRun.start(intent("coins_100"));
        assertTrue(AppRun.await(open::isFinishing));
        // Clears the toasts left by the billing failures, so the count below covers only what the
        // broadcast caused.
        ShadowToast.reset();

        ArrayList<String> data = new ArrayList<>(Collections.singletonList("{\"productId\":\"coins_100\",\"purchaseToken\":\"play-token-3\"}"));
        // RESPONSE_CODE 0 with one purchase entry and a signature list of the same length, one
        // empty signature.
        open.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data).putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList(""))));
        assertTrue(AppRun.await(() -> ShadowToast.shownToastCount() > 0));
        // Keeps draining the main looper for two real seconds, so that any slower delivery would
        // have shown its toast before the count is checked.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one toast, and it is the cancel one: only the open page answered, and its
        // coins_100 order was unpaid.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(open.getString(R.string.谷歌支付取消), ShadowToast.getTextOfLatestToast());
    }

    /** Recharge opened for book 2 -> Google Play -> goods: the page it starts creates the order for book 2. */
    @Test
    public void theGoogleOrderCarriesTheBookTheRechargeWasOpenedFor() throws Exception {
        AppRun.loginWithGoogle("gpay" + System.nanoTime());
        // PayRun opens the recharge page for book 2. Choosing channel 0 and its first goods makes
        // that page start the Google page, which is read from the chooser's shadow.
        Activity chooser = PayRun.openRecharge(2, 2);
        PayRun.chooseChannelAndFirstGoods(0);
        GooglePayActivity page = (GooglePayActivity) AppRun.start(shadowOf(chooser).getNextStartedActivity());
        assertTrue(AppRun.await(page::isFinishing));

        // pay/order/status, asked as CCC.user() with the page's orderNum, returns the order
        // together with the book_info it was created for.
        JSONObject order = AppRun.call(CCC.user(), "pay/order/status", "orderNum", page.orderNum).getJSONObject("data");
        assertEquals(2, order.getJSONObject("book_info").getInt("id"));
    }

    /**
     * Pages started this way all carry bookId "0"; only the last test reaches the page through
     * recharge with a real book.
     */
    private static Intent intent(String goods) {
        return new Intent(RuntimeEnvironment.getApplication(), GooglePayActivity.class).putExtra("goods_id", goods).putExtra("bookId", "0");
    }

    /**
     * Uses a fresh Google user on each call, via System.nanoTime, so balances and orders from
     * other tests never mix in. It then waits for the page to give up on billing.
     */
    private GooglePayActivity open() throws Exception {
        AppRun.loginWithGoogle("gpay" + System.nanoTime());
        GooglePayActivity page = (GooglePayActivity) AppRun.start(intent("coins_550"));
        assertTrue(AppRun.await(page::isFinishing));
        return page;
    }
}
