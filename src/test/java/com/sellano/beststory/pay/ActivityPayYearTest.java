/*
 * Drives the yearly SVIP purchase from start to finish. AutoBuyManager.startPay, called from a
 * bare host activity, opens the recharge page, and that page's SVIP button must start
 * ActivityPayYear. Once that page shows the 29.99 price and some star text, tapping pay and then
 * the first dialog row must start DrateDorPayActivity. That intent carries svip_year, 29.99,
 * source svip and GooglePay, and the dialog must be closed.
 */
package com.sellano.beststory.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.PayRun;
import com.sellano.beststory.R;
import com.sellano.beststory.utils.AutoBuyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import perfect.planet.pay.DrateDorPayActivity;

/** The yearly SVIP page from the recharge page's SVIP button: its offer and comments, and paying it through the channel dialog. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPayYearTest {

    @Test
    public void svipButtonOpensTheYearlyOfferWhichPaysThroughTheChannelDialog() throws Exception {
        AppRun.loginWithGoogle("pay" + System.nanoTime());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The plain host only gives startPay an activity to start from. The recharge intent it
        // starts is read back from the host's shadow and started by AppRun.start.
        AutoBuyManager.get().startPay(host, "library", "float", 0);
        Activity recharge = AppRun.start(shadowOf(host).getNextStartedActivity());
        recharge.findViewById(R.id.svip_btn).performClick();
        Intent year = shadowOf(recharge).getNextStartedActivity();
        assertEquals(ActivityPayYear.class.getName(), year.getComponent().getClassName());

        Activity page = AppRun.start(year);
        TextView star = page.findViewById(R.id.star_tv);
        // Both the price and the star text fill in after the page starts, so the test waits for
        // both before it reads or clicks anything.
        AppRun.await(() -> ((TextView) page.findViewById(R.id.pay_btn)).getText().toString().contains("29.99") && star.getText().length() > 0);
        assertTrue(((TextView) page.findViewById(R.id.pay_btn)).getText().toString().contains("29.99"));
        page.findViewById(R.id.pay_btn).performClick();
        // Row 0 of the channel dialog is the one tapped, so the extras checked below are what that
        // row sends.
        PayRun.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 0);

        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(DrateDorPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("svip_year", pay.getStringExtra("商品ID"));
        assertEquals(29.99, pay.getDoubleExtra("商品价格", 0), 0);
        assertEquals("svip", pay.getStringExtra("来源"));
        assertEquals("GooglePay", pay.getStringExtra("支付类型"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
