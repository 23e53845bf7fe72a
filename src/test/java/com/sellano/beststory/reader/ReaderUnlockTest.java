/*
 * Covers the unlock panel of a locked chapter, reusing open, page, adapter and text from
 * ReaderActivityTest. Each test logs in its own user, or none for a guest, opens a locked chapter
 * and clicks one panel button: coins, a rewarded ad or borrowing. unlocked judges success.
 * Failures are judged by the panel shown, the intent started or the toast. RewardedAd.NO_FILL is
 * emptied after every test.
 */
package com.sellano.beststory.reader;

import static com.sellano.beststory.reader.ReaderActivityTest.adapter;
import static com.sellano.beststory.reader.ReaderActivityTest.open;
import static com.sellano.beststory.reader.ReaderActivityTest.page;
import static com.sellano.beststory.reader.ReaderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyririx.lib.Sera;
import com.sellano.beststory.bean.UserInfo.UserInfo;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.rewardedads.AdStringIds;
import com.google.android.gms.ads.rewarded.RewardedAd;

// jobs: unlock by coins (with the auto-unlock offer), by a rewarded ad and by borrowing, and the branches they rest on
@RunWith(RobolectricTestRunner.class)
public class ReaderUnlockTest {

    private static boolean unlocked(ReaderActivity reader) {
        // Besides the 预览 flag turning false, the shown content must contain a line break, so the
        // page and not only the model changed.
        return !adapter(reader).getChapter(0).预览 && text(page(reader, 0), R.id.chapter_content_tv).contains("\n");
    }

    @Test
    public void coinsUnlockTheChapterAndAutoUnlockIsOffered() throws Exception {
        AppRun.login("reader-b-coins");
        ReaderActivity reader = open(1, 1003);
        View page = page(reader, 0);
        // Chapter 1003 of book 1 shows the coin panel for a new user.
        assertEquals(View.VISIBLE, page.findViewById(R.id.unlock_coins).getVisibility());

        page.findViewById(R.id.unlock_btn).performClick();
        // Waits for both the unlock and the dialog that follows it.
        AppRun.await(() -> unlocked(reader) && ShadowDialog.getLatestDialog() != null);

        assertTrue(unlocked(reader));
        // The new user's balance after paying must be 5.0.
        assertEquals(5.0, Sera.getUser().coupon_float, 0.001);
        // confirm_btn on that dialog accepts auto-unlock; auto_buy becomes 1 once the server has
        // answered.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        AppRun.await(() -> Sera.getUser().auto_buy == 1);
        assertEquals(1, Sera.getUser().auto_buy);
    }

    @Test
    public void tooFewCoinsOpenThePayPage() throws Exception {
        UserInfo user = AppRun.login("reader-b-poor");
        // Unlocking 1003 on the server first spends this user's coins, so 1004 shows the
        // unlock_empty_coins panel.
        AppRun.call(user, "chapter/unlock", "book_id", "1", "chapter_id", "1003");
        ReaderActivity reader = open(1, 1004);
        View page = page(reader, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.unlock_empty_coins).getVisibility());

        page.findViewById(R.id.unlock_btn_ec).performClick();

        Intent pay = shadowOf(reader).getNextStartedActivity();
        assertEquals("com.sellano.beststory.pay.NewPayActivity", pay.getComponent().getClassName());
        // The NewPayActivity intent carries the book being read as bookId.
        assertEquals(1, pay.getIntExtra("bookId", 0));
    }

    @Test
    public void aGuestLogsInBeforeUnlocking() throws Exception {
        // The server is started without a login, so the reader is a guest.
        AppRun.server();
        ReaderActivity reader = open(1, 1003);

        page(reader, 0).findViewById(R.id.to_login_btn).performClick();

        Intent login = shadowOf(reader).getNextStartedActivity();
        assertEquals("com.sellano.beststory.ui.activity.LoginDialogActivity", login.getComponent().getClassName());
        assertEquals("reader", login.getStringExtra("来源"));
        // The chapter stays a preview after login is only requested.
        assertTrue(adapter(reader).getChapter(0).预览);
    }

    @Test
    public void aRewardedAdUnlocksAChapterOfAnAdBook() throws Exception {
        AppRun.login("reader-b-ad");
        ReaderActivity reader = open(2, 2003);
        View page = page(reader, 0);
        // Chapter 2003 of book 2 shows the ad panel.
        assertEquals(View.VISIBLE, page.findViewById(R.id.unlock_ad).getVisibility());

        page.findViewById(R.id.to_ad_btn).performClick();
        AppRun.await(() -> unlocked(reader));

        assertTrue(unlocked(reader));
        assertEquals("Chapter unlocked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noAdToShowLeavesTheChapterLocked() throws Exception {
        AppRun.login("reader-b-noad");
        ReaderActivity reader = open(2, 2003);
        // The three unit IDs from AdStringIds are added to NO_FILL, so loading them fails and the
        // chapter must stay a preview.
        for (int id : new int[]{AdStringIds.ggV3AdId, AdStringIds.ggV2AdId, AdStringIds.ggV1AdId}) {
            RewardedAd.NO_FILL.add(reader.getString(id));
        }

        page(reader, 0).findViewById(R.id.to_ad_btn).performClick();
        AppRun.await(() -> "AD load error".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("AD load error", ShadowToast.getTextOfLatestToast());
        assertTrue(adapter(reader).getChapter(0).预览);
    }

    @Test
    public void borrowingUnlocksAChapter() throws Exception {
        AppRun.login("reader-b-borrow");
        ReaderActivity reader = open(3, 3003);
        View page = page(reader, 0);
        // Chapter 3003 of book 3 shows the borrow panel, and borrowing must leave the balance at
        // 20.0.
        assertEquals(View.VISIBLE, page.findViewById(R.id.unlock_jiedu).getVisibility());

        page.findViewById(R.id.to_jiedu_btn).performClick();
        AppRun.await(() -> unlocked(reader));

        assertTrue(unlocked(reader));
        assertEquals(20.0, Sera.getUser().coupon_float, 0.001);
    }

    @Test
    public void aRefusedUnlockShowsTheServersMessage() throws Exception {
        UserInfo user = AppRun.login("reader-b-refused");
        ReaderActivity reader = open(1, 1003);
        // The coins are spent on the server after the page has shown its coin panel, so the tap
        // reaches the server's refusal and its message.
        AppRun.call(user, "chapter/unlock", "book_id", "1", "chapter_id", "1004");

        page(reader, 0).findViewById(R.id.unlock_btn).performClick();
        AppRun.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertFalse(unlocked(reader));
    }

    @After
    public void fillAllUnits() {
        // NO_FILL belongs to the class and outlives each test, so it is cleared after every one.
        RewardedAd.NO_FILL.clear();
    }
}
