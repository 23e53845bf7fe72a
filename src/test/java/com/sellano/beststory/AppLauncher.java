package com.sellano.beststory;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.sellano.beststory.ui.activity.SplashActivity;

import core.base.app.local.CacheManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches SplashActivity as the launcher would, follows the app's
 * own flow to the next screen and saves a PNG of each screen in target/screens. Not a test (its
 * name does not end in Test); run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File dir = new File("target/screens");
        Intent next = AppRun.launch(SplashActivity.class, () -> !CacheManager.getInstance().getString("sign").isEmpty());
        System.out.println("saved " + AppRun.screenshot(AppRun.current, new File(dir, "1-SplashActivity.png")));
        Activity screen = AppRun.start(next);
        System.out.println("saved " + AppRun.screenshot(screen, new File(dir, "2-" + screen.getClass().getSimpleName() + ".png")));
    }
}
