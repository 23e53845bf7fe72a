/*
 * Runs PayerMaxPayActivity and UNIPINPayActivity against the server from AppRun.server(). The
 * order helper starts one of them for a goods id, and PayRun.checkout carries it into its web
 * checkout page and returns the order number. The test marks that order paid or leaves it unpaid.
 * poll then lets the activity's order checks run on the main looper. Afterwards the activity must
 * be finishing, and coupon_float must have grown by the goods' coins only if the order was paid.
 */
package com.sellano.beststory.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cyririx.lib.Sera;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.PayRun;
import com.sellano.beststory.web.PayerMaxWebActivity;
import com.sellano.beststory.web.UnipinWebActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The middle version's web orders: pay/PayerMaxPayActivity and pay/UNIPINPayActivity with their web/ checkout pages. */
@RunWith(RobolectricTestRunner.class)
public class WebPayActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        // A fresh user per test gives each one its own balance to compare against.
        AppRun.loginWithGoogle("pay" + System.nanoTime());
        server = AppRun.server();
    }

    private Activity order(Class<? extends Activity> screen, String goodsId) throws Exception {
        // Every order uses the same extras: bookId and activity_id are the int 0, price and 展示价格
        // are "0.99", 来源 is pay and 触点 is buy. Only goods_id varies.
        return AppRun.start(new Intent(app, screen).putExtra("bookId", 0).putExtra("goods_id", goodsId).putExtra("activity_id", 0)
                .putExtra("price", "0.99").putExtra("展示价格", "0.99").putExtra("来源", "pay").putExtra("触点", "buy"));
    }

    /** Lets the order poll of User.网页轮询 run its four checks, 2 s apart. */
    private static void poll() {
        // Five rounds cover the four checks with one to spare. Each round lets pending work
        // finish, allows 300 ms of real time, then advances the main looper by the 2 s gap between
        // checks.
        for (int i = 0; i < 5; i++) {
            AppRun.await(() -> true);
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than dropping it.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    @Test
    public void paidPayerMaxCheckoutCreditsTheCoinsOnClose() throws Exception {
        double before = Sera.getUser().coupon_float;
        Activity payer = order(PayerMaxPayActivity.class, "coins_100");
        String orderNum = PayRun.checkout(payer, PayerMaxWebActivity.class);
        // The order is marked paid before poll runs, so the activity's checks find it paid.
        assertTrue(server.markPaid(orderNum));
        poll();

        assertTrue(payer.isFinishing());
        // coins_100 must credit exactly 100, with no tolerance.
        assertEquals(before + 100, Sera.getUser().coupon_float, 0);
    }

    @Test
    public void unpaidUniPinCheckoutClosesWithoutCredit() throws Exception {
        double before = Sera.getUser().coupon_float;
        Activity payer = order(UNIPINPayActivity.class, "coins_100");
        PayRun.checkout(payer, UnipinWebActivity.class);
        poll();

        assertTrue(payer.isFinishing());
        assertEquals(before, Sera.getUser().coupon_float, 0);
    }

    @Test
    public void refusedOrderClosesWithoutCheckout() throws Exception {
        Activity payer = order(PayerMaxPayActivity.class, "no_such_goods");
        // The server refuses no_such_goods, so the activity finishes without any checkout. The
        // wait's own result is not used, because the next line asserts the same state.
        AppRun.await(payer::isFinishing);

        assertTrue(payer.isFinishing());
        assertNull(shadowOf(payer).getNextStartedActivityForResult());
    }
}
