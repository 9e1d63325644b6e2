/*
 * Runs the two steps of a password reset from one screen. sendCode sends the typed address through
 * the view model's repository client and shows the outcome as a toast or a field error. The reset,
 * sign-in and close buttons are wired to separate listeners that each hold this screen.
 */
package com.selsania.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.selsania.R;
import com.selsania.ui.viewmodels.LoginViewModel;

import app.data.api.Resource;
import bindings.ActivityPasswordForgetBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.LiveDataCallback;
import startup.AppInitializer;

/**
 * Password reset: {@code password/email} mails a code to the address, then the code and the new password go to
 * {@code password/reset} (login/b_2 case 8; its answer is shown by stepup.ui.a_2 case 19).
 */
public class PasswordForget extends AppCompatActivity {

    /**
     * Not assigned in this class; it must be set before onCreate builds the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel viewModel;
    public ActivityPasswordForgetBinding binding;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.inject(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.g_2.c(R.layout.activity_password_forget, this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        binding.sendCodeButton.setOnClickListener(v -> sendCode());
        binding.resetButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 8));
        binding.loginLink.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(this, 6));
        binding.closeButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 8));
    }

    /** Asks for the reset code to be mailed to the typed address. */
    public void sendCode() {
        EditText email = binding.emailInput.getEditText();
        // The previous error is cleared before each attempt, so only the latest result is shown.
        binding.emailInput.setError(null);
        binding.progressBar.setVisibility(View.VISIBLE);
        // A new LiveData is made for each tap and handed to the callback before it is observed.
        // This still works if the answer is set first, because LiveData gives a new active
        // observer its current value.
        MutableLiveData<Resource> sent = new MutableLiveData<>();
        viewModel.authRepository.client.sendPasswordResetEmail(email.getText().toString().trim())
                .enqueue(new LiveDataCallback(sent));
        sent.observe(this, answer -> {
            binding.progressBar.setVisibility(View.GONE);
            // Any status other than SUCCESS is shown as an email error, and the spinner is hidden
            // for every answer.
            if (answer.status == Resource.Status2.SUCCESS) {
                Toast.makeText(this, R.string.password_code_sent, Toast.LENGTH_SHORT).show();
            } else {
                binding.emailInput.setError(getString(R.string.err_email));
            }
        });
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }
}
