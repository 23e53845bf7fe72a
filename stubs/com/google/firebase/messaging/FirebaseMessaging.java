// Stand-in for Firebase Cloud Messaging: the token is a random id made once and kept in the app's SharedPreferences;
// as the SDK does, a newly made token is also delivered to the app's messaging service (onNewToken).
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }

    public Task<String> getToken() {
        Context context = ActivityThread.currentApplication();
        if (context == null) {
            return new Task<>(null, new IllegalStateException("no application"));
        }
        SharedPreferences sp = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", token).apply();
            deliverNewToken(context, token);
        }
        return new Task<>(token, null);
    }

    /** Starts the service the manifest declares for com.google.firebase.MESSAGING_EVENT with the new token. */
    private static void deliverNewToken(Context context, String token) {
        Intent filter = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(filter, 0)) {
            context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setClassName(info.serviceInfo.packageName, info.serviceInfo.name).putExtra("token", token));
        }
    }
}
