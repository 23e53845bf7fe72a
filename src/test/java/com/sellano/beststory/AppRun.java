package com.sellano.beststory;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import org.robolectric.RuntimeEnvironment;

import com.sellano.beststory.base.CCC;
import com.sellano.beststory.ui.activity.LoginActivity;
import com.sellano.beststory.ui.activity.SplashActivity;

import core.base.app.local.CacheManager;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * Runs the app as the launcher would, against the stand-in server on this machine.
 */
public final class AppRun {

    public static Activity current;
    private static final java.util.Map<String, ActivityController<? extends Activity>> SINGLE_TASK = new java.util.HashMap<>();

    private AppRun() {
    }

    /**
     * Starts the activity with the launcher's intent, waits (in real time, up to 15 s) until
     * done says the backend answered, runs the app's delayed messages and returns the intent of
     * the next screen it started.
     */
    public static Intent launch(Class<? extends Activity> screen, BooleanSupplier done) {
        server();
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
        return controller(intent).get();
    }

    /**
     * As start, returning the screen's controller. A screen whose manifest keeps one instance in its task (singleTask)
     * and that stands open in this run gets the intent through onNewIntent, between a pause and a resume.
     */
    public static ActivityController<? extends Activity> controller(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        ActivityController<? extends Activity> open = SINGLE_TASK.get(name);
        if (open != null && open.get().getApplication() == RuntimeEnvironment.getApplication() && !open.get().isDestroyed()) {
            open.pause().newIntent(intent).resume();
        } else {
            open = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
            if (open.get().getPackageManager().resolveActivity(intent, 0).activityInfo.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
                SINGLE_TASK.put(name, open);
            }
        }
        current = open.get();
        shadowOf(Looper.getMainLooper()).idle();
        return open;
    }

    /** The stand-in server, on the port of ApiUrls.HOST (started unless it runs). */
    public static StubServer server() {
        return StubServer.start(java.net.URI.create(com.sellano.beststory.http.ApiUrls.HOST).getPort());
    }

    /**
     * Tells the host's MediaPlayer (ShadowMediaPlayer) the length of each address it is given as the phone reads it:
     * from the header of the WAV the stand-in server serves there (the speech of a chapter), prepared in 50 ms.
     */
    public static void speech() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try (java.io.InputStream in = new java.net.URL(org.robolectric.util.ReflectionHelpers.<String>getField(source, "dataSource")).openStream()) {
                java.nio.ByteBuffer wav = java.nio.ByteBuffer.wrap(in.readNBytes(44)).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo((int) (wav.getInt(40) * 1000L / wav.getInt(28)), 50);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }

    /**
     * Logs a new reader in on the stand-in server (device login) and keeps him where the login screens keep him:
     * CacheManager "user_info", "sign" and "net_ip" (English as the language chosen before), and the shared
     * library's copy (SP "user", Sera's user, which also scopes its shelf and chapter tables, and Sera's sign);
     * returns the user.
     */
    public static com.sellano.beststory.bean.UserInfo.UserInfo login(String device) {
        return loginAt(com.sellano.beststory.http.Api.LOGIN_DEVICE + "?device=" + device);
    }

    /** As login, for a new Google account (a registered reader) whose name is its id. */
    public static com.sellano.beststory.bean.UserInfo.UserInfo loginWithGoogle(String googleId) {
        return loginAt(com.sellano.beststory.http.ApiUrls.GOOGLE_LOGIN_URL + "?google_id=" + googleId + "&nickname=" + googleId);
    }

    private static com.sellano.beststory.bean.UserInfo.UserInfo loginAt(String url) {
        server();
        // English, as chosen before: opening a screen with another language stored restarts the app.
        CacheManager.getInstance().putString("lastLanguage", java.util.Locale.ENGLISH.toString());
        com.google.gson.JsonObject data;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            data = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.cyririx.lib.bean.UserInfo copy = gson.fromJson(data.get("user"), com.cyririx.lib.bean.UserInfo.class);
        com.cyririx.lib.Sera.setUser(copy);
        com.cyririx.lib.Sera.setSign(data.get("sign").getAsString());
        com.cyririx.lib.utils.SP.get().putObject("user", copy);
        com.sellano.beststory.bean.UserInfo.UserInfo user = gson.fromJson(data.get("user"), com.sellano.beststory.bean.UserInfo.UserInfo.class);
        CacheManager.getInstance().putObject("user_info", user);
        CacheManager.getInstance().putString("sign", data.get("sign").getAsString());
        CacheManager.getInstance().putString("net_ip", data.get("ip").getAsString());
        return user;
    }

    /** A guest as the newer screens keep him: the stand-in's device user's sign in Sera, no one signed in. */
    public static void guestSign() throws Exception {
        server();
        try (java.io.InputStream in = new java.net.URL(com.sellano.beststory.http.ApiUrls.HOST + "user/info?device=" + com.cyririx.lib.Sera.getDeviceId()).openStream()) {
            com.cyririx.lib.Sera.setSign(new org.json.JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("data").getString("sign"));
        }
    }

    /** Starts the login sheet that intent opens and signs in there with Google (the stand-in's account); returns the sheet. */
    public static Activity loginSheetWithGoogle(Intent intent) throws ClassNotFoundException {
        Activity login = start(intent);
        login.findViewById(R.id.google_btn).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, google.intent);
        return login;
    }

    /**
     * Idles the main looper, 50 ms of its clock a round, in real time up to 15 s, until done (asked once a round)
     * says the backend answered.
     */
    public static boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        boolean held;
        while (!(held = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return held;
    }

    /**
     * Starts the app from the launcher, logs in with the Facebook stand-in's account and starts
     * the main screen that LoginActivity opens (READ_EXTERNAL_STORAGE and READ_PHONE_STATE granted).
     */
    public static Activity loginToMain() throws ClassNotFoundException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        launch(SplashActivity.class, () -> !CacheManager.getInstance().getString("sign").isEmpty());
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.headerLayout).performClick();
        await(() -> CCC.user().id != 0);
        return start(shadowOf(login).getNextStartedActivity());
    }

    /** Calls the stand-in server as the given user (GET path with user_id, token and the key/value pairs) and returns its answer. */
    public static org.json.JSONObject call(com.sellano.beststory.bean.UserInfo.UserInfo user, String path, String... keyValues) throws Exception {
        StringBuilder url = new StringBuilder(com.sellano.beststory.http.ApiUrls.HOST + path + "?user_id=" + user.id + "&token=" + user.token);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            url.append('&').append(keyValues[i]).append('=').append(java.net.URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        try (java.io.InputStream in = new java.net.URL(url.toString()).openStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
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
