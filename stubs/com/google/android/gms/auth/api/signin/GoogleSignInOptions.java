// Stand-in for Google Sign-In (play-services-auth: it signs in through Google Play services, which can't run here):
// what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

/** The options a sign-in client is made with. */
public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    /** Builds sign-in options from a default set. */
    public static final class Builder {

        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
