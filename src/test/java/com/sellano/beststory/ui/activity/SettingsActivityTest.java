/*
 * Robolectric tests for the settings screen, covering the auto-buy switch, the gender round trip,
 * clearing the cache, opening the language picker, logout and the hidden channel toast. Each test
 * logs in through AppRun and opens the screen with the local open helper. Results are checked
 * against the test server, the user held by CCC, the broadcasts the app has sent, and the next
 * activity started.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.base.CCC;
import com.sellano.beststory.readlib.db.ChapterInfo;

import core.base.app.local.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void autoBuySwitchIsSentOnlyWhenTheUserFlipsIt() throws Exception {
        com.sellano.beststory.bean.UserInfo.UserInfo user = AppRun.login("settings-device");
        // Only the cached copy gets auto_buy 1; the server record is left at 0, as serverAutoBuy
        // confirms below.
        user.auto_buy = 1;
        CacheManager.getInstance().putObject("user_info", user);
        SettingsActivity settings = open();
        // Opening with auto-buy on sends nothing: the server still has it off.
        AppRun.await(() -> false);
        assertEquals(0, serverAutoBuy(user));

        // The tap turns the switch off, and the user CCC returns ends with auto_buy 0.
        settings.binding.switchAutoBuy.performClick();
        AppRun.await(() -> CCC.user().auto_buy == 0);
        assertEquals(0, CCC.user().auto_buy);
    }

    @Test
    public void changedGenderComesBackWith101AndAsksForARefresh() throws Exception {
        AppRun.login("gender-device");
        SettingsActivity settings = open();
        // The gender before the change is recorded so the check holds whichever gender the login
        // gave.
        boolean female = CCC.isFemale();
        settings.binding.layoutGender.performClick();
        Intent request = shadowOf(settings).getNextStartedActivity();
        SetGenderActivity gender = (SetGenderActivity) AppRun.start(request);

        gender.binding.checkBox.performClick();
        gender.onBackPressed();
        assertEquals(101, shadowOf(gender).getResultCode());
        assertEquals(!female, CCC.isFemale());
        // The gender screen's code and data are handed back to settings by hand, the way a
        // started-for-result screen returns.
        shadowOf(settings).receiveResult(request, shadowOf(gender).getResultCode(), shadowOf(gender).getResultIntent());
        assertTrue(broadcast(CCC.TAG_REFRESH_FILTER_ACTION));
    }

    @Test
    public void clearCacheDropsTheSavedChapters() throws Exception {
        AppRun.login("cache-device");
        // One saved chapter row means the count dropping to 0 proves that clearing the cache
        // removed it.
        new ChapterInfo().save();
        SettingsActivity settings = open();
        settings.binding.layoutClearCache.performClick();
        assertEquals(0, DataSupport.count(ChapterInfo.class));
        assertEquals(settings.getString(2131755588), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageRowOpensTheLanguagePicker() throws Exception {
        AppRun.login("language-device");
        SettingsActivity settings = open();
        settings.binding.layoutLanguage.performClick();
        assertEquals(SetLanguageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheUserBroadcastsAndOpensLogin() throws Exception {
        AppRun.login("logout-device");
        SettingsActivity settings = open();
        settings.binding.btnLogout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work posted by the confirm button runs before the state is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(0, CCC.user().id);
        assertTrue(broadcast(CCC.TAG_LOGOUT_FILTER_ACTION));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void tenthTapOnTheTitleShowsTheChannel() throws Exception {
        AppRun.login("channel-device");
        SettingsActivity settings = open();
        // Nine taps followed by a full wait show no toast starting with "channel". The tenth tap
        // produces "channel == google".
        for (int i = 0; i < 9; i++) {
            settings.binding.titleBar.getRoot().performClick();
        }
        AppRun.await(() -> false);
        // The latest toast may be null or some other message; either passes.
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().toString().startsWith("channel"));
        settings.binding.titleBar.getRoot().performClick();
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("channel == google", ShadowToast.getTextOfLatestToast());
    }

    private static SettingsActivity open() throws Exception {
        return (SettingsActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
    }

    private static boolean broadcast(String action) {
        // Scans every broadcast intent the application has sent during the test for one with a
        // matching action.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    private static int serverAutoBuy(com.sellano.beststory.bean.UserInfo.UserInfo user) throws Exception {
        // Reads data.user.auto_buy from the server's user/info reply, so this is the server's
        // value and not the cached one.
        return AppRun.call(user, "user/info").getJSONObject("data").getJSONObject("user").getInt("auto_buy");
    }
}
