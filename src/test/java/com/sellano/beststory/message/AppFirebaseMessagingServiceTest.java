/*
 * Drives AppFirebaseMessagingService through Robolectric by starting it with intents shaped like
 * Firebase deliveries. These are either a MESSAGING_EVENT carrying notification fields and a
 * book_id, or a NEW_TOKEN. Each test polls with waitFor, which idles the main looper between
 * sleeps, until the expected notification appears or the server from AppRun.server reports the
 * token. Message tests follow the notification's content intent into MainActivity and expect
 * BookDetailActivity to start. Token tests check the value cached under fcm_token.
 */
package com.sellano.beststory.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.cyririx.lib.utils.InitSDK;
import com.sellano.beststory.AppRun;
import com.sellano.beststory.http.ApiUtil;
import com.sellano.beststory.ui.activity.BookDetailActivity;
import com.sellano.beststory.ui.activity.MainActivity;
import com.sellano.beststory.ui.activity.SplashActivity;

import core.base.app.local.CacheManager;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {

    /**
     * Each test instance gets its own server from AppRun.server. hasPushToken is how the tests see
     * that a token was reported.
     */
    private final StubServer server = AppRun.server();

    @Test
    public void messageWithBookIdShowsNotificationThatOpensTheBook() throws Exception {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "New chapter")
                .putExtra("gcm.notification.body", "Chapter 3 is out")
                .putExtra("book_id", "2");
        // startCommand hands the intent to the service the way a start would. The notification is
        // then polled for instead of being read at once.
        Robolectric.buildService(AppFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        waitFor(() -> shadowOf(manager).size() > 0);

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New chapter", shadowOf(notification).getContentTitle());
        assertEquals("Chapter 3 is out", shadowOf(notification).getContentText());
        // The content intent is a PendingIntent, and its saved intent shows which activity and
        // extras a tap would deliver.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // MainActivity is only created, so the book screen must be started during onCreate.
        // book_id must arrive as the int 2, although the push carried the string "2".
        Activity main = Robolectric.buildActivity(MainActivity.class, open).create().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("book_id", 0));
    }

    @Test
    public void newTokenFromStartIsStoredAndRegistered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // READ_EXTERNAL_STORAGE is granted first. AppRun.launch is then given the condition that a
        // non-empty sign is cached.
        AppRun.launch(SplashActivity.class, () -> !CacheManager.getInstance().getString("sign").isEmpty());
        Intent delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Started services are taken from the queue until the NEW_TOKEN one. If the queue runs
        // out, getNextStartedService returns null and getAction throws.
        while (!"com.google.firebase.messaging.NEW_TOKEN".equals(delivered.getAction())) {
            delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // The cached token is blanked before the service runs, so the final equality shows that
        // the service stored the token from the intent.
        CacheManager.getInstance().putString("fcm_token", "");
        Robolectric.buildService(AppFirebaseMessagingService.class, delivered).create().startCommand(0, 1);
        String token = delivered.getStringExtra("token");
        waitFor(() -> server.hasPushToken(token));

        assertEquals(token, CacheManager.getInstance().getString("fcm_token"));
    }

    @Test
    public void apiUtilReportsTheStoredToken() {
        // The ApiUtil method called next is expected to report the token placed in the cache.
        CacheManager.getInstance().putString("fcm_token", "token-of-newer-screens");
        ApiUtil.get().上报推送TOKEN();
        waitFor(() -> server.hasPushToken("token-of-newer-screens"));

        // This passes if InitSDK returns this token or any other token the server has already
        // received.
        assertTrue(server.hasPushToken(InitSDK.get().getFCMToken()));
    }

    private static void waitFor(BooleanSupplier done) {
        // Gives up after ten seconds without failing, and the caller's assertions then report what
        // is missing. Each round idles the main looper and sleeps 50 ms so background work can
        // post back.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag. Later sleeps then throw at once, so the loop spins
                // until the condition holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs anything posted after the last check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void secondBookMessageNotificationOpensTheSecondBook() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Two pushes are sent in turn. After each one, the first notification in the manager's
        // list must carry that book's title before the next push is sent.
        for (String bookId : new String[] {"2", "3"}) {
            Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                    .putExtra("gcm.notification.title", "Book " + bookId)
                    .putExtra("gcm.notification.body", "A new chapter is out")
                    .putExtra("book_id", bookId);
            Robolectric.buildService(AppFirebaseMessagingService.class, push).create().startCommand(0, 1);
            waitFor(() -> shadowOf(manager).size() > 0 && ("Book " + bookId)
                    .contentEquals(shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle()));
        }
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // After both pushes, the first listed notification must open book 3, the second push's
        // book.
        assertEquals(3, shadowOf(notification.contentIntent).getSavedIntent().getIntExtra("book_id", 0));
    }
}
