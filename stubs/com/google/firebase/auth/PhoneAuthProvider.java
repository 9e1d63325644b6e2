// Stand-in for Firebase Auth phone sign-in (firebase-auth is not served here): sends the verification code. No SMS can be sent from here: unless a test has set a code for the
// number with setTestCode, verifyPhoneNumber ends in onVerificationFailed on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

/** Phone-number verification. */
public final class PhoneAuthProvider {
    private static final Map<String, String> TEST_CODES = new HashMap<>();
    static final Map<String, String> TEST_SMS_CODES = new HashMap<>();

    private PhoneAuthProvider() {
    }

    /** For tests: the verification id that a code sent to this number gets. */
    public static void setTestCode(String phoneNumber, String verificationId) {
        TEST_CODES.put(phoneNumber, verificationId);
    }

    /** For tests: as setTestCode, and the SMS code that this verification accepts. */
    public static void setTestCode(String phoneNumber, String verificationId, String smsCode) {
        setTestCode(phoneNumber, verificationId);
        TEST_SMS_CODES.put(verificationId, smsCode);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        String verificationId = TEST_CODES.get(options.phoneNumber);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (verificationId != null) {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            } else {
                callbacks.onVerificationFailed(new FirebaseException("Phone sign-in is not available"));
            }
        });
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
