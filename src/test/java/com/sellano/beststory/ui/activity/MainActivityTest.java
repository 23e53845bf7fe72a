/*
 * Tests the main screen. It checks three things: the tab strip shows the titles in
 * R.array.fragment_titles and switches the pager, and back asks for confirmation before finishing.
 * After a login, a notice dialog is followed by a sign-in dialog, the task banner shows according
 * to CCC.TASK_REWARD, and the sign-in flag in the cache is written as false. A deferred app link
 * stored in preferences opens the detail page of the book it names.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;

import core.base.app.local.CacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Both permissions are granted before each test, so startup checks find them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void threeTabsAndBackAsksBeforeLeaving() throws Exception {
        MainActivity main = (MainActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The first child of tabLayout is the row of tab views, read as TextViews in order.
        LinearLayout tabs = (LinearLayout) main.binding.tabLayout.getChildAt(0);
        String[] titles = new String[tabs.getChildCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = ((TextView) tabs.getChildAt(i)).getText().toString();
        assertArrayEquals(main.getResources().getStringArray(R.array.fragment_titles), titles);
        // Clicking the third tab moves the pager to index 2.
        tabs.getChildAt(2).performClick();
        assertEquals(2, main.binding.viewPager.getCurrentItem());

        // Back only shows an AlertDialog and leaves the screen open, and the screen finishes after
        // the positive button is pressed.
        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(main.isFinishing());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.await(main::isFinishing);
        assertTrue(main.isFinishing());
    }

    @Test
    public void startupChainShowsNoticeThenSignInDialogAndTaskBadge() throws Exception {
        MainActivity main = (MainActivity) AppRun.loginToMain();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.tv_notice_confirm).performClick();

        // Waits until a different dialog is the latest one, meaning that confirming the notice has
        // led to the sign-in dialog.
        assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != notice));
        Dialog signIn = ShadowDialog.getLatestDialog();
        assertTrue(signIn.isShowing());
        assertTrue(signIn.findViewById(R.id.tv_sign_in).isShown());
        // The banner is VISIBLE when TASK_REWARD is above 0 and GONE otherwise.
        assertEquals(CCC.TASK_REWARD > 0 ? View.VISIBLE : View.GONE, main.binding.bannerImage.getVisibility());
        // The default is true, so false can only come from a stored value; for a user with id 7
        // the key is "isSignIn_7".
        assertFalse(CacheManager.getInstance().getBoolean("isSignIn_" + CCC.user().id, true));
    }

    @Test
    public void aDeferredAppLinkOpensItsBook() throws Exception {
        // The link's book_id=3 query must arrive on the detail intent as the int 3.
        RuntimeEnvironment.getApplication().getSharedPreferences("facebook_local_applink", Context.MODE_PRIVATE).edit()
                .putString("target_uri", "app://com.sellano.beststory/bookdetail?book_id=3").commit();
        MainActivity main = (MainActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        Intent book = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(3, book.getIntExtra("book_id", 0));
    }
}
