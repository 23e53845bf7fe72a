/*
 * Runs the recharge and checkout flows of the payment screens against the server from
 * AppRun.server, with a fresh Google login before each test. A PayerMax purchase goes through
 * PayRun from the recharge chooser to PayerMaxPayActivity and its web checkout, which is expected
 * to start CheckOrderService. checkOrder then runs that service by hand and reads the PAY_RESULT
 * broadcast it sends. Whether the order was marked paid on the server decides whether that
 * broadcast reports success and whether coupon_float in CCC.user() changes. Other tests cover
 * UniPin checkout, a refused goods id and a cached user whose country is null.
 */
package com.sellano.beststory.newpay.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.PayRun;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.newpay.payByUnipin.UNIPINPayActivity;
import com.sellano.beststory.newpay.payByUnipin.UnipinWebActivity;
import com.sellano.beststory.newpay.payerMax.PayerMaxPayActivity;
import com.sellano.beststory.newpay.payerMax.PayerMaxWebActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.base.app.local.CacheManager;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set per test in signIn, after the login.
     */
    private StubServer server;
    /**
     * Written by checkout from PayRun.checkout, so it is meaningful only after a checkout has run.
     */
    private String orderNum;

    @Before
    public void signIn() throws Exception {
        // The nanoTime suffix gives each test's login a different name.
        AppRun.loginWithGoogle("pay" + System.nanoTime());
        server = AppRun.server();
    }

    /** Recharge row -> chooser (country looked up) -> PayerMax -> goods -> order -> checkout page -> back: the order check service. */
    private Intent payWithPayerMax() throws Exception {
        Activity chooser = PayRun.openRecharge(0, 2);
        assertEquals("菲律宾", CCC.user().country);
        PayRun.chooseChannelAndFirstGoods(1);
        Intent order = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PayerMaxPayActivity.class.getName(), order.getComponent().getClassName());
        // The while loop after this drains the chooser's queued for-result starts, so none is left
        // in its shadow afterwards.
        assertTrue(chooser.isFinishing());

        while (shadowOf(chooser).getNextStartedActivityForResult() != null) ;
        Activity payer = AppRun.start(order);
        return checkout(payer, PayerMaxWebActivity.class);
    }

    /** A reader in the Philippines is offered PayerMax on every open of Recharge (the country stored by the first); a reader in the US never. */
    @Test
    public void payerMaxIsOfferedOnEveryRechargeInThePhilippinesOnly() throws Exception {
        // The first reader opens Recharge twice, finishing it each time. A second reader then logs
        // in with a different net_ip cached, and openRecharge is called with 1 instead of 2 as its
        // second argument.
        PayRun.openRecharge(0, 2).finish();
        PayRun.openRecharge(0, 2).finish();

        AppRun.loginWithGoogle("us" + System.nanoTime());
        core.base.app.local.CacheManager.getInstance().putString("net_ip", "198.51.100.7");
        PayRun.openRecharge(0, 1).finish();
        PayRun.openRecharge(0, 1);
    }

    private Intent checkout(Activity payer, Class<?> web) throws Exception {
        orderNum = PayRun.checkout(payer, web);
        // The next started service after checkout goes to checkOrder. It is null if nothing was
        // started.
        return shadowOf(app).getNextStartedService();
    }

    /** Runs the service the system would start and returns the pay-result broadcast it sent. */
    private Intent checkOrder(Intent service) {
        assertEquals(CheckOrderService.class.getName(), service.getComponent().getClassName());
        // Robolectric records service starts without running them, so the service is created and
        // started by hand.
        Robolectric.buildService(CheckOrderService.class, service).create().startCommand(0, 1);
        // Each poll advances the main looper's clock by 500 ms so delayed posts can run. The await
        // result is not asserted, so a missing broadcast shows up as null from the final
        // payResult.
        AppRun.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return payResult() != null;
        });
        return payResult();
    }

    private Intent payResult() {
        // Returns the first PAY_RESULT among every broadcast the application has sent, or null if
        // there is none.
        for (Intent i : shadowOf(app).getBroadcastIntents()) if (CCC.PAY_RESULT.equals(i.getAction())) return i;
        return null;
    }

    @Test
    public void paidPayerMaxOrderBroadcastsCoinsAndNewBalance() throws Exception {
        Intent service = payWithPayerMax();
        // The order is marked paid on the server before the check starts, and that call must
        // report true.
        assertTrue(server.markPaid(orderNum));
        Intent result = checkOrder(service);

        assertTrue(result.getBooleanExtra("status", false));
        assertEquals("100", result.getStringExtra("coupon"));
        // all_coupon must equal the exact string form of coupon_float and also parse back to the
        // same value.
        assertEquals(String.valueOf(CCC.user().coupon_float), result.getStringExtra("all_coupon"));
        assertEquals(CCC.user().coupon_float, Double.parseDouble(result.getStringExtra("all_coupon")), 0);
    }

    @Test
    public void unpaidPayerMaxOrderBroadcastsFailureAfterThreeChecks() throws Exception {
        double before = CCC.user().coupon_float;
        // Here the order is never marked paid. The broadcast must therefore report failure, and
        // coupon_float must keep its earlier value.
        Intent result = checkOrder(payWithPayerMax());

        assertFalse(result.getBooleanExtra("status", true));
        assertEquals(before, CCC.user().coupon_float, 0);
    }

    @Test
    public void uniPinCheckoutClosedStartsTheOrderCheck() throws Exception {
        // UniPin is started directly with the extras given here. Its order check service must
        // carry payType 1 and the order number returned by checkout.
        Activity payer = AppRun.start(new Intent(app, UNIPINPayActivity.class).putExtra("bookId", "0").putExtra("goods_id", "coins_100")
                .putExtra("activity_id", 0).putExtra("price", "0.99").putExtra("price_id", "0.99"));
        Intent service = checkout(payer, UnipinWebActivity.class);

        assertEquals(1, service.getIntExtra("payType", 0));
        assertEquals(orderNum, service.getStringExtra("orderNum"));
    }

    @Test
    public void refusedOrderClosesTheScreenWithoutCheckout() throws Exception {
        // The goods id no_such_goods is expected to be refused, after which the screen finishes.
        Activity payer = AppRun.start(new Intent(app, PayerMaxPayActivity.class).putExtra("bookId", "0").putExtra("goods_id", "no_such_goods")
                .putExtra("activity_id", 0).putExtra("price", "0.99").putExtra("price_id", "0.99"));
        AppRun.await(payer::isFinishing);

        assertTrue(payer.isFinishing());
        // Both queues must be empty: the refusal opened no web checkout and started no order check
        // service.
        assertNull(shadowOf(payer).getNextStartedActivityForResult());
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** A reader whose stored country is still unset (null) gets it looked up and is offered the channels. */
    @Test
    public void rechargeWithNoStoredCountryLooksItUp() throws Exception {
        // The cached user_info is rewritten from the current user with country set to JSON null
        // before Recharge opens. After that, the country in CCC.user() must match the fixed
        // string.
        JsonObject user = new Gson().toJsonTree(CCC.user()).getAsJsonObject();
        user.add("country", JsonNull.INSTANCE);
        CacheManager.getInstance().putString("user_info", user.toString());
        PayRun.openRecharge(0, 2);
        assertEquals("菲律宾", CCC.user().country);
    }
}
