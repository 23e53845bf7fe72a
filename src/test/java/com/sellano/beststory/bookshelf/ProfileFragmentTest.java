/*
 * Exercises ProfileFragment inside MainActivity in three scenarios. A guest's rows lead to
 * LoginActivity and the header fills in after login. A signed-in reader's rows each start a given
 * screen or copy the id. A pay result broadcast raises a dialog. Row clicks go through opened,
 * which clicks a view and takes the next started activity from the shadow's queue, so each check
 * depends on one click producing one start. Expected values come from CCC.user() and the CCC URL
 * getters and are compared with the fragment's bound views and intent extras.
 */
package com.sellano.beststory.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.newpay.pay.PayActivity;
import com.sellano.beststory.ui.activity.BillingDetailsActivity;
import com.sellano.beststory.ui.activity.HelpActivity;
import com.sellano.beststory.ui.activity.InviteCodeActivity;
import com.sellano.beststory.ui.activity.LoginActivity;
import com.sellano.beststory.ui.activity.MainActivity;
import com.sellano.beststory.ui.activity.SettingsActivity;
import com.sellano.beststory.ui.activity.TaskActivity;
import com.sellano.beststory.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * If the click started no activity, getNextStartedActivity returns null. screen then throws
     * NullPointerException instead of giving a readable failure.
     */
    private static Intent opened(MainActivity main, View row) {
        row.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static String screen(MainActivity main, View row) {
        return opened(main, row).getComponent().getClassName();
    }

    @Test
    public void aGuestIsSentToLoginAndTheHeaderRefreshesOnLogin() throws Exception {
        AppRun.server();
        MainActivity main = (MainActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ProfileFragment profile = BookShelfFragmentTest.fragment(main, ProfileFragment.class);
        // Before login the list container is hidden, and both the header and rowFive lead to
        // LoginActivity.
        assertEquals(View.GONE, profile.binding.listContainer.getVisibility());
        assertEquals(LoginActivity.class.getName(), screen(main, profile.binding.headerBinding.getRoot()));
        assertEquals(LoginActivity.class.getName(), screen(main, profile.binding.rowFive));

        // READ_PHONE_STATE is granted before LoginActivity starts, and a click on its headerLayout
        // is expected to sign in. The await passes once CCC.user() holds a nonzero id.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = (LoginActivity) AppRun.start(new Intent(main, LoginActivity.class));
        login.findViewById(R.id.headerLayout).performClick();
        assertTrue(AppRun.await(() -> CCC.user().id != 0));
        // The profile fragment started as a guest must now show the nickname, the id prefixed with
        // ID:, and the coupon from CCC.user() without being restarted.
        assertEquals(CCC.user().nickname, profile.binding.titleFive.getText().toString());
        assertEquals("ID:" + CCC.user().id, profile.binding.titleFour.getText().toString());
        assertEquals(CCC.user().getCoupon(), profile.binding.couponText.getText().toString());
    }

    @Test
    public void eachRowOpensWhatItNames() throws Exception {
        MainActivity main = (MainActivity) AppRun.loginToMain();
        ProfileFragment profile = BookShelfFragmentTest.fragment(main, ProfileFragment.class);

        // rowFour is clicked directly and must put the user id as text on the clipboard. If it
        // started an activity, that start would be taken by the next opened call and break the
        // rowFive check.
        profile.binding.rowFour.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(CCC.user().id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent recharge = opened(main, profile.binding.rowFive);
        assertEquals(PayActivity.class.getName(), recharge.getComponent().getClassName());
        // The phone's own locale stays stored (no language chosen): the recharge page keeps the reader signed in.
        AppRun.start(recharge);
        assertNotEquals(0, CCC.user().id);
        // rowSix, rowOne and inviteUrlRow pass their page in the url extra; only rowOne's target
        // class is checked as well.
        assertEquals(CCC.getVipUrl(), opened(main, profile.binding.rowSix).getStringExtra("url"));
        Intent author = opened(main, profile.binding.rowOne);
        assertEquals(WebViewActivity.class.getName(), author.getComponent().getClassName());
        assertEquals(CCC.getAuthorCenterUrl(), author.getStringExtra("url"));
        assertEquals(BillingDetailsActivity.class.getName(), screen(main, profile.binding.rowTwo));
        assertEquals(TaskActivity.class.getName(), screen(main, profile.binding.rowEight));
        assertEquals(InviteCodeActivity.class.getName(), screen(main, profile.binding.rowThree));
        assertEquals(CCC.getInviteUrl(), opened(main, profile.binding.inviteUrlRow).getStringExtra("url"));
        assertEquals(SettingsActivity.class.getName(), screen(main, profile.binding.rowNine));
        assertEquals(HelpActivity.class.getName(), screen(main, profile.binding.helpRow));

        // A successful web pay result must make the app send REFRESH_COUPON_INFO. The main looper
        // is idled so the receiver runs, and every broadcast the application has sent is then
        // searched for that action.
        main.sendBroadcast(new Intent(CCC.WEB_PAY_RESULT).putExtra("pay_result", true).putExtra("goods_id", "1").putExtra("price", "0.99"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> CCC.REFRESH_COUPON_INFO.equals(i.getAction())));
    }

    @Test
    public void anOrderCheckShowsItsResultInADialog() throws Exception {
        MainActivity main = (MainActivity) AppRun.loginToMain();
        BookShelfFragmentTest.fragment(main, ProfileFragment.class);
        // A true status carries the new total in all_coupon and the gained amount in coupon. The
        // dialog must put them in tv_title and tv_msg, and tv_confirm must close it.
        main.sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", true).putExtra("all_coupon", "120").putExtra("coupon", "+100"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog paid = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("120", ((android.widget.TextView) paid.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+100", ((android.widget.TextView) paid.findViewById(R.id.tv_msg)).getText().toString());
        paid.findViewById(R.id.tv_confirm).performClick();
        assertFalse(paid.isShowing());

        // A false status with no amounts must produce a new dialog whose message is the string
        // resource R.string.谷歌支付取消_2. getLatestDialog returns that newer dialog, not the closed
        // one.
        main.sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", false));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog failed = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.谷歌支付取消_2), ((android.widget.TextView) failed.findViewById(R.id.tv_msg)).getText().toString());
    }
}
