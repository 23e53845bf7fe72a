package com.sellano.beststory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * Runs the app as the launcher would, against the stand-in server on this machine.
 */
public final class AppRun {

    public static Activity current;

    private AppRun() {
    }

    /**
     * Starts the activity with the launcher's intent, waits (in real time, up to 15 s) until
     * done says the backend answered, runs the app's delayed messages and returns the intent of
     * the next screen it started.
     */
    public static Intent launch(Class<? extends Activity> screen, BooleanSupplier done) {
        StubServer.start(java.net.URI.create(com.sellano.beststory.http.ApiUrls.HOST).getPort());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        current = controller.get();
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(current).getNextStartedActivity();
    }

    /** Starts the screen that intent names, as the system would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    /**
     * Logs a new reader in on the stand-in server (device login) and keeps the user and sign where
     * the login screen keeps them (CacheManager "user_info" and "sign"); returns the user.
     */
    public static com.sellano.beststory.bean.UserInfo.UserInfo login(String device) throws Exception {
        StubServer.start(java.net.URI.create(com.sellano.beststory.http.ApiUrls.HOST).getPort());
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(com.sellano.beststory.http.Api.LOGIN_DEVICE + "?device=" + device).openConnection();
        com.sellano.beststory.bean.UserInfo.UserBean bean;
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            bean = new com.google.gson.Gson().fromJson(in, com.sellano.beststory.bean.UserInfo.UserBean.class);
        }
        core.base.app.local.CacheManager.getInstance().putObject("user_info", bean.data.user);
        core.base.app.local.CacheManager.getInstance().putString("sign", bean.data.sign);
        return bean.data.user;
    }

    /** Runs the main looper until done holds (in real time, up to 15 s), as the app waits for the backend. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    /** Saves what the activity shows as a PNG. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
