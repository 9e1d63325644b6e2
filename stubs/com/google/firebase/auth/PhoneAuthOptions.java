// Stand-in for Firebase Auth phone sign-in (firebase-auth is not served here): the settings of one phone verification. The callers set the builder's fields by their
// short names: b the phone number, c the timeout, d the callbacks, f the activity, g the resend token.
package com.google.firebase.auth;

import android.app.Activity;

/** The settings of one verifyPhoneNumber call. */
public final class PhoneAuthOptions {
    public final FirebaseAuth auth;
    public final String phoneNumber;
    public final Long timeout;
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    public final Activity activity;
    public final PhoneAuthProvider.ForceResendingToken forceResendingToken;

    PhoneAuthOptions(Builder builder) {
        this.auth = builder.a;
        this.phoneNumber = builder.b;
        this.timeout = builder.c;
        this.callbacks = builder.d;
        this.activity = builder.f;
        this.forceResendingToken = builder.g;
    }

    /** Builds PhoneAuthOptions. */
    public static final class Builder {
        public final FirebaseAuth a;
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        public Activity f;
        public PhoneAuthProvider.ForceResendingToken g;

        public Builder(FirebaseAuth auth) {
            this.a = auth;
        }

        public PhoneAuthOptions build() {
            return new PhoneAuthOptions(this);
        }
    }
}
