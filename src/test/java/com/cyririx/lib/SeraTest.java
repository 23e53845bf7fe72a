/*
 * Checks that CCC/UserInfo and Sera read and write one stored user, so each side sees the other's
 * writes; that a missing or unparsable entry reads as user id 0; that coin changes are exact
 * decimals; and that an address lookup sets Sera's payment flag.
 */
package com.cyririx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sellano.beststory.base.CCC;
import com.sellano.beststory.bean.UserInfo.UserInfo;

import core.base.app.local.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one key-value store and the one current user that the older (CCC) and newer (Sera) screens share. */
@RunWith(RobolectricTestRunner.class)
public class SeraTest {

    @Test
    public void aUserSavedByEitherGenerationIsReadByTheOther() {
        UserInfo.addCoupon(0, "{\"id\":7,\"nickname\":\"Ann\",\"token\":\"t7\",\"vip_level\":2,\"coupon_float\":10.5}");
        assertEquals(7, Sera.getUser().id);
        assertEquals("t7", Sera.getUser().token);
        assertEquals(2, Sera.getUser().vip_level);
        assertEquals(10.5, Sera.getUser().coupon_float, 0);

        // The first save's 10.5 plus 2.25 gives the 12.75 that CCC.user() must show.
        Sera.add(2.25);
        assertEquals(12.75, CCC.user().coupon_float, 0);
        Sera.refresh("{\"id\":8,\"nickname\":\"Bo\",\"token\":\"t8\",\"coupon_float\":3}");
        assertEquals(8, CCC.user().id);
        assertEquals("Bo", CCC.user().nickname);
        UserInfo.addCoupon(1);
        assertEquals(4.0, Sera.getUser().coupon_float, 0);
    }

    @Test
    public void aMissingOrUnreadableEntryMeansAGuest() {
        assertEquals("", CacheManager.getInstance().getString("fcm_token"));
        assertEquals(0, CCC.user().id);
        // Text that is not JSON makes getObject return null, and both user views then fall back to
        // id 0 with an empty token.
        CacheManager.getInstance().putString("user_info", "not json");
        assertNull(CacheManager.getInstance().getObject("user_info", UserInfo.class));
        assertEquals(0, CCC.user().id);
        assertEquals(0, Sera.getUser().id);
        assertEquals("", CCC.user().token);
    }

    @Test
    public void coinsChangeByExactDecimals() {
        Sera.refresh("{\"id\":9,\"coupon_float\":0.3}");
        // In plain double arithmetic 0.3 - 0.1 is 0.19999999999999998, so the zero-delta check
        // passes only if the change is made in decimals.
        Sera.subtract(0.1);
        assertEquals(0.2, CCC.user().coupon_float, 0);
        assertEquals("0.20", CCC.user().getCoupon());
    }

    @Test
    public void payerMaxIsOfferedWhereTheAddressLooksUpIntoARegionTheAppStartNamed() {
        com.sellano.beststory.AppRun.server();
        com.cyririx.lib.utils.SP.get().putString("net_ip", "127.0.0.1");
        Sera.refresh("{\"id\":10,\"token\":\"t10\"}");
        // AppRun.await idles the main looper for up to 15 s until the lookup of net_ip has set the
        // flag and filled in the country.
        assertTrue(com.sellano.beststory.AppRun.await(() -> Sera.PayerMax == 1));
        assertEquals("菲律宾", Sera.getUser().country);

        // A user who already names another country leaves the flag at 0 at once, with no wait.
        Sera.refresh("{\"id\":11,\"token\":\"t11\",\"country\":\"美国\"}");
        assertEquals(0, Sera.PayerMax);
    }
}
