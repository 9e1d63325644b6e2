/*
 * Finds the password reset views once at construction: the form container, the email, code and
 * new-password inputs, and the send, reset, login and close actions. Two of the fields are the
 * same view.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.selsania.R;

/**
 * Binding of layout activity_password_forget (password reset: the emailed code, then the new password), written by
 * hand in place of the data-binding plug-in's. The code field is read as tokenInput and codeInput.
 */
public class ActivityPasswordForgetBinding extends PlainBinding {

    public final View formContainer;
    public final ProgressBar progressBar;
    public final TextInputLayout emailInput;
    public final TextInputLayout tokenInput;
    public final TextInputLayout codeInput;
    public final TextInputLayout passwordInput;
    public final TextInputLayout passwordConfirmInput;
    public final View sendCodeButton;
    public final View resetButton;
    public final View loginLink;
    public final View closeButton;

    public ActivityPasswordForgetBinding(DataBindingComponent component, View root) {
        super(component, root);
        // formContainer comes from id form_layout, the same id that the login binding stores as
        // formLayout.
        formContainer = root.findViewById(R.id.form_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        emailInput = root.findViewById(R.id.til_email);
        // Only tokenInput is looked up by id til_code, and codeInput copies the reference, so text
        // or an error set through either name appears on the same field.
        tokenInput = root.findViewById(R.id.til_code);
        codeInput = tokenInput;
        passwordInput = root.findViewById(R.id.til_password);
        passwordConfirmInput = root.findViewById(R.id.til_password_confirm);
        sendCodeButton = root.findViewById(R.id.send_code_button);
        resetButton = root.findViewById(R.id.reset_button);
        // loginLink is the view with id login_button; it has no link id of its own.
        loginLink = root.findViewById(R.id.login_button);
        closeButton = root.findViewById(R.id.close_button);
    }
}
