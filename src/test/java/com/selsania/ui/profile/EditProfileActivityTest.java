/*
 * Tests the profile editor reached from the home screen's drawer. The open helper signs in an
 * account, goes from splash to home, taps the edit-profile item and waits until the email field
 * shows that account. One test changes the name, taps update, expects SettingsActivity next and
 * reads the user back from the API service. The other answers the captured image-picker request
 * with a temp file, waits for the profile-updated toast, then downloads the saved avatar URL and
 * compares its bytes.
 */
package com.selsania.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.ui.home.ContinueWatchingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Editing the profile, opened from the home screen's drawer: an update and a new avatar are saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    private static EditProfileActivity open(String email) {
        AccountRun.signIn(email);
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The home fragment is looked up by tag only after idling, since it is not yet attached
        // when the splash hands over.
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));
        ContinueWatchingFragment home = (ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        home.headerBinding.menuEditProfile.performClick();
        EditProfileActivity activity = (EditProfileActivity) AppRun.next(main);
        // The email field matching the signed-in address shows the form has loaded that account
        // before any edit.
        assertTrue(AppRun.idleUntil(() -> email.equals(activity.binding.emailLayout.getEditText().getText().toString())));
        return activity;
    }

    @Test
    public void theFormShowsTheAccountAndTheUpdateIsSaved() {
        EditProfileActivity activity = open("editor@example.com");

        activity.binding.nameLayout.getEditText().setText("Ann Lee");
        activity.binding.updateButton.performClick();

        assertTrue(AppRun.next(activity) instanceof SettingsActivity);
        // blockingFirst waits for the first user emitted by the service, so the name is checked as
        // stored, not as typed.
        assertEquals("Ann Lee", EasyPlexApp.INSTANCE.component.userApiService().getUser().blockingFirst().getName());
    }

    @Test
    public void aPickedAvatarIsUploadedAsTheAvatarFile() throws IOException {
        EditProfileActivity activity = open("face@example.com");

        activity.binding.changeAvatarButton.performClick();
        // The picker is never launched; its captured request is answered below with receiveResult.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File image = File.createTempFile("avatar", ".jpg", activity.getCacheDir());
        // These bytes are only the expected body of the served avatar; the check compares them
        // after the upload round trip.
        byte[] picked = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        Files.write(image.toPath(), picked);
        // The result's data is the temp file's URI, standing in for what a picker returns.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        assertTrue(AppRun.idleUntil(() -> activity.getString(R.string.profile_updated).equals(ShadowToast.getTextOfLatestToast())));
        String avatar = EasyPlexApp.INSTANCE.component.userApiService().getUser().blockingFirst().getAvatar();
        // Opening the avatar URL fetches what the server stores, and try-with-resources closes the
        // stream.
        try (java.io.InputStream served = new java.net.URL(avatar).openStream()) {
            org.junit.Assert.assertArrayEquals(picked, served.readAllBytes());
        }
    }
}
