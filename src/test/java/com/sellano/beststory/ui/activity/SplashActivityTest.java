/*
 * Launches the splash screen with read-storage permission granted and waits until a "sign" value
 * is cached. It then lets the main looper idle and checks that InitGenderActivity is the next
 * screen and that the "invite_url" and "svip_url" values were cached along the way.
 */
package com.sellano.beststory.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sellano.beststory.AppRun;

import core.base.app.local.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStartReachesGenderScreenWithUserInfoStored() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The condition handed to AppRun.launch is the cached sign becoming non-empty. The intent
        // it returns is the one checked as the next screen.
        Intent next = AppRun.launch(SplashActivity.class, () -> !CacheManager.getInstance().getString("sign").isEmpty());
        // Posted main-thread work finishes before the cache is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(InitGenderActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(CacheManager.getInstance().getString("invite_url").isEmpty());
        assertFalse(CacheManager.getInstance().getString("svip_url").isEmpty());
    }
}
