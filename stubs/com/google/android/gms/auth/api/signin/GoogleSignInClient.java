// Stand-in for Google Sign-In (play-services-auth: it signs in through Google Play services, which can't run here):
// the client of one activity. Its sign-in intent names Play services' sign-in action, which nothing here answers.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Starts Google sign-in and signs out. */
public class GoogleSignInClient {

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** Nobody is signed in with Google here, so signing out completes at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
