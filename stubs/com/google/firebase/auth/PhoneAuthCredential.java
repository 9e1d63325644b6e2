// Stand-in for Firebase Auth phone sign-in (firebase-auth is not served here): the SMS code typed for a verification.
package com.google.firebase.auth;

/** A verification id with the code the user typed. */
public final class PhoneAuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
