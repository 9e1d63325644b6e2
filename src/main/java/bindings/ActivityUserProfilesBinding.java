/*
 * Finds the profile picker's views once at construction: the profiles list, the add and edit
 * buttons, the add-profile form with its name input and create button, and a progress bar.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selsania.R;

/** Binding of layout activity_user_profiles (the profile picker), written by hand in place of the data-binding plug-in's. */
public class ActivityUserProfilesBinding extends PlainBinding {

    public final RecyclerView profilesList;
    public final View addProfileButton;
    public final View editButton;
    /**
     * addProfileForm, profileNameLayout and createButton are separate lookups, so each one's
     * visibility can be set on its own.
     */
    public final View addProfileForm;
    public final TextInputLayout profileNameLayout;
    public final View createButton;
    public final ProgressBar progressBar;

    public ActivityUserProfilesBinding(DataBindingComponent component, View root) {
        super(component, root);
        profilesList = root.findViewById(R.id.profiles_list);
        addProfileButton = root.findViewById(R.id.add_profile_button);
        editButton = root.findViewById(R.id.edit_button);
        addProfileForm = root.findViewById(R.id.add_profile_form);
        // profileNameLayout is the TextInputLayout with id til_name; its text is read through
        // getEditText().
        profileNameLayout = root.findViewById(R.id.til_name);
        createButton = root.findViewById(R.id.create_button);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
