/*
 * Drives the profiles screen as a signed-in user reaches it, from the home toolbar's avatar, and
 * checks results against the server as well as the UI. serverProfiles reads the account's profile
 * list over HTTP with the stored bearer token, so avatar uploads are confirmed where they are
 * kept. The helpers add profiles through the form and wait for the adapter count to grow by one.
 * They also lay out the list so tiles exist to tap, and answer the image picker with a file from
 * the cache directory. The five-profile limit is checked by creating profiles through the API
 * before the screen opens.
 */
package com.selsania.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.splash.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ui.home.ContinueWatchingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The account's profiles, opened from the home screen's avatar: profiles are added, each gets its own avatar, and the
 * picked one becomes the profile the drawer shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {

    /** Home -> the toolbar's avatar -> the profiles screen, its list loaded. */
    private static UserProfiles openFromHome() {
        // The splash's next activity is the main screen, whose home fragment is then found by its
        // tag.
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));
        ContinueWatchingFragment home = (ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        home.binding.toolbar.avatarLayout.performClick();
        UserProfiles profiles = (UserProfiles) AppRun.next(main);
        // The progress bar going away marks the profile list as loaded, so the adapter count read
        // afterwards is the server's.
        assertTrue(AppRun.idleUntil(() -> profiles.binding.progressBar.getVisibility() == View.GONE));
        return profiles;
    }

    private static void add(UserProfiles profiles, String name) {
        // The count before adding tells the wait below when the new profile has arrived: with two
        // profiles already, it waits for three.
        int before = profiles.profilesAdapter.getItemCount();
        profiles.binding.addProfileButton.performClick();
        profiles.binding.profileNameLayout.getEditText().setText(name);
        profiles.binding.createButton.performClick();
        assertTrue(AppRun.idleUntil(() -> profiles.profilesAdapter.getItemCount() == before + 1));
    }

    private static View tile(UserProfiles profiles, int position) {
        // Measuring and laying out the list by hand creates its child views, so getChildAt has
        // tiles to return; 1000 by 1000 pixels is the area given.
        profiles.binding.profilesList.measure(0, 0);
        profiles.binding.profilesList.layout(0, 0, 1000, 1000);
        return profiles.binding.profilesList.getChildAt(position);
    }

    /** Answers the image picker that the tap started with a picked image file. */
    private static void pick(UserProfiles profiles) throws IOException {
        // Taking the started-for-result intent both removes it from the queue and supplies the
        // request that the result has to answer.
        ShadowActivity.IntentForResult picker = shadowOf(profiles).getNextStartedActivityForResult();
        File image = File.createTempFile("avatar", ".jpg", profiles.getCacheDir());
        // The picked file holds four fixed bytes, and the result hands back its file URI as the
        // picker's data.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(profiles).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** The account's profiles as the server keeps them. */
    private static JsonArray serverProfiles() throws IOException {
        // startBackend returns the backend's base URL, to which the user endpoint path is
        // appended.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRun.startBackend() + "user").openConnection();
        // The access token the app stored at sign-in authorises the request, so the list returned
        // is this account's.
        connection.setRequestProperty("Authorization",
                "Bearer " + EasyPlexApp.INSTANCE.component.tokenManager().getToken().getAccessToken());
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("profiles");
    }

    private static boolean hasAvatar(JsonArray profiles, int index) {
        JsonObject profile = profiles.get(index).getAsJsonObject();
        // A profile counts as having an avatar only when the key is present and its value is not
        // JSON null.
        return profile.has("avatar") && !profile.get("avatar").isJsonNull();
    }

    @Test
    public void eachProfileGetsItsOwnAvatarAndThePickedOneShowsInTheDrawer() throws IOException {
        AccountRun.signIn("family@example.com");
        UserProfiles profiles = openFromHome();
        add(profiles, "Kids");
        add(profiles, "Work");

        // The edit_avatar icon on the second tile starts the picker for that profile alone;
        // afterwards the server has an avatar at index 1 and none at index 0.
        tile(profiles, 1).findViewById(com.selsania.R.id.edit_avatar).performClick();
        pick(profiles);
        assertTrue(AppRun.idleUntil(() -> profiles.binding.progressBar.getVisibility() == View.GONE));
        JsonArray saved = serverProfiles();
        assertTrue(hasAvatar(saved, 1));
        assertTrue(!hasAvatar(saved, 0));

        // editButton turns on the mode in which tapping a whole tile picks a new avatar instead of
        // choosing the profile.
        profiles.binding.editButton.performClick();
        tile(profiles, 0).performClick();
        pick(profiles);
        // The server is polled until index 0 has an avatar, since the upload finishes some time
        // after the picker's result returns.
        assertTrue(AppRun.idleUntil(() -> hasAvatarNow(0)));

        // A second editButton click leaves edit mode, so the same tap now chooses the profile and
        // returns to the main screen.
        profiles.binding.editButton.performClick();
        tile(profiles, 0).performClick();
        BaseActivity main = (BaseActivity) AppRun.next(profiles);
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));
        ContinueWatchingFragment home = (ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        // The drawer header's name shows the chosen profile once main has reloaded.
        assertTrue(AppRun.idleUntil(() -> "Kids".equals(home.headerBinding.userName.getText().toString())));
    }

    /**
     * Lets serverProfiles be used inside an idle-until lambda, which cannot throw IOException; a
     * failed read counts as no avatar yet, so the wait goes on.
     */
    private static boolean hasAvatarNow(int index) {
        try {
            return hasAvatar(serverProfiles(), index);
        } catch (IOException e) {
            return false;
        }
    }

    @Test
    public void aSixthProfileIsRefused() {
        AccountRun.signIn("crowd@example.com");
        // Five profiles are created straight through the API, reaching the limit before the screen
        // opens.
        for (int i = 1; i <= 5; i++) {
            EasyPlexApp.INSTANCE.component.userApiService().createUserProfile("P" + i).blockingFirst();
        }
        UserProfiles profiles = openFromHome();
        // The screen lists exactly these five, so the account holds no other profile.
        assertEquals(5, profiles.profilesAdapter.getItemCount());

        // At five profiles, tapping add ends in the limit toast.
        profiles.binding.addProfileButton.performClick();

        assertEquals("You cannot Create More than 5 profiles ", ShadowToast.getTextOfLatestToast());
    }
}
