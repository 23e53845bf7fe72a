package com.sellano.beststory;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.sellano.beststory.base.CCC;

import com.sellano.beststory.ui.activity.SplashActivity;

import core.base.app.local.CacheManager;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches SplashActivity as the launcher would, follows the app's
 * own flow through the gender and login screens to the main screen and saves a PNG of each screen
 * (and of each main tab) in target/screens. Not a test (its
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
        AppRun.speech();
        Intent next = AppRun.launch(SplashActivity.class, () -> !CacheManager.getInstance().getString("sign").isEmpty());
        System.out.println("saved " + AppRun.screenshot(AppRun.current, new File(dir, "1-SplashActivity.png")));
        Activity screen = AppRun.start(next);
        System.out.println("saved " + AppRun.screenshot(screen, new File(dir, "2-" + screen.getClass().getSimpleName() + ".png")));
        // The gender screen: "boy", then on; the login screen: the Facebook stand-in's account.
        screen.findViewById(R.id.detailInfo).performClick();
        screen.findViewById(R.id.info1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        screen = AppRun.start(shadowOf(screen).getNextStartedActivity());
        System.out.println("saved " + AppRun.screenshot(screen, new File(dir, "3-" + screen.getClass().getSimpleName() + ".png")));
        screen.findViewById(R.id.headerLayout).performClick();
        AppRun.await(() -> CCC.user().id != 0);
        Activity main = AppRun.start(shadowOf(screen).getNextStartedActivity());
        // The startup chain: the notice, then (once the task list answers) the sign-in dialog.
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.dismiss();
        AppRun.await(() -> ShadowDialog.getLatestDialog() != notice);
        ShadowDialog.getLatestDialog().dismiss();
        ViewPager tabs = main.findViewById(R.id.viewPager);
        for (int i = 0; i < 3; i++) {
            tabs.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("saved " + AppRun.screenshot(main, new File(dir, (4 + i) + "-" + main.getClass().getSimpleName() + "-tab" + i + ".png")));
        }
    }
}
