/*
 * Tests the login dialog screen opened from the shelf. Each sign-in route is checked for the
 * request code it uses and for the value it leaves under the SP key "上次登录方式". The routes are
 * Google with code 1002, Facebook falling back to "device" when the server refuses it, and the
 * account route through BindActivity with code 1003. One click on pri_cb stops every route from
 * starting anything. The last-used tag shows for "google" but not for "device".
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.SP;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogActivityTest {

    @Test
    public void googleSignInLogsInAndMarksGoogleAsLastUsed() throws Exception {
        LoginDialogActivity login = open();
        login.findViewById(R.id.google_btn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // Google sign-in is requested with request code 1002, and the test answers that request
        // with RESULT_OK.
        assertEquals(1002, request.requestCode);
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, request.intent);
        AppRun.await(login::isFinishing);

        assertTrue(login.isFinishing());
        assertNotEquals(0, Sera.getUser().id);
        // Google sign-in leaves the value "google" under this key.
        assertEquals("google", SP.get().getString("上次登录方式"));
    }

    @Test
    public void facebookLoginRefusedByTheServerFallsBackToTheDevice() throws Exception {
        // Installs a package named com.facebook.katana in the shadow package manager and gives the
        // "facebook_local_account" preferences an empty id. With that setup the login still
        // succeeds, but records "device" rather than a Facebook login.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        RuntimeEnvironment.getApplication().getSharedPreferences("facebook_local_account", Context.MODE_PRIVATE).edit().putString("id", "").commit();
        LoginDialogActivity login = open();

        login.findViewById(R.id.facebook_btn).performClick();
        AppRun.await(login::isFinishing);
        assertTrue(login.isFinishing());
        assertNotEquals(0, Sera.getUser().id);
        assertEquals("device", SP.get().getString("上次登录方式"));
    }

    @Test
    public void accountLoginComesBackFromTheBindScreen() throws Exception {
        LoginDialogActivity login = open();
        login.findViewById(R.id.account_btn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // The account route asks BindActivity for a result under request code 1003, with a "type"
        // extra of 1.
        assertEquals(1003, request.requestCode);
        assertEquals(BindActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1, request.intent.getIntExtra("type", 0));

        // Returns result code 2003 rather than RESULT_OK, with the extra "注册" set to true, and the
        // screen still finishes and stores "account".
        shadowOf(login).receiveResult(request.intent, 2003, new Intent(request.intent).putExtra("注册", true));
        AppRun.await(login::isFinishing);
        assertEquals("account", SP.get().getString("上次登录方式"));
    }

    @Test
    public void withoutConsentNothingStarts() throws Exception {
        LoginDialogActivity login = open();
        // After one click on pri_cb, neither the Google nor the account button starts any
        // activity.
        login.findViewById(R.id.pri_cb).performClick();
        login.findViewById(R.id.google_btn).performClick();
        login.findViewById(R.id.account_btn).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void lastUsedTagShowsOnlyForFacebookAndGoogle() throws Exception {
        // Each open reads the stored value afresh: "google" shows last_login_tag and "device"
        // hides it with GONE.
        SP.get().putString("上次登录方式", "google");
        assertEquals(View.VISIBLE, open().findViewById(R.id.last_login_tag).getVisibility());
        SP.get().putString("上次登录方式", "device");
        assertEquals(View.GONE, open().findViewById(R.id.last_login_tag).getVisibility());
    }

    private static LoginDialogActivity open() throws Exception {
        // Starts the server on each open and passes "shelf" and "login" under the extras "来源" and
        // "触点".
        AppRun.server();
        return (LoginDialogActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginDialogActivity.class)
                .putExtra("来源", "shelf").putExtra("触点", "login"));
    }
}
