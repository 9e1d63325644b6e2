// Stand-in for Firebase Auth phone sign-in (firebase-auth is not served here): sends the verification code. No SMS can
// be sent from here: verifyPhoneNumber ends in onVerificationFailed on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

/** Phone-number verification. */
public final class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        new Handler(Looper.getMainLooper()).post(() ->
                callbacks.onVerificationFailed(new FirebaseException("Phone sign-in is not available")));
    }

    /** Lets a repeated request reuse the earlier verification. */
    public static class ForceResendingToken {
    }

    /** Events of a phone verification. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationFailed(FirebaseException exception);
    }
}
