/*
 * Registers a Play Store package whose referrer service returns a fixed referrer, lets ViewUtil
 * attach its tap handling to a view, and taps it nine times. After idling the main looper it
 * checks that GoogleInstall parsed the utm fields, marked itself posted, and that AppLog recorded
 * a "utm_install" event.
 */
package com.cyririx.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.bytedance.applog.AppLog;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleInstallTest {

    @Test
    public void ninthTapReportsTheInstallReferrerOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so the event check sees only what this test produced.
        AppLog.EVENTS.clear();
        // The referrer is percent-encoded, so expecting "google" and "spring" means it is decoded
        // before being split on & and =.
        playStoreServes("utm_source%3Dgoogle%26utm_medium%3Dcpc%26utm_campaign%3Dspring");
        View title = new View(app);
        ViewUtil.get().test(app, title, "http://127.0.0.1:1/", new HashMap<>());
        for (int i = 0; i < 9; i++) {
            title.performClick();
        }
        // Runs the work the taps posted to the main thread before the checks read its results.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("google", GoogleInstall.get().getInstallInfo().utm_source);
        assertEquals("spring", GoogleInstall.get().getInstallInfo().utm_campaign);
        assertTrue(GoogleInstall.get().isPosted());
        assertTrue(AppLog.EVENTS.stream().anyMatch(e -> e.first.equals("utm_install")));
    }

    /** The Play Store's install referrer service, as the installreferrer library binds it. */
    private static void playStoreServes(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        playStore.versionCode = 80837300;
        // Installing the package and giving the service an intent filter lets the bind intent
        // resolve to this component.
        shadowOf(app.getPackageManager()).installPackage(playStore);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Binding to that component hands the app this stub, whose c returns the referrer and an
        // install version in a Bundle.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                details.putString("install_version", "1.0");
                return details;
            }
        });
    }
}
