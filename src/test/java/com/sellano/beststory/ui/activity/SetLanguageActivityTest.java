/*
 * Tests the language screen in Robolectric. It picks the Thai row and confirms while System.exit
 * is blocked. It then checks that the cached "lastLanguage" is LOCALE_TH, that the screen's
 * configuration now uses "th", and that SplashActivity is the next activity started.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sellano.beststory.AppRun;
import com.sellano.beststory.util.LanguageUtils;

import core.base.app.local.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetLanguageActivityTest {

    @Test
    public void chosenLanguageIsStoredAppliedAndTheAppRestarts() throws Exception {
        AppRun.login("thai-device");
        SetLanguageActivity language = (SetLanguageActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SetLanguageActivity.class));
        language.binding.layoutThai.performClick();
        // The current manager is saved so the finally block can put it back for the rest of the
        // test run.
        SecurityManager before = System.getSecurityManager();
        // The app ends its process after a language change; the test keeps the JVM alive.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // Any exit the app asks for becomes a SecurityException here instead of ending the
                // JVM.
                throw new SecurityException("exit " + status);
            }

            // An empty override lets every other permission check pass, so only exiting is
            // blocked.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            language.binding.btnConfirm.performClick();
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals(LanguageUtils.LOCALE_TH, CacheManager.getInstance().getString("lastLanguage"));
        assertEquals("th", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(SplashActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }
}
