/*
 * Runs purchases through the newer payment runner against the server AppRun returns. The pay
 * helper starts a coins_100 purchase through ChannelRepository, starts the runner activity it
 * launches and waits for the runner to move on. The checkout helper opens the channel's web page
 * and, if asked, marks the order paid on the server. It then calls the page's android bridge
 * finish with a result code. Before each test a fresh Google user signs in and an EventBus
 * subscriber is registered, so tests can check the coin balance in Sera's user, the pay events
 * received and the last toast.
 */
package perfect.planet.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.cyririx.lib.Sera;
import com.cyririx.lib.event.EventPayCancel;
import com.cyririx.lib.event.EventPaySuccess;
import com.dratedor.pay.livpay.LivPayWebActivity;
import com.dratedor.pay.payermax.PayerMaxWebActivity;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.http.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import channel.ViewIds;
import pay.ChannelRepository;
import server.StubServer;

/** The newer payment runner: ChannelRepository.startPay -> DrateDorPayActivity -> the SDK's checkout page -> order check. */
@RunWith(RobolectricTestRunner.class)
public class DrateDorPayActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Events keeps every EventPaySuccess and EventPayCancel posted while it is registered, in the
     * order they arrived, so tests can check got.get(0).
     */
    private final Events events = new Events();
    private StubServer server;

    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(EventPaySuccess e) {
            got.add(e);
        }

        @Subscribe
        public void on(EventPayCancel e) {
            got.add(e);
        }
    }

    @Before
    public void signIn() throws Exception {
        // System.nanoTime gives each test a different user name, so balances from one test do not
        // carry into another.
        AppRun.loginWithGoogle("pay" + System.nanoTime());
        server = AppRun.server();
        EventBus.getDefault().register(events);
    }

    @After
    public void unregister() {
        // EventBus.getDefault is process-wide, so unregistering keeps this test's Events from
        // collecting a later test's posts.
        EventBus.getDefault().unregister(events);
    }

    /** Starts a payment of coins_100 on the channel as the recharge pages do, up to the page the SDK opens. */
    private Activity pay(String channel) throws Exception {
        ChannelRepository.INSTANCE.startPay(app, "pay", "buy", "coins_100", "0.99", channel, 0);
        // ChannelRepository starts the runner from the application context, so the intent is read
        // from the application's shadow and started as an activity.
        Activity runner = AppRun.start(shadowOf(app).getNextStartedActivity());
        // The result is not asserted because either outcome is valid. PayerMax and LivPay start a
        // page, while GooglePay finishes the runner without one.
        AppRun.await(() -> shadowOf(runner).peekNextStartedActivity() != null || runner.isFinishing());
        return runner;
    }

    /** Opens the checkout page and ends it as the page's script does with android.finish(code). */
    private void checkout(Activity runner, Class<?> page, boolean paid, int code) throws Exception {
        Intent intent = shadowOf(runner).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        Activity web = AppRun.start(intent);
        WebView view = web.findViewById(ViewIds.webView);
        String url = shadowOf(view).getLastLoadedUrl();
        // The loaded URL ends in the order id. indexOf plus 6 skips the six characters of
        // "order=", so "...checkout?order=A12" yields "A12".
        assertTrue(url, url.startsWith(ApiUrls.HOST + "pay/checkout?order="));
        if (paid) assertTrue(server.markPaid(url.substring(url.indexOf("order=") + 6)));
        // getJavascriptInterface returns the bridge as a plain Object, so finish(int) is looked up
        // and invoked by reflection.
        Object bridge = shadowOf(view).getJavascriptInterface("android");
        bridge.getClass().getMethod("finish", int.class).invoke(bridge, code);
        AppRun.await(runner::isFinishing);
    }

    @Test
    public void paidPayerMaxOrderIsConfirmedAndCredited() throws Exception {
        double before = Sera.getUser().coupon_float;
        Activity runner = pay("PayerMax");
        checkout(runner, PayerMaxWebActivity.class, true, 1);

        assertTrue(runner.isFinishing());
        // A delta of 0 requires the exact balance: 100 more coins than before the payment.
        assertEquals(before + 100, Sera.getUser().coupon_float, 0);
        assertTrue(events.got.get(0) instanceof EventPaySuccess);
        assertEquals(app.getString(perfect.planet.R.string.支付成功), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedLivPayCheckoutEndsUnconfirmedWithoutCredit() throws Exception {
        double before = Sera.getUser().coupon_float;
        Activity runner = pay("LivPay");
        checkout(runner, LivPayWebActivity.class, false, 4);

        assertEquals(before, Sera.getUser().coupon_float, 0);
        assertTrue(events.got.isEmpty());
        // With no paid mark and code 4, the balance is unchanged, no pay event is posted and the
        // runner only shows 待确认.
        assertEquals("待确认", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledCheckoutTellsTheRechargePage() throws Exception {
        Activity runner = pay("PayerMax");
        checkout(runner, PayerMaxWebActivity.class, false, 3);

        assertTrue(events.got.get(0) instanceof EventPayCancel);
        // Code 3 posts EventPayCancel, and the toast names the channel, PayerMax.
        assertEquals("onCancel： PayerMax", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void googlePayFailsWithoutBilling() throws Exception {
        Activity runner = pay("GooglePay");

        // On GooglePay, the runner finishes without starting a checkout page and shows a toast
        // beginning "onError： GooglePay".
        assertTrue(runner.isFinishing());
        assertNull(shadowOf(runner).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("onError： GooglePay"));
    }
}
