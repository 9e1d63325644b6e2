/*
 * Holds the sign-up layout's views, each found by id once at construction: the toolbar and header
 * image, three text inputs, the register and login buttons, and a progress bar.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.selsania.R;

/** Binding of layout activity_signup (the sign-up screen), written by hand in place of the data-binding plug-in's. */
public class AdController extends PlainBinding {

    public final Toolbar toolbar;
    public final ImageView headerImage;
    public final TextInputLayout usernameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final View registerButton;
    public final View loginButton;
    public final ProgressBar progressBar;

    public AdController(DataBindingComponent component, View root) {
        super(component, root);
        // The toolbar is an appcompat Toolbar, so it can be passed to setSupportActionBar of an
        // AppCompatActivity.
        toolbar = root.findViewById(R.id.toolbar);
        headerImage = root.findViewById(R.id.header_image);
        // usernameLayout is looked up by id til_name, the id the profile editor binding stores as
        // nameLayout.
        usernameLayout = root.findViewById(R.id.til_name);
        emailLayout = root.findViewById(R.id.til_email);
        passwordLayout = root.findViewById(R.id.til_password);
        registerButton = root.findViewById(R.id.register_button);
        loginButton = root.findViewById(R.id.login_button);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
