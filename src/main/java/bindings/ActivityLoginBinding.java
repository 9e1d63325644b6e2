/*
 * Finds the sign-in screen's views once at construction: the form and progress bar, the email and
 * password inputs, and the action buttons for each sign-in route, registering and skipping.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.selsania.R;

/** Binding of layout activity_login (the sign-in screen), written by hand in place of the data-binding plug-in's. */
public class ActivityLoginBinding extends PlainBinding {

    public final View formLayout;
    public final ProgressBar progressBar;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final View loginButton;
    public final View googleButton;
    public final View facebookButton;
    public final View phoneButton;
    /**
     * forgotPassword, like the other actions, is a plain View, and only the progress bar and the
     * two inputs have a narrower type.
     */
    public final View forgotPassword;
    public final View registerButton;
    public final View skipButton;

    public ActivityLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
        // formLayout and progressBar are separate lookups, so switching between the form and the
        // loading state means setting each one's visibility.
        formLayout = root.findViewById(R.id.form_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        emailLayout = root.findViewById(R.id.til_email);
        passwordLayout = root.findViewById(R.id.til_password);
        loginButton = root.findViewById(R.id.login_button);
        googleButton = root.findViewById(R.id.google_button);
        facebookButton = root.findViewById(R.id.facebook_button);
        phoneButton = root.findViewById(R.id.phone_button);
        forgotPassword = root.findViewById(R.id.forgot_password);
        registerButton = root.findViewById(R.id.register_button);
        skipButton = root.findViewById(R.id.skip_button);
    }
}
