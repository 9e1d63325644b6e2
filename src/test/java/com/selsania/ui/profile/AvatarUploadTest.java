package com.selsania.ui.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import account.UserData;
import app.data.api.ApiService;
import imagepicker.PickerActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import responses.ProfileItem;

/**
 * Avatar upload: the edit screen's pick sends its file without a part name and is refused (the screen says so); a
 * named "avatar" part is stored for the account, or for the profile asked, and its URL serves the uploaded bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {

    private static MultipartBody.Part avatar(byte[] image) {
        return MultipartBody.Part.createFormData("avatar", "me.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), image));
    }

    private static byte[] served(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void anUnnamedUploadIsRefusedAndANamedOneIsStoredAndServed() throws IOException {
        AccountRun.signIn("pictures@example.com");
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        activity.binding.changeAvatarButton.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PickerActivity.class.getName(), pick.getComponent().getClassName());
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});

        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(AppRun.idleUntil(() ->
                activity.getString(R.string.avatar_not_updated).equals(ShadowToast.getTextOfLatestToast())));

        ApiService api = EasyPlexApp.INSTANCE.component.userApiService();
        assertNull(api.getUser().blockingFirst().getAvatar());
        UserData account = api.updateAvatar(avatar(new byte[]{4, 5, 6})).execute().body();
        assertArrayEquals(new byte[]{4, 5, 6}, served(account.getAvatar()));

        ProfileItem kids = api.createUserProfile("Kids").blockingFirst().getProfiles().get(0);
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(kids.getId()));
        UserData after = api.updateAvatarProfile(avatar(new byte[]{7, 8}), id, id).blockingFirst();
        assertEquals(account.getAvatar(), after.getAvatar());
        assertArrayEquals(new byte[]{7, 8}, served(after.getProfiles().get(0).getAvatar()));
    }
}
