/*
 * Robolectric tests for the update-reminder screen, opened with book_id 1 the way the readers open
 * it. A signed-in user exchanges coupons for a reminder and then picks an option the balance
 * cannot cover. A guest is sent to login instead.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.newpay.pay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrgeActivityTest {

    /** Opened as the readers open it, with the book's id. */
    private UrgeActivity open() {
        UrgeActivity a = BookPages.start(UrgeActivity.class, new Intent().putExtra("book_id", 1));
        assertTrue(AppRun.await(() -> a.recommendAdapter.getItemCount() > 0));
        return a;
    }

    @Test
    public void exchangesCouponsAndShowsTheNewBalance() throws Exception {
        AppRun.loginWithGoogle("urger");
        UrgeActivity a = open();
        // After this login the bar shows a balance of 20.0.
        assertEquals("20.0", a.binding.includedBar.textView7.getText().toString());
        assertEquals(a.getString(R.string.update_reminder), a.binding.textOne.getText().toString());

        a.binding.textThree.performClick();
        assertEquals(View.VISIBLE, a.binding.includedBar.getRoot().getVisibility());
        a.binding.includedBar.contentLayout.performClick();
        // Trace: 20.0 minus the default option leaves 10.0. The bar then hides, CCC holds 10.0,
        // and the server's reward/info reply agrees.
        assertTrue(AppRun.await(() -> "10.0".equals(a.binding.includedBar.textView7.getText().toString())));
        assertEquals(View.GONE, a.binding.includedBar.getRoot().getVisibility());
        assertEquals(10.0, CCC.user().coupon_float, 0.001);
        assertTrue(BookPages.post("reward/info", "book_id=1").contains("\"userCoupon\":10"));

        // With 10 left, choosing radioButton6 gives the credit_insufficient_tip toast and opens
        // PayActivity.
        a.binding.includedBar.radioButton6.setChecked(true);
        BookPages.settle();
        a.binding.includedBar.contentLayout.performClick();
        assertEquals(a.getString(R.string.credit_insufficient_tip), BookPages.toast());
        assertEquals(PayActivity.class.getName(), BookPages.next(a).getComponent().getClassName());
    }

    @Test
    public void guestIsSentToLogin() {
        // As a guest, tapping textThree opens LoginActivity.
        BookPages.guest();
        UrgeActivity a = open();
        a.binding.textThree.performClick();
        assertEquals(LoginActivity.class.getName(), BookPages.next(a).getComponent().getClassName());
    }
}
