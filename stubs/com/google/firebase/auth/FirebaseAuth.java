// Stand-in for Firebase Auth phone sign-in (firebase-auth is not served here): the auth instance the phone options are built for
// and that checks a typed SMS code.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The app's Firebase Auth instance. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in with a typed SMS code: no code was sent from here, so none is accepted. */
    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.forException(new IllegalArgumentException("The SMS code is not valid"));
    }
}
