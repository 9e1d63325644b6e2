// Stand-in for Firebase Auth phone sign-in (firebase-auth is not served here): the auth instance the phone options are built for.
package com.google.firebase.auth;

/** The app's Firebase Auth instance. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
