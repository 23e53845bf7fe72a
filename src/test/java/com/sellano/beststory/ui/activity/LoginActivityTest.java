/*
 * Tests the full-screen login against the local server, which is started before each test. Google
 * sign-in goes through an activity-for-result round trip, while Facebook login completes from a
 * single click. Both end with a user whose id is not 0, matching ids in CCC and Sera, a login
 * broadcast and a switch to MainActivity. Skipping continues as a guest with id 0, and opening the
 * screen while logged in moves straight on to MainActivity.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.cyririx.lib.Sera;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.base.CCC;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        AppRun.server();
        // Phone-state permission is granted so that the login screen can read it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private static LoginActivity openLogin() throws Exception {
        return (LoginActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * Waits for a non-zero user id and then checks every sign of a finished login: the same
     * nickname, the same id in CCC and Sera, MainActivity started, a broadcast with
     * TAG_LOGIN_FILTER_ACTION and the login screen finishing.
     */
    private static void assertLoggedInAndOnMain(LoginActivity login, String name) {
        assertTrue(AppRun.await(() -> CCC.user().id != 0));
        assertEquals(name, CCC.user().nickname);
        assertEquals(CCC.user().id, Sera.getUser().id);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> CCC.TAG_LOGIN_FILTER_ACTION.equals(i.getAction())));
        assertTrue(login.isFinishing());
    }

    @Test
    public void googleLoginStoresTheUserAndOpensMain() throws Exception {
        LoginActivity login = openLogin();
        login.binding.headerLine.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // Answers the sign-in request with RESULT_OK, passing the request's own intent back as the
        // result data.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);

        assertLoggedInAndOnMain(login, "Local Google User");
        // After Google login the cache must hold a non-empty "svip_url".
        assertNotEquals("", core.base.app.local.CacheManager.getInstance().getString("svip_url"));
    }

    @Test
    public void facebookLoginStoresTheUserAndOpensMain() throws Exception {
        LoginActivity login = openLogin();
        login.binding.headerLayout.performClick();

        // Facebook login needs no result round trip: one click on headerLayout is enough to reach
        // MainActivity.
        assertLoggedInAndOnMain(login, "Local Facebook User");
    }

    @Test
    public void skipOpensMainAsGuestAndALoggedInUserGoesStraightOn() throws Exception {
        LoginActivity login = openLogin();
        login.binding.bodyText.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Skipping leaves the guest user, whose id is 0.
        assertEquals(0, CCC.user().id);

        login = openLogin();
        login.binding.headerLayout.performClick();
        AppRun.await(() -> CCC.user().id != 0);
        // This third screen is opened while logged in, so it starts MainActivity and finishes on
        // its own.
        LoginActivity again = openLogin();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
