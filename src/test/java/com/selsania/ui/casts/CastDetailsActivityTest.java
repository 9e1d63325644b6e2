package com.selsania.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import credits.CastDetails;

/** A cast member's screen, opened as the casters row and the filmography do (the member under "cast"). */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsActivityTest {

    @Test
    public void theMembersBioAndPhotoShowAboveTheFilmography() {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        String code = EasyPlexApp.INSTANCE.component.playerSettings().getSettings().apiKey;
        CastDetails cast = EasyPlexApp.INSTANCE.component.apiService().getCastDetail("1", code).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class).putExtra("cast", cast);
        CastDetailsActivity activity = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();

        assertTrue(AppRun.idleUntil(() -> activity.binding.filmographyList.getAdapter() != null
                && activity.binding.filmographyList.getAdapter().getItemCount() > 0));
        assertEquals("Ada Marlow", activity.binding.nameText.getText().toString());
        assertEquals("Actress", activity.binding.roleText.getText().toString());
        assertEquals("Stage actor turned film lead.", activity.binding.biographyText.getText().toString());
        // the titles whose cast lists her
        assertEquals(3, activity.binding.filmographyList.getAdapter().getItemCount());

        assertTrue(AppRun.idleUntil(() -> activity.binding.twitterButton.hasOnClickListeners()));
        activity.binding.twitterButton.performClick();
        assertEquals("https://twitter.com/adamarlow", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
