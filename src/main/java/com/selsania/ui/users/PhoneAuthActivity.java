/*
 * Signs the user in with an SMS code from Firebase, then saves the checked number on the account
 * and opens the main screen. onCreate wires the three buttons and creates VerificationCallbacks,
 * which writes verificationId, resendToken and countDownTimer back into the activity when Firebase
 * reports a sent code. verifyCode reads that verificationId, so it only proceeds after a code was
 * sent. After a successful Firebase sign-in it sends the number to the server off the main thread.
 * onDestroy stops the timer and drops pending requests.
 */
package com.selsania.ui.users;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;

import app.listeners.ClickActionListener;
import bindings.ActivityPhoneAuthBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.CommentAdapter;
import startup.AppInitializer;

/**
 * Phone sign-in: Firebase sends an SMS code to the number (login/a_2's default case; ClickActionListener 9 sends it
 * again once the countdown is over); the checked number is stored on the account ({@code account/phone/update}) and
 * the app opens.
 */
public class PhoneAuthActivity extends AppCompatActivity {

    public CommentAdapter authRepository;
    public ActivityPhoneAuthBinding binding;
    public FirebaseAuth firebaseAuth;
    public VerificationCallbacks verificationCallbacks;
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public CountDownTimer countDownTimer;
    public String verificationId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields such as authRepository are set
        // before any click can use them.
        AppInitializer.inject(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.g_2.c(R.layout.activity_phone_auth, this);
        firebaseAuth = FirebaseAuth.getInstance();
        // The callbacks hold this activity and store their results in its fields.
        callbacks = new VerificationCallbacks(this);
        binding.sendCodeButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(this, 13));
        // The lambda calls phoneNumber() at click time, so a resend uses the number as it is
        // currently typed, not as it was when the screen opened.
        binding.resendButton.setOnClickListener(v -> new ClickActionListener(9, this, phoneNumber()).onClick(v));
        binding.verifyButton.setOnClickListener(v -> verifyCode());
    }

    /** The number as the code request sends it: country code and number joined. */
    public String phoneNumber() {
        return binding.countryCodeInput.getText().toString() + binding.phoneNumberInput.getText().toString();
    }

    /** Checks the typed SMS code; a right code stores the number on the account and opens the app. */
    public void verifyCode() {
        // Trimming makes a code of only spaces count as empty.
        String code = binding.codeInput.getText().toString().trim();
        // verificationId stays null until onCodeSent runs, so before a code is sent, or with an
        // empty entry, no sign-in is tried and the invalid-code message shows.
        if (verificationId == null || code.isEmpty()) {
            Toast.makeText(this, R.string.phone_code_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        // The spinner covers both sign-in and the server update; each failure branch hides it, and
        // on success the screen closes instead.
        binding.progressBar.setVisibility(View.VISIBLE);
        firebaseAuth.signInWithCredential(PhoneAuthProvider.getCredential(verificationId, code))
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // The number is saved only after Firebase accepts the code. The request
                        // runs on io and its result on the main thread because it touches views;
                        // keeping it in disposables lets onDestroy drop it.
                        disposables.add(authRepository.client.updatePhone(phoneNumber())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(user -> {
                                    // finish() takes the phone screen off the back stack, so Back
                                    // does not return to it.
                                    startActivity(new Intent(this, BaseActivity.class));
                                    finish();
                                }, error -> {
                                    binding.progressBar.setVisibility(View.GONE);
                                    Toast.makeText(this, R.string.phone_update_failed, Toast.LENGTH_SHORT).show();
                                }));
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(this, R.string.phone_code_invalid, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was sent yet, or after onFinish has cleared it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Disposing pending requests stops their callbacks from touching this destroyed screen.
        disposables.clear();
        super.onDestroy();
    }

    /** Firebase's answers to a code request: the code was sent (the code field shows, a resend waits a minute), or not. */
    public static final class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        public final PhoneAuthActivity activity;

        public VerificationCallbacks(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            // verifyCode needs this id to build the credential.
            activity.verificationId = verificationId;
            activity.resendToken = token;
            activity.binding.codeLayout.setVisibility(View.VISIBLE);
            // Sixty thousand ms in 1000 ms steps makes 60 ticks; the field is non-null for that
            // minute and null afterwards.
            activity.countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    activity.countDownTimer = null;
                }
            }.start();
        }

        @Override
        public void onVerificationFailed(FirebaseException exception) {
            // On failure only Firebase's message shows; the code field and verificationId stay as
            // they were.
            Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
