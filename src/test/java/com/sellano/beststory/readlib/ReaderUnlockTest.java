/*
 * Tests the ways ReaderActivity turns a preview chapter into a full one: spending coins, a
 * rewarded ad, borrowing, and auto-buy as the next chapter loads. It also tests the recharge and
 * login pages that the coin button opens instead. Each test logs in or sets a guest, opens a book
 * at a preview chapter with ReaderRun.open, and clicks the view for that unlock choice. For the
 * unlocks it then waits until fullChapterShown holds, and for the others it reads the started
 * intent.
 */
package com.sellano.beststory.readlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.newpay.pay.PayActivity;
import com.sellano.beststory.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// unlock by coins, rewarded ad and borrowing, auto-buy, and the branches they rest on
@Config(qualifiers = "w320dp-h240dp")
@RunWith(RobolectricTestRunner.class)
public class ReaderUnlockTest {

    /**
     * The bean of the loaded chapter at this place in the page list.
     */
    private static NewChapterBean chapter(ReaderActivity reader, int position) {
        return ((ReaderAdapter) ReaderRun.pages(reader).getAdapter()).getChapter(position);
    }

    /**
     * All three conditions must hold: yulan 0 on the bean, the buttons' layout gone, and a line
     * break in the body. A preview's text has no line break, as aPreviewIsUnlockedWithCoins checks
     * before unlocking.
     */
    private static boolean fullChapterShown(ReaderActivity reader) {
        View page = ReaderRun.page(reader, 0);
        return chapter(reader, 0).yulan == 0 && page.findViewById(R.id.button_layout).getVisibility() == View.GONE
                && ReaderRun.text(page, R.id.headline_text).contains("\n");
    }

    /**
     * Book 1's 1003 starts as a preview with extra_layout visible. Its label_text unlocks it with
     * coins, leaving the user's coupon_float at 5.0.
     */
    @Test
    public void aPreviewIsUnlockedWithCoins() {
        AppRun.loginWithGoogle("g" + System.nanoTime());
        ReaderActivity reader = ReaderRun.open(1, 1003, 0).get();
        View page = ReaderRun.page(reader, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.extra_layout).getVisibility());
        assertTrue(!ReaderRun.text(page, R.id.headline_text).contains("\n"));

        page.findViewById(R.id.label_text).performClick();
        AppRun.await(() -> fullChapterShown(reader));

        assertTrue(fullChapterShown(reader));
        assertEquals(5.0, CCC.user().coupon_float, 0.001);
    }

    /**
     * The first post spends the user's coins on 1003, so at 1004 the same button opens PayActivity
     * instead, with the book id passed as the string "1".
     */
    @Test
    public void tooFewCoinsOpenTheRecharge() {
        AppRun.loginWithGoogle("g" + System.nanoTime());
        ReaderRun.post(ApiUrls.UNLOCK_BY_COINS, "book_id", "1", "chapter_id", "1003");
        ReaderActivity reader = ReaderRun.open(1, 1004, 0).get();

        ReaderRun.page(reader, 0).findViewById(R.id.label_text).performClick();

        Intent recharge = ReaderRun.next(reader);
        assertEquals(PayActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("1", recharge.getStringExtra("bookId"));
    }

    /**
     * A guest who presses the coin button is sent to LoginActivity, and the chapter stays a
     * preview.
     */
    @Test
    public void aGuestIsSentToLoginBeforeUnlocking() {
        ReaderRun.guest();
        ReaderActivity reader = ReaderRun.open(1, 1003, 0).get();

        ReaderRun.page(reader, 0).findViewById(R.id.label_text).performClick();

        assertEquals(LoginActivity.class.getName(), ReaderRun.next(reader).getComponent().getClassName());
        assertEquals(1, chapter(reader, 0).yulan);
    }

    /**
     * Book 2's 2003 is unlocked through comment_layout, which is pressed only once the adapter's
     * labelStatus has become 2.
     */
    @Test
    public void aRewardedAdClosedAfterItsRewardUnlocksTheChapter() {
        AppRun.loginWithGoogle("g" + System.nanoTime());
        ReaderActivity reader = ReaderRun.open(2, 2003, 0).get();
        ReaderAdapter adapter = (ReaderAdapter) ReaderRun.pages(reader).getAdapter();
        AppRun.await(() -> adapter.labelStatus == 2);

        ReaderRun.page(reader, 0).findViewById(R.id.comment_layout).performClick();
        AppRun.await(() -> fullChapterShown(reader));

        assertTrue(fullChapterShown(reader));
    }

    /**
     * Book 3's 3003 shows star_rating_layout, and a click on its hint_text borrows the chapter.
     */
    @Test
    public void aBorrowUnlocksTheChapter() {
        AppRun.loginWithGoogle("g" + System.nanoTime());
        ReaderActivity reader = ReaderRun.open(3, 3003, 0).get();
        View page = ReaderRun.page(reader, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.star_rating_layout).getVisibility());

        page.findViewById(R.id.hint_text).performClick();
        AppRun.await(() -> fullChapterShown(reader));

        assertTrue(fullChapterShown(reader));
    }

    /**
     * Once auto-buy is on, 1004 should arrive as the third chapter already unlocked, with yulan 0,
     * and coupon_float should end at 5.0. That takes the scroll, the click and the waits in the
     * order below.
     */
    @Test
    public void autoBuyOnUnlocksTheNextChapterAsItLoads() throws InterruptedException {
        AppRun.loginWithGoogle("g" + System.nanoTime());
        ReaderActivity reader = ReaderRun.open(1, 1002, 0).get();
        // One scroll to the end of 1002: each scroll that ends there asks for the next chapter again 500 ms later,
        // and one asked after 1003's answer would fetch 1004 as a preview before auto-buy is on.
        ReaderRun.scroll(reader, 5000);
        // Wait only for 1003 to be appended after 1002.
        AppRun.await(() -> ReaderRun.chapters(reader) == 2);
        // 1003's preview fits the screen, so showing it reaches its end: 1004 is due 500 ms later on the looper's clock.
        ReaderRun.page(reader, 1).findViewById(R.id.content_layout).performClick();
        // Wait for the auto-buy answer without moving the looper's clock, so 1004 is asked for after it.
        for (long end = System.currentTimeMillis() + 15000; CCC.user().auto_buy != 1 && System.currentTimeMillis() < end; Thread.sleep(10)) {
            // idle() runs only what is due now, without moving the looper's clock, while
            // Thread.sleep lets real time pass for the server's answer. The loop gives up after 15
            // s of wall time, and the assert then reports it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, CCC.user().auto_buy);

        AppRun.await(() -> ReaderRun.chapters(reader) == 3);
        // 1004 comes after the auto-buy answer, so it loads already bought.
        assertEquals(1004, chapter(reader, 2).curId);
        assertEquals(0, chapter(reader, 2).yulan);
        assertEquals(5.0, CCC.user().coupon_float, 0.001);
    }
}
