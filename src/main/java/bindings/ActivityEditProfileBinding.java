/*
 * Finds the profile editor's views once at construction: the header and avatar images, three text
 * inputs, the buttons and a progress bar. The screen's code reads and fills them through these
 * fields.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.selsania.R;

/** Binding of layout activity_edit_profile (the profile editor), written by hand in place of the data-binding plug-in's. */
public class ActivityEditProfileBinding extends PlainBinding {

    public final ImageView headerImage;
    public final ImageView userAvatar;
    /**
     * The text fields are TextInputLayout wrappers rather than the EditTexts, so their text comes
     * through getEditText() and errors are set on the layout.
     */
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final View changeAvatarButton;
    public final View updateButton;
    public final View closeButton;
    public final ProgressBar progressBar;

    public ActivityEditProfileBinding(DataBindingComponent component, View root) {
        super(component, root);
        headerImage = root.findViewById(R.id.header_image);
        userAvatar = root.findViewById(R.id.user_avatar);
        // The ids til_name, til_email and til_password are also looked up by the login, sign-up
        // and profile-picker bindings, but each binding searches only its own root.
        nameLayout = root.findViewById(R.id.til_name);
        emailLayout = root.findViewById(R.id.til_email);
        passwordLayout = root.findViewById(R.id.til_password);
        changeAvatarButton = root.findViewById(R.id.change_avatar_button);
        updateButton = root.findViewById(R.id.update_button);
        closeButton = root.findViewById(R.id.close_button);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
