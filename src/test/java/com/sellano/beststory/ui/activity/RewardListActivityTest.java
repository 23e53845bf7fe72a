/*
 * Tests the reward ranking list of book 2. A logged-in reader sees the empty-list prompt, gives
 * 20.00 through the toolbar panel and then shows rank 3, which matches the server's myRank. A
 * guest sees the not_login_reward text, and the same button sends them to LoginActivity.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardListActivityTest {

    /** Opened as the reader's reward button opens it, with the book's id. */
    private RewardListActivity open() {
        RewardListActivity a = BookPages.start(RewardListActivity.class, new Intent().putExtra("book_id", 2));
        // A non-empty emptyText serves as the sign that the list has finished loading.
        assertTrue(AppRun.await(() -> a.binding.emptyText.getText().length() > 0));
        return a;
    }

    @Test
    public void rewardingRaisesMyRank() throws Exception {
        AppRun.loginWithGoogle("patron");
        RewardListActivity a = open();
        // The empty-list text is made of not_reward followed directly by be_please_first.
        assertEquals(a.getString(R.string.not_reward) + a.getString(R.string.be_please_first), a.binding.emptyText.getText().toString());

        a.binding.loadMoreText.performClick();
        // loadMoreText opens the gift panel shown through the toolbar binding, with 20.00 as its
        // amount.
        assertTrue(AppRun.await(() -> a.binding.toolbar.getRoot().getVisibility() == View.VISIBLE));
        assertEquals("20.00", a.binding.toolbar.textView7.getText().toString());
        a.binding.toolbar.contentLayout.performClick();
        // After contentLayout confirms the gift, the text becomes current_reward_ranking followed
        // by "3" and the panel is hidden again.
        assertTrue(AppRun.await(() -> a.binding.emptyText.getText().toString().equals(a.getString(R.string.current_reward_ranking) + "3")));
        assertEquals(View.GONE, a.binding.toolbar.getRoot().getVisibility());
        assertTrue(BookPages.post("reward/rank", "book_id=2&page=1").contains("\"myRank\":3"));
    }

    @Test
    public void guestSeesTheListAndIsSentToLoginToReward() {
        BookPages.guest();
        RewardListActivity a = open();
        assertEquals(a.getString(R.string.not_login_reward), a.binding.emptyText.getText().toString());
        a.binding.loadMoreText.performClick();
        // For a guest the same button starts LoginActivity instead of opening the gift panel.
        assertEquals(LoginActivity.class.getName(), BookPages.next(a).getComponent().getClassName());
    }
}
