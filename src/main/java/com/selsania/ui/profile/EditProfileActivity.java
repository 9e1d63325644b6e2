/*
 * Edits the user's profile. onCreate injects dependencies, binds the layout and loads the header
 * image from the settings URL. It then obtains a LoginViewModel, passes fetched user details to a
 * UserDetailsObserver and registers validation for the name and email fields. When a picked image
 * comes back, onActivityResult shows it in the avatar view and uploads it as a multipart "avatar"
 * part through the view model's repository. onCreate must have run first, because the upload reads
 * both binding and viewModel.
 */
package com.selsania.ui.profile;

import imageloading.ImageRequestManager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.selsania.R;
import com.selsania.ui.viewmodels.LoginViewModel;

import java.io.File;

import javax.inject.Inject;

import bindings.ActivityEditProfileBinding;

import config.AdConfigProvider;
import settings.PlayerSettings;

import repository.CommentAdapter;
import repository.LiveDataCallback;

import dispatch.ActionObserver;

import imageoptions.ImageTransform;

import startup.AppInitializer;

import network.AdapterCallback;
import network.UploadBody;
import okhttp3.MediaType;

import observers.UserDetailsObserver;

import transitions.RequestOptionsFactory;

import ug.AppUtils;

public class EditProfileActivity extends AppCompatActivity {

    @Inject
    public PlayerSettings avatarPicker;
    @Inject
    public AdConfigProvider factory;
    @Inject
    public CommentAdapter userRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public ActivityEditProfileBinding binding;
    public AwesomeValidation validation;
    public LoginViewModel viewModel;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            final Uri resultUri = data.getData();

            ImageRequestManager.with(getApplicationContext()).i().load(resultUri).m().i(ImageTransform.DEFAULT).Q(RequestOptionsFactory.create()).A().L(binding.userAvatar);
            // The File is built from the Uri's path component, and its name becomes the filename
            // of the form part, so a path ending in /pic.jpg sends pic.jpg.
            File file = new File(resultUri.getPath());
            UploadBody.ResponseCallback part1 = UploadBody.ResponseCallback.createFormData("avatar", file.getName(), AdapterCallback.create(file, MediaType.parse("image/*")));
            // Upload through the view model's repository and observe the result here
            CommentAdapter repository = viewModel.repository;
            MutableLiveData result = new MutableLiveData<>();
            repository.api.updateAvatar(part1).Q0(new LiveDataCallback(result));
            // Observing with this activity as the owner ties delivery to its lifecycle, so the
            // ActionObserver only receives the upload result while the screen is active.
            result.observe(this, new ActionObserver(this, 22));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that the @Inject fields read below, such as avatarPicker,
        // viewModelFactory and userRepository, are set first.
        AppInitializer.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        binding = androidx.databinding.g_2.c(com.selsania.R.layout.activity_edit_profile, this);


        ImageRequestManager.with(getApplicationContext()).i().N(avatarPicker.getSettings().getImageUrl())
                .m()
                .i(ImageTransform.DEFAULT)
                .Q(RequestOptionsFactory.create()).A().L(binding.headerImage);


        viewModel = new ViewModelProvider(this, this.viewModelFactory).get(LoginViewModel.class);
        userRepository.getUserDetails().g(ui.a_2.c).e(di.a_2.a())
                .c(new UserDetailsObserver(this));

        AppUtils.setupStatusBar(this, true, EditProfileActivity.DEFAULT_CODE);
        AppUtils.setupNavigationBar(this);

        /*------------------------------Method to add Validation---------------------------------------*/
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The multiline pattern needs some line that starts with optional whitespace and then a
        // non-space character, so "  Ann" passes while an all-blank name fails.
        validation.addValidation(this, com.selsania.R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", com.selsania.R.string.err_name);
        validation.addValidation(this, com.selsania.R.id.til_email, android.util.Patterns.EMAIL_ADDRESS, com.selsania.R.string.err_email);
        binding.changeAvatarButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this, 8));

        binding.updateButton.setOnClickListener(new com.facebook.login.widget.c_2(this, 9));

        binding.closeButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 10));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Released after the superclass teardown, so nothing may touch binding after this point.
        binding = null;
    }


}
