// Stand-in for Google Play services sign-in: the options of a sign-in (which account fields are asked for).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false);

    final boolean emailRequested;
    final boolean idTokenRequested;

    private GoogleSignInOptions(boolean emailRequested, boolean idTokenRequested) {
        this.emailRequested = emailRequested;
        this.idTokenRequested = idTokenRequested;
    }

    public static final class Builder {
        private boolean emailRequested;
        private boolean idTokenRequested;

        public Builder(GoogleSignInOptions options) {
            emailRequested = options.emailRequested;
            idTokenRequested = options.idTokenRequested;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public Builder requestId() {
            return this;
        }

        /**
         * serverClientId is ignored here, whereas the real option asks for an ID token meant for
         * that server client ID.
         */
        public Builder requestIdToken(String serverClientId) {
            idTokenRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(emailRequested, idTokenRequested);
        }
    }
}
