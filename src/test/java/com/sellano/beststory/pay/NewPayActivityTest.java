package com.sellano.beststory.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.utils.SP;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.utils.AutoBuyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import perfect.planet.bean.优惠券;
import perfect.planet.pay.DrateDorPayActivity;

/** The current recharge page: goods from PAY_GOODS and submit; on leaving, the last-chance 8-discount offer or the page closes. */
@RunWith(RobolectricTestRunner.class)
public class NewPayActivityTest {

    @Before
    public void signIn() throws Exception {
        AppRun.loginWithGoogle("pay" + System.nanoTime());
        // SP outlives a test's application: no offer left from another test.
        SP.get().putList("discount_sku", null);
        SP.get().putObject("current_discount_sku", null);
    }

    /** Opens the page as the popups do (AutoBuyManager.startPay) and gives it 3 s to hear the server (goods, offers). */
    private Activity open(String source) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AutoBuyManager.get().startPay(host, source, "float", 0);
        Activity page = AppRun.start(shadowOf(host).getNextStartedActivity());
        long settled = System.currentTimeMillis() + 3000;
        AppRun.await(() -> System.currentTimeMillis() > settled);
        return page;
    }

    /** Keeps an unused 8-discount offer (ten minutes) where the popup frame keeps the offers the server gave. */
    private static void storeOffer() {
        SP.get().putList("discount_sku", new Gson().fromJson("[{\"id\": 8, \"discount\": 8, \"remainTime\": 600, \"effectTime\": 600, \"popupTime\": 0}]",
                new TypeToken<List<优惠券>>() {
                }.getType()));
    }

    @Test
    public void submitPaysTheRecommendedGoodsOnTheFirstChannel() throws Exception {
        Activity page = open("library");
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.goods_rv)).getAdapter().getItemCount());
        page.findViewById(R.id.submit_btn).performClick();

        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(DrateDorPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("coins_550", pay.getStringExtra("商品ID"));
        assertEquals(4.99, pay.getDoubleExtra("商品价格", 0), 0);
        assertEquals("GooglePay", pay.getStringExtra("支付类型"));
        assertEquals("pay", pay.getStringExtra("来源"));
    }

    /** The names of the channels the page offers, in order. */
    private static List<String> channels(Activity page) {
        RecyclerView rv = page.findViewById(R.id.channel_rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 200);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) names.add(((TextView) rv.getChildAt(i).findViewById(R.id.channel_tv)).getText().toString());
        return names;
    }

    /** The reader's address as a login answer stores it, placed by the region look-up that Sera.setUser runs for a reader of no country. */
    private static void readerAt(String ip) {
        SP.get().putString("net_ip", ip);
        UserInfo user = Sera.getUser();
        user.country = "";
        Sera.setUser(user);
        AppRun.await(() -> !Sera.getUser().country.isEmpty());
    }

    /** A reader whose address the look-up places in India is offered Google Pay and UPI; the one in the Philippines PayerMax, not UPI. */
    @Test
    public void upiIsOfferedInIndiaOnly() throws Exception {
        readerAt("127.0.0.1");
        assertEquals(Arrays.asList("Google Pay", "PayerMax"), channels(open("library")));

        readerAt("203.0.113.20");
        assertEquals(Arrays.asList("Google Pay", "UPI"), channels(open("library")));
    }

    @Test
    public void backWithoutOffersLeavesThePage() throws Exception {
        Activity page = open("library");
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.isFinishing());
    }

    @Test
    public void firstBackOffersTheEightDiscountInsteadOfLeaving() throws Exception {
        Activity page = open("library");
        storeOffer();
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        assertEquals(8, SP.get().getObject("current_discount_sku", 优惠券.class).getId());
    }

    @Test
    public void backdropTapLeavesTheHalfPageWithoutTakingTheOffer() throws Exception {
        Activity page = open("reader");
        storeOffer();
        page.findViewById(R.id.view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.isFinishing());
        assertNull(SP.get().getObject("current_discount_sku", 优惠券.class));
    }
}
