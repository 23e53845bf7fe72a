/*
 * Launches the app from its splash screen and checks that the launch is logged to both Firebase
 * Analytics and the Facebook app-events logger. It reads the events each library class keeps in
 * its static EVENTS list, where each entry's first field holds the event name.
 */
package com.sellano.beststory.util;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.ui.activity.SplashActivity;

import core.base.app.local.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    @Test
    public void launcherStartLogsAppOpenToFirebaseAndFacebook() {
        // Both lists are static, so entries left from an earlier launch could make the checks
        // below pass without this launch. They are emptied first for that reason.
        FirebaseAnalytics.EVENTS.clear();
        AppEventsLogger.EVENTS.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The condition passed to AppRun.launch is true only once CacheManager holds a non-empty
        // "sign" string.
        AppRun.launch(SplashActivity.class, () -> !CacheManager.getInstance().getString("sign").isEmpty());

        // anyMatch looks at each entry's first field, the event name, so any other events logged
        // during the launch do not affect the result.
        assertTrue(FirebaseAnalytics.EVENTS.stream().anyMatch(e -> e.first.equals("app_open")));
        assertTrue(AppEventsLogger.EVENTS.stream().anyMatch(e -> e.first.equals("fb_mobile_activate_app")));
    }
}
