// Stand-in for Firebase (firebase-common, not served at a version that links here): the base of Firebase errors.
package com.google.firebase;

/** A Firebase error. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
