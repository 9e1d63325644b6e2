package com.selsania.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import config.AdConfigProvider;

/** The account's profiles: a new one is added to the list, and the picked one becomes the app's current profile. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {

    private static UserProfiles open() {
        UserProfiles activity = Robolectric.buildActivity(UserProfiles.class).setup().get();
        AppRun.settle(500);
        return activity;
    }

    @Test
    public void anAddedProfileIsListedAndPickingItMakesItTheCurrentOne() {
        AccountRun.signIn("family@example.com");
        UserProfiles activity = open();

        activity.binding.addProfileButton.performClick();
        activity.binding.profileNameLayout.getEditText().setText("Kids");
        activity.binding.createButton.performClick();
        assertTrue(AppRun.idleUntil(() -> activity.profilesAdapter.getItemCount() == 1));

        activity.binding.profilesList.measure(0, 0);
        activity.binding.profilesList.layout(0, 0, 1000, 1000);
        activity.binding.profilesList.getChildAt(0).performClick();

        Activity next = AppRun.next(activity);
        assertTrue(next instanceof BaseActivity);
        AdConfigProvider session = EasyPlexApp.INSTANCE.component.authManager();
        assertEquals("Kids", session.getCurrentProfile().getName());
    }

    @Test
    public void aSixthProfileIsRefused() {
        AccountRun.signIn("crowd@example.com");
        for (int i = 1; i <= 5; i++) {
            EasyPlexApp.INSTANCE.component.userApiService().createUserProfile("P" + i).blockingFirst();
        }
        UserProfiles activity = open();
        assertEquals(5, activity.profilesAdapter.getItemCount());

        activity.binding.addProfileButton.performClick();

        assertEquals("You cannot Create More than 5 profiles ", ShadowToast.getTextOfLatestToast());
    }
}
