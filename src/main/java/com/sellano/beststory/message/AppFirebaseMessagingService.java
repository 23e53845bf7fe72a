/*
 * Receives Firebase Cloud Messaging callbacks: a new registration token is cached and uploaded to
 * the server, and an incoming message becomes a local notification that opens MainActivity on a
 * given book. A message is shown only when it has both a notification part and a data part whose
 * book_id is above zero. sendNotification builds the tap intent and posts the notification,
 * creating its own channel on Android O and later.
 */
package com.sellano.beststory.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import core.base.app.local.CacheManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sellano.beststory.R;
import com.sellano.beststory.http.AbstractRequestCallback;
import com.sellano.beststory.http.ApiUrls;
import com.sellano.beststory.http.HttpHelper;
import com.sellano.beststory.util.AppUtil;
import com.sellano.beststory.ui.activity.MainActivity;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "AppDebug";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            //处理数据
            if (remoteMessage.getNotification() != null) {
                Log.e(TAG, "通知 : " + remoteMessage.getNotification().getBody());
                if (remoteMessage.getData().size() > 0) {
                    Log.e(TAG, "消息 : " + remoteMessage.getData());
                    JSONObject jsonbj = new JSONObject(remoteMessage.getData());
                    int bookId = jsonbj.optInt("book_id");
                    if (bookId > 0) {
                        sendNotification(bookId,remoteMessage.getNotification());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");
        try {
            // The token is cached before the upload, so it is kept even when the request below
            // fails.
            CacheManager.getInstance().putString("fcm_token",token);
            //发送post请求
            HttpHelper.postWithParams(ApiUrls.UPLOAD_TOKEN, new AbstractRequestCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    try {
                        Log.i(TAG, "onNewToken == " + content);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // Upload errors are ignored, and nothing here retries the upload.
                @Override
                public void onError(Throwable exception, boolean isOnCallback) {

                }
            }, "site", "1", "v", String.valueOf(AppUtil.getVersionCode()), "google_ad_id",CacheManager.getInstance().getString("GOOGLE_AD_ID",""), "google_device_token", token);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Tapping the notification opens MainActivity with status "Message" and the book id as extras.
     * FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing MainActivity.
     */
    private void sendNotification(int bookId,RemoteMessage.Notification notification) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("status","Message");
        intent.putExtra("book_id",bookId);
        // Extras do not count when PendingIntents are matched. With request code 0 and
        // FLAG_UPDATE_CURRENT, every call reuses one PendingIntent and updates it to the latest
        // book id. FLAG_ONE_SHOT lets it fire once, and FLAG_IMMUTABLE is required from Android 12
        // on.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String title = notification.getTitle();
        // Before Android O there are no channels, so the channel id has no effect there and the
        // sound is set on the notification itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String channelId = getResources().getString(R.string.notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_logo)
                            .setContentTitle(title)
                            .setContentText(notification.getBody())
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // A fixed id means a new message replaces the previous notification instead of adding
            // another; the O branch does the same with id 1.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        } else {
            String id = "1";
            String name = "channel_app";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose id already exists does not change its importance, so this
            // can run on every message.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);

            NotificationCompat.Builder notification3 = new  NotificationCompat.Builder(this, id);

            // setPriority has no effect from Android O on, where the channel's high importance
            // decides how the notification is shown.
            notification3.setSmallIcon(R.mipmap.ic_logo)
                    .setContentTitle(title)
                    .setContentText(notification.getBody())
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);

            NotificationManager notificationManager2 =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager2.notify(1, notification3.build());
        }
    }
}
