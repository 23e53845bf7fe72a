/*
 * Tests the invite-code screen against the local server: a valid friend's code earns a toast,
 * clears the input and adds 30 to the user's coupon_float. Blank input sends nothing, and an
 * unknown code keeps the input and shows the server's message.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.bean.UserInfo.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

    @Test
    public void friendsCodeIsAcceptedWithTheServersMessage() throws Exception {
        // This login is used only to read the friend's invite_code, and the second login is the
        // account the screen then acts for.
        String code = AppRun.login("inviting-friend").invite_code;
        UserInfo user = AppRun.login("invited-device");
        InviteCodeActivity invite = open();

        invite.binding.searchInput.setText(code);
        // cancelText is the control that submits the code on this screen.
        invite.binding.cancelText.performClick();
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("+30", ShadowToast.getTextOfLatestToast());
        assertEquals("", invite.binding.searchInput.getText().toString());
        // Re-reads the user from the server and expects the balance to be 30 higher; for example,
        // 12.5 before means 42.5 after, within 0.01.
        assertEquals(user.coupon_float + 30, AppRun.call(user, "user/info").getJSONObject("data").getJSONObject("user").getDouble("coupon_float"), 0.01);
    }

    @Test
    public void emptyCodeIsNotSentAndAWrongOneKeepsTheInput() throws Exception {
        AppRun.login("code-device");
        InviteCodeActivity invite = open();
        invite.binding.searchInput.setText("   ");
        invite.binding.cancelText.performClick();
        // The condition is never true, so this only waits until AppRun.await gives up, which gives
        // any request a chance to produce a toast.
        AppRun.await(() -> false);
        assertNull(ShadowToast.getTextOfLatestToast());

        invite.binding.searchInput.setText("NOSUCH");
        Thread.sleep(700);
        invite.binding.cancelText.performClick();
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This invite code does not exist", ShadowToast.getTextOfLatestToast());
        assertEquals("NOSUCH", invite.binding.searchInput.getText().toString());
    }

    /**
     * Starts the screen directly from the application context, with no extras.
     */
    private static InviteCodeActivity open() throws Exception {
        return (InviteCodeActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), InviteCodeActivity.class));
    }
}
