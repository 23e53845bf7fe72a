package com.cyririx.lib.login;

import android.app.Activity;
import android.content.Intent;

import com.cyririx.lib.callback.OnLoginCallBack;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import perfect.planet.reader.ChapterCipher;

/**
 * Google sign-in. The activity starts launch()'s intent and hands the result to 谷歌回调. The
 * account then comes back through callBack.result(id, name, email, secret, avatar), where secret
 * is the id token encrypted with ChapterCipher under the current sign; the caller decrypts it and
 * sends it to the server with 登录.
 */
public class 谷歌登录 {

    private final OnLoginCallBack callBack;
    private final GoogleSignInClient client;

    /**
     * clientId is the web client id the id token is issued for.
     */
    public 谷歌登录(Activity activity, String clientId, OnLoginCallBack callBack) {
        this.callBack = callBack;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(clientId)
                .build();
        client = GoogleSignIn.getClient(activity, options);
    }

    public Intent launch() {
        return client.getSignInIntent();
    }

    public void 谷歌回调(Intent data) {
        try {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result == null || !result.isSuccess()) {
                callBack.fail(202, "google sign-in failed");
                return;
            }
            GoogleSignInAccount account = result.getSignInAccount();
            if (account == null) {
                callBack.fail(201, "no google account");
                return;
            }
            String avatar = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "";
            callBack.result(account.getId(), account.getDisplayName(), account.getEmail(),
                    ChapterCipher.encrypt(account.getIdToken()), avatar);
        } catch (Exception e) {
            callBack.fail(202, e.toString());
        }
    }

    /**
     * Sends the Google account to the server at url; token is the plain id token.
     */
    public void 登录(String url, String language, int gender, String id, String name, String email, String token, String avatar) {
        LoginRequest.send(callBack, url, language, gender,
                "google_id", id, "nickname", name, "email", email, "token", token, "avatar", avatar);
    }
}
