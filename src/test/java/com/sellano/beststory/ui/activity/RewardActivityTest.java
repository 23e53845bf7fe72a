/*
 * Tests gifting from the reward page of book 2 as opened by the reader's ReaderUtils.toReward.
 * giftDialog logs in a fresh Google user, captures the page opened for book 2, waits for its "not
 * ranked" text, opens RewardDialog and binds it. The one-element array returns the page alongside
 * the dialog binding. A 20-coin gift gives the reader a rank and leaves a coupon of 0, while the
 * sixth option is above the reader's coins and leads to a toast and the pay page.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.databinding.DialogRewardBinding;

import dialogs.RewardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import perfect.planet.reader.ReaderUtils;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {

    /** The newer reader's reward button (ReaderUtils.toReward) opens the page for book 2; its gift dialog, once loaded. */
    private static DialogRewardBinding giftDialog(RewardActivity[] page) throws Exception {
        // System.nanoTime makes the name new on every call, so each test starts from a new
        // account's balance.
        AppRun.loginWithGoogle("giver" + System.nanoTime());
        // The page for book 1 is only a host that supplies the context and intent ReaderUtils
        // needs.
        RewardActivity host = BookPages.start(RewardActivity.class, new Intent().putExtra("book_id", 1));
        new ReaderUtils(host, host.getIntent()).toReward(2);
        Intent opened = BookPages.next(host);
        assertEquals(RewardActivity.class.getName(), opened.getComponent().getClassName());
        RewardActivity a = page[0] = BookPages.start(RewardActivity.class, opened);
        // The rank line must first read no_get_other, showing that the page has loaded and this
        // reader holds no rank yet.
        assertTrue(AppRun.await(() -> rank(a).equals(a.getString(R.string.no_get_other))));
        a.findViewById(R.id.up_rank_tv).performClick();
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog && ShadowDialog.getLatestDialog().isShowing()));
        // The dialog's views are bound from its read_unlock_layout root.
        return DialogRewardBinding.bind(ShadowDialog.getLatestDialog().findViewById(R.id.read_unlock_layout));
    }

    private static String rank(RewardActivity a) {
        return ((TextView) a.findViewById(R.id.my_reward_rank_tv)).getText().toString();
    }

    @Test
    public void aGiftFromTheDialogPutsTheReaderOnTheRanking() throws Exception {
        RewardActivity[] page = new RewardActivity[1];
        DialogRewardBinding dialog = giftDialog(page);
        RewardActivity a = page[0];
        assertEquals(View.VISIBLE, a.findViewById(R.id.data_lay).getVisibility());
        // The second option is worth 20, and a coupon of 0 is expected after giving it, which fits
        // a new account that starts with 20.
        assertEquals("20", dialog.btn2Tv.getText().toString());
        dialog.btn2Lay.performClick();
        dialog.confirmBtn.performClick();
        assertTrue(AppRun.await(() -> rank(a).startsWith(a.getString(R.string.your_rank_number))));
        assertEquals(0, new org.json.JSONObject(BookPages.post("user/info", "")).getJSONObject("data").getJSONObject("user").getInt("coupon"));
    }

    @Test
    public void aGiftAboveTheReadersCoinsOpensThePayPage() throws Exception {
        RewardActivity[] page = new RewardActivity[1];
        DialogRewardBinding dialog = giftDialog(page);
        dialog.btn6Lay.performClick();
        dialog.confirmBtn.performClick();
        // Asking for more coins than the reader holds shows reward_coupon_not_enough and starts
        // NewPayActivity, which is named by string.
        assertEquals(page[0].getString(R.string.reward_coupon_not_enough), BookPages.toast());
        assertEquals("com.sellano.beststory.pay.NewPayActivity", BookPages.next(page[0]).getComponent().getClassName());
    }
}
