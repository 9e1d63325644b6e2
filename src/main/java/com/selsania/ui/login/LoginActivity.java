/*
 * Signs the user in by several routes that lead to shared handling. The email-and-password request
 * and the exchange of the Google id token both post into loginResult, whose observer handles the
 * result. The social button's result goes to a DispatchingCallback that wraps a SignInCallback
 * holding this screen. openHome saves the user from the token kept by adManager and finishes this
 * screen after starting BaseActivity, so back does not return to sign-in.
 */
package com.selsania.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.register.RegisterActivity;
import com.selsania.ui.users.PhoneAuthActivity;

import app.data.api.Resource;
import app.dispatch.DispatchingCallback;
import app.data.local.AuthManager;
import bindings.ActivityLoginBinding;
import config.AdManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.CommentAdapter;
import repository.LiveDataCallback;
import signin.SignInClient;
import startup.AppInitializer;

/**
 * Sign-in screen: email and password ({@code login}), Google, Facebook and phone sign-in, and the ways on to sign-up,
 * password reset and the app without an account. A successful sign-in stores the token and the user and opens BaseActivity.
 */
public class LoginActivity extends AppCompatActivity {

    /** The request code of the Google sign-in activity (login/a_2 case 5, b_2 case 7). */
    public static final int REQUEST_CODE = 9002;

    /**
     * Not assigned in this class; login and onActivityResult call its client.
     */
    public CommentAdapter authRepository;
    public AdManager adManager;
    /**
     * openHome stores the signed-in user through it.
     */
    public AuthManager authManager;
    public GoogleSignInClient googleSignInClient;
    public ActivityLoginBinding binding;
    /** The answer of the current sign-in request, shown by captcha/analytics a_2 case 17. */
    public final MutableLiveData<Resource> loginResult = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.inject(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.g_2.c(R.layout.activity_login, this);
        // The Google client asks for the email address on top of the default sign-in.
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        // Observed with this screen as its lifecycle owner, so results reach the observer only
        // while the screen is active, and observation ends on destroy.
        loginResult.observe(this, new com.paypal.android.platform.authsdk.captcha.analytics.a_2(this, 17));
        binding.loginButton.setOnClickListener(v -> login());
        binding.googleButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(this, 5));
        binding.facebookButton.setOnClickListener(v ->
                SignInClient.getInstance().signIn(this, new DispatchingCallback(new SignInCallback(this), 0)));
        binding.phoneButton.setOnClickListener(v -> startActivity(new Intent(this, PhoneAuthActivity.class)));
        binding.forgotPassword.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 7));
        binding.registerButton.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.skipButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this, 7));
    }

    /** Signs in with the typed email and password; the answer goes to loginResult. */
    public void login() {
        String email = text(binding.emailLayout.getEditText());
        String password = text(binding.passwordLayout.getEditText());
        // Both fields are checked and marked before returning, so both errors can show at once,
        // and a filled field loses its old error. Example: an empty email with a typed password
        // marks only the email, and no request is sent.
        binding.emailLayout.setError(email.isEmpty() ? getString(R.string.err_email) : null);
        binding.passwordLayout.setError(password.isEmpty() ? getString(R.string.err_password) : null);
        if (email.isEmpty() || password.isEmpty()) {
            return;
        }
        hideKeyboard();
        binding.formLayout.setVisibility(View.GONE);
        // The form is swapped for the spinner while the request runs.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Answers arrive on the main thread, where LiveData's setValue must be called. An error
        // becomes an error Resource carrying its message.
        disposables.add(authRepository.client.login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> loginResult.setValue(Resource.success(answer)),
                        error -> loginResult.setValue(Resource.error(error.getMessage()))));
    }

    /** After a sign-in: the user of the stored answer is kept as the signed-in user, and the app opens. */
    public void openHome() {
        // If the stored token has no user, the app opens without saving one.
        if (adManager.getToken().getUser() != null) {
            authManager.saveUser(adManager.getToken().getUser());
        }
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes get only the superclass handling.
        if (requestCode == REQUEST_CODE) {
            // A listener added with this activity is removed when the activity stops, so it does
            // not outlive the screen.
            GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(this, task -> {
                if (task.isSuccessful()) {
                    // The id token goes to the server, and its answer flows into loginResult
                    // through LiveDataCallback, like the password route. A failed or cancelled
                    // Google sign-in only shows a toast and sends nothing.
                    authRepository.client.loginWithGoogle(task.getResult().getIdToken()).enqueue(new LiveDataCallback(loginResult));
                } else {
                    Toast.makeText(this, R.string.login_cancelled, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // This disposes a pending email-and-password request; the Google request is enqueued and
        // is not held here.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * A missing edit text counts as empty, and trimming makes a field of only spaces count as
     * empty too.
     */
    private static String text(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /** Holds the screen for the social sign-in result (app/dispatch/DispatchingCallback.onSignInResult). */
    public static final class SignInCallback {
        /**
         * The screen that the social sign-in result is delivered to.
         */
        public final LoginActivity this$0;

        public SignInCallback(LoginActivity activity) {
            this.this$0 = activity;
        }
    }
}
