package com.selsania.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Editing the profile: the form shows the account, and an update is saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void theFormShowsTheAccountAndTheUpdateIsSaved() {
        AccountRun.signIn("editor@example.com");
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertTrue(AppRun.idleUntil(() -> "editor@example.com".equals(
                activity.binding.emailLayout.getEditText().getText().toString())));

        activity.binding.nameLayout.getEditText().setText("Ann Lee");
        activity.binding.updateButton.performClick();

        assertTrue(AppRun.next(activity) instanceof SettingsActivity);
        assertEquals("Ann Lee", EasyPlexApp.INSTANCE.component.userApiService().getUser().blockingFirst().getName());
    }
}
