package com.cyririx.lib.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.utils.Log;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.Arrays;

import perfect.planet.reader.ChapterCipher;

/**
 * Facebook login. 脸书回调 opens the Facebook login; the activity hands its results to
 * onActivityResult. The profile then comes back through callBack.result(id, name, email, secret,
 * avatar), where secret is the access token encrypted with ChapterCipher under the current sign;
 * the caller decrypts it and sends it to the server with 登录.
 */
public class 脸书登录 {

    private final OnLoginCallBack callBack;
    private final CallbackManager callbackManager;

    public 脸书登录(OnLoginCallBack callBack) {
        this.callBack = callBack;
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                profile(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                callBack.fail(102, "");
            }

            @Override
            public void onError(FacebookException error) {
                callBack.fail(101, String.valueOf(error));
            }
        });
    }

    public void 脸书回调(Activity activity) {
        try {
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
        } catch (Exception e) {
            callBack.fail(101, e.toString());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Signs out of Facebook, so the next login asks again.
     */
    public void destroy() {
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the Facebook account to the server at url; token is the plain access token.
     */
    public void 登录(String url, String language, int gender, String id, String name, String email, String token, String avatar) {
        LoginRequest.send(callBack, url, language, gender,
                "face_id", id, "nickname", name, "email", email, "token", token, "avatar", avatar);
    }

    private void profile(AccessToken token) {
        if (token == null) {
            callBack.fail(100, "no access token");
            return;
        }
        GraphRequest request = GraphRequest.newMeRequest(token, (object, response) -> {
            if (object == null) {
                callBack.fail(100, String.valueOf(response));
                return;
            }
            try {
                JSONObject picture = object.optJSONObject("picture");
                JSONObject data = picture == null ? null : picture.optJSONObject("data");
                String avatar = data == null ? "" : data.optString("url");
                callBack.result(object.optString("id"), object.optString("name"), object.optString("email"),
                        ChapterCipher.encrypt(token.getToken()), avatar);
            } catch (Exception e) {
                Log.e("zzs", "脸书登录 " + e);
                callBack.fail(100, e.toString());
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id, name, email, picture");
        request.setParameters(parameters);
        request.executeAsync();
    }
}
