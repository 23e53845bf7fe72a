// Stand-in for Google Play services sign-in: the sign-in intent carries a local account, which signs in when it comes back as the result data.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The account is read from SharedPreferences "google_local_account": id, name, email, photo.
 */
public class GoogleSignInClient {

    static final String EXTRA_ID = "googleSignInAccount.id";
    static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";
    static final String EXTRA_NAME = "googleSignInAccount.name";
    static final String EXTRA_EMAIL = "googleSignInAccount.email";
    static final String EXTRA_PHOTO = "googleSignInAccount.photo";

    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        SharedPreferences sp = activity.getSharedPreferences("google_local_account", Context.MODE_PRIVATE);
        String id = sp.getString("id", "100000000000000000001");
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ID_TOKEN, options.idTokenRequested ? "local-google-id-token-" + id : null);
        intent.putExtra(EXTRA_NAME, sp.getString("name", "Local Google User"));
        intent.putExtra(EXTRA_EMAIL, options.emailRequested ? sp.getString("email", "google.user@example.com") : null);
        intent.putExtra(EXTRA_PHOTO, sp.getString("photo", ""));
        return intent;
    }
}
