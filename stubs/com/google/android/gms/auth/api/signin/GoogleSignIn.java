// Stand-in for Google Sign-In (play-services-auth: it signs in through Google Play services, which can't run here):
// the entry point. Nobody can sign in with Google here: the result of a sign-in request always reports it cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Makes sign-in clients and reads a sign-in request's result. */
public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The account the sign-in activity returned: here the request always ends cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forException(new IllegalStateException("Google sign-in was cancelled"));
    }
}
