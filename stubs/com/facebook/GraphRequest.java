// Stand-in for the Facebook SDK: the "me" Graph request, answered from the local account's settings.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The local account lives in SharedPreferences "facebook_local_account": id (read by LoginManager), name, email, picture.
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the main thread with id, name, email and picture.data.url of the local account. */
    public void executeAsync() {
        SharedPreferences sp = ActivityThread.currentApplication()
                .getSharedPreferences("facebook_local_account", Context.MODE_PRIVATE);
        JSONObject me = new JSONObject();
        try {
            me.put("id", accessToken.getUserId());
            me.put("name", sp.getString("name", "Local Facebook User"));
            me.put("email", sp.getString("email", "facebook.user@example.com"));
            me.put("picture", new JSONObject().put("data", new JSONObject().put("url", sp.getString("picture", ""))));
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }
}
