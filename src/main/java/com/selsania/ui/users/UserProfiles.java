/*
 * Shows the account's profiles in a two-column grid and lets the user add a profile or give one a
 * new avatar. onCreate builds the adapter with the same ProfilesViewModel the screen uses, so both
 * share edit mode, then loads the user's details. showProfiles handles both the first load and the
 * avatar upload reply: it refreshes the list and hides the spinner and add form. A new avatar
 * comes back through onActivityResult from the image picker and is uploaded for selectedProfileId.
 */
package com.selsania.ui.users;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selsania.R;

import java.io.File;

import app.data.local.AuthManager;
import bindings.ActivityUserProfilesBinding;
import imagepicker.PickerBuilder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import repository.CommentAdapter;
import startup.AppInitializer;
import viewstate.ItemListViewState;

/**
 * The account's profiles (at most 5): pick one to use, add one ({@code user/profile/create}), or in edit mode give
 * one a new avatar ({@code user/avatarProfile}).
 */
public class UserProfiles extends AppCompatActivity {

    public static final int defaultFlags = 0;

    public CommentAdapter commentAdapter;
    public AuthManager authManager;
    public ProfilesViewModel viewModel;
    public ProfileAdapter profilesAdapter;
    public ActivityUserProfilesBinding binding;
    /** The profile whose avatar is being picked. */
    public String selectedProfileId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.inject(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.g_2.c(R.layout.activity_user_profiles, this);
        // ViewModelProvider returns the same instance after recreation, so edit mode survives a
        // rotation.
        viewModel = new ViewModelProvider(this).get(ProfilesViewModel.class);
        profilesAdapter = new ProfileAdapter(this, authManager, viewModel);
        profilesAdapter.listener = new com.applovin.exoplayer2.a.l_2(this, 0);
        // Two profile tiles per row.
        binding.profilesList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.profilesList.setAdapter(profilesAdapter);
        // Each add request shows the form; showProfiles hides it again after the list reloads.
        viewModel.addProfileEvent.observe(this, add -> binding.addProfileForm.setVisibility(View.VISIBLE));
        binding.addProfileButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this, 10));
        binding.createButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 13));
        // A null value counts as off: null gives !false = true, so the first tap turns edit mode
        // on; true then gives false.
        binding.editButton.setOnClickListener(v -> viewModel.editMode.setValue(!Boolean.TRUE.equals(viewModel.editMode.getValue())));
        // The list loads once per creation; a failure only shows a toast and leaves the list
        // empty.
        disposables.add(commentAdapter.getUserDetails().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProfiles, error -> Toast.makeText(this, R.string.profile_load_failed, Toast.LENGTH_SHORT).show()));
    }

    /** Shows the account's profiles and closes the add form. */
    public void showProfiles(ItemListViewState user) {
        binding.progressBar.setVisibility(View.GONE);
        binding.addProfileForm.setVisibility(View.GONE);
        profilesAdapter.setItems(user.getProfiles());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results that carry data are handled; other requests and cancels
        // are ignored.
        if (requestCode == PickerBuilder.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Uri picked = data.getData();
            // The upload reads the file at the URI's path.
            File file = new File(picked.getPath());
            MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            MediaType text = MediaType.parse("text/plain");
            // String.valueOf turns a null id into the text "null" instead of throwing.
            String profileId = String.valueOf(selectedProfileId);
            binding.progressBar.setVisibility(View.VISIBLE);
            // The profile id is sent as two text parts. The reply is the user's details, so
            // showProfiles can redraw the list.
            disposables.add(commentAdapter.client.updateAvatarProfile(avatar, RequestBody.create(text, profileId),
                            RequestBody.create(text, profileId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showProfiles, error -> {
                        // On failure the spinner hides and the list stays as it was.
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(this, R.string.avatar_not_updated, Toast.LENGTH_SHORT).show();
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending loads and uploads so their callbacks do not reach this destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}
