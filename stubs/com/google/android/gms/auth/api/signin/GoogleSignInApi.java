// Stand-in for Google Play services sign-in: reads the signed-in account back from a sign-in result intent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

public interface GoogleSignInApi {

    /** Succeeds when the data carries the account that GoogleSignInClient.getSignInIntent put in; null data is a cancel. */
    default GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra(GoogleSignInClient.EXTRA_ID) == null) {
            return new GoogleSignInResult(null);
        }
        String photo = data.getStringExtra(GoogleSignInClient.EXTRA_PHOTO);
        return new GoogleSignInResult(new GoogleSignInAccount(
                data.getStringExtra(GoogleSignInClient.EXTRA_ID),
                data.getStringExtra(GoogleSignInClient.EXTRA_ID_TOKEN),
                data.getStringExtra(GoogleSignInClient.EXTRA_NAME),
                data.getStringExtra(GoogleSignInClient.EXTRA_EMAIL),
                photo == null || photo.isEmpty() ? null : Uri.parse(photo)));
    }
}
