/*
 * Robolectric tests of BindActivity in two modes: the account-login intent that AutoBuyManager
 * builds, and a type 2 intent for a reader who is already signed in. Each test fills the
 * zhang_hu_et and mi_ma_et fields, clicks btn and waits with AppRun.await until the screen
 * finishes. It then checks the result code or the Sera user, and checks that the password is
 * absent from the query the server recorded for the request.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.cyririx.lib.Sera;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.R;
import com.sellano.beststory.utils.AutoBuyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindActivityTest {

    @Test
    public void accountLoginChecksAccountAndPasswordThenReturns2003() throws Exception {
        AppRun.server();
        Activity bind = AppRun.start(AutoBuyManager.get().accountLoginIntent(RuntimeEnvironment.getApplication(), "test", "account"));
        EditText account = bind.findViewById(R.id.zhang_hu_et), password = bind.findViewById(R.id.mi_ma_et);

        // Too short an account, then a password with a space: nothing is sent.
        account.setText("abc");
        password.setText("secret1");
        bind.findViewById(R.id.btn).performClick();
        // The password is changed before the account is fixed, so the second click has a valid
        // account but a password with a space; each click breaks one rule.
        password.setText("sec ret1");
        account.setText("reader_one");
        bind.findViewById(R.id.btn).performClick();
        // The condition is never true, so this returns only when await gives up. That leaves time
        // for an answer to arrive had either click sent a request.
        AppRun.await(() -> false);
        assertFalse(bind.isFinishing());

        // The account still holds "reader_one" from above, so this third click is the first with
        // both fields valid.
        password.setText("secret1");
        bind.findViewById(R.id.btn).performClick();
        AppRun.await(bind::isFinishing);
        assertEquals(2003, shadowOf(bind).getResultCode());
        // A non-zero id shows that the login stored the user it got back in Sera.
        assertTrue(Sera.getUser().id != 0);
        // The password goes in the request body, never in the URL.
        assertFalse(AppRun.server().lastQuery("login/account").contains("secret1"));
    }

    @Test
    public void bindingGivesTheSignedInReaderAnAccountShownReadOnlyAfterwards() throws Exception {
        com.sellano.beststory.bean.UserInfo.UserInfo reader = AppRun.login("bind-device");
        // The server's user/info is turned into the cyririx UserInfo type by a Gson round trip
        // through JSON, so that Sera holds the signed-in reader before the screen opens.
        Sera.setUser(new com.google.gson.Gson().fromJson(AppRun.call(reader, "user/info").getJSONObject("data").getJSONObject("user").toString(), com.cyririx.lib.bean.UserInfo.class));
        Activity bind = AppRun.start(new android.content.Intent(RuntimeEnvironment.getApplication(), BindActivity.class).putExtra("type", 2));
        ((EditText) bind.findViewById(R.id.zhang_hu_et)).setText("reader_two");
        ((EditText) bind.findViewById(R.id.mi_ma_et)).setText("secret2");
        bind.findViewById(R.id.btn).performClick();
        AppRun.await(bind::isFinishing);

        // Both the local Sera user and the server's user/info must show the new account.
        assertEquals("reader_two", Sera.getUser().account);
        assertFalse(AppRun.server().lastQuery("user/bind").contains("secret2"));
        assertEquals("reader_two", AppRun.call(reader, "user/info").getJSONObject("data").getJSONObject("user").getString("account"));
        // A second screen opened after binding shows the account already filled in, and btn is
        // hidden, so the account is read-only.
        Activity again = AppRun.start(new android.content.Intent(RuntimeEnvironment.getApplication(), BindActivity.class).putExtra("type", 2));
        assertEquals("reader_two", ((EditText) again.findViewById(R.id.zhang_hu_et)).getText().toString());
        assertEquals(android.view.View.GONE, again.findViewById(R.id.btn).getVisibility());
    }
}
