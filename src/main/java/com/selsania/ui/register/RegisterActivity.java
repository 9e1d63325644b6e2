/*
 * Builds the signup screen. After injection it binds the signup layout and styles the system bars
 * and the toolbar. It registers name, email and password rules on their text input layouts and
 * loads the header image from the settings URL. Finally it wires the register and login buttons to
 * listeners that are given this activity.
 */
package com.selsania.ui.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.selsania.R;
import com.selsania.di.Injectable;

import javax.inject.Inject;

import bindings.AdController;

import config.AdManager;
import settings.PlayerSettings;

import repository.CommentAdapter;

import imageoptions.ImageTransform;

import startup.AppInitializer;

import transitions.RequestOptionsFactory;

import ug.AppUtils;

public class RegisterActivity extends AppCompatActivity implements Injectable {

    @Inject
    public PlayerSettings avatarPicker;
    @Inject
    public AdManager factory;
    @Inject
    public CommentAdapter userRepository;

    public AwesomeValidation validation;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public AdController binding;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Injection comes before super.onCreate so that avatarPicker is set before the header
        // image load reads it.
        AppInitializer.inject(this);

        super.onCreate(savedInstanceState);

        binding = androidx.databinding.g_2.c(com.selsania.R.layout.activity_signup, this);

        AppUtils.setupStatusBar(this, true, RegisterActivity.DEFAULT_CODE);
        AppUtils.setupNavigationBar(this);

        /*------------------------------Method to add Validation---------------------------------------*/
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, R.id.til_email, android.util.Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The pattern accepts a run of one or more of the listed ASCII letters, digits,
        // punctuation and whitespace characters, so an empty password fails.
        validation.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);

        AppUtils.setupToolbar(this, this.binding.toolbar);

        com.bumptech.glide.c_2.g(getApplicationContext()).i().N(avatarPicker.getSettings().getImageUrl()).m().i(ImageTransform.DEFAULT).Q(RequestOptionsFactory.create()).A().L(binding.headerImage);

        binding.registerButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 8));

        binding.loginButton.setOnClickListener(new com.appodeal.consent.view.e_2(this, 14));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears Glide's in-memory cache when the screen is destroyed, dropping decoded images
        // such as the header bitmap, so later loads must come from the disk cache or the network.
        Glide.get(this).clearMemory();
    }
}
