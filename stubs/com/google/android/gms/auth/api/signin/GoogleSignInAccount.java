// Stand-in for Google Sign-In (play-services-auth: it signs in through Google Play services, which can't run here):
// a signed-in account, which a sign-in here never returns.
package com.google.android.gms.auth.api.signin;

/** The Google account a sign-in returned. */
public class GoogleSignInAccount {

    public String getId() {
        return null;
    }

    public String getIdToken() {
        return null;
    }
}
