// Stand-in for the Facebook SDK: LoginManager signs in a local account and reports it to the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * The account is read from SharedPreferences "facebook_local_account" (id here; GraphRequest reads name, email, picture).
 */
public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    private LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
    private FacebookCallback<LoginResult> callback;
    private AccessToken currentToken;

    public static LoginManager getInstance() {
        return instance;
    }

    public LoginManager setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
        return this;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** Signs in at once; the callback registered by then gets the result on the main thread. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String id = activity.getSharedPreferences("facebook_local_account", Context.MODE_PRIVATE)
                .getString("id", "1000000000000001");
        AccessToken token = new AccessToken("local-facebook-token-" + id, "local", id);
        currentToken = token;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSuccess(new LoginResult(token));
            }
        });
    }

    public void logOut() {
        currentToken = null;
    }
}
