package com.selsania.ui.moviedetails;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.di.AppComponent;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import model.Movie;
import settings.Settings;

/** A free user's play of a free movie when the settings ask for an ad first: the rewarded ad does not fill, so nothing plays. */
@RunWith(RobolectricTestRunner.class)
public class MovieAdUnlockTest {

    @Test
    public void aRewardedAdWithNoFillClosesTheUnlockDialogAndStartsNoPlayer() {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        // The server's settings as served, with watching an ad to unlock a title switched on.
        Gson gson = new Gson();
        JsonObject served = gson.toJsonTree(graph.playerSettings().getSettings()).getAsJsonObject();
        served.addProperty("watch_ads_to_unlock", 1);
        graph.playerSettings().saveSettings(gson.fromJson(served, Settings.class));
        Movie movie = graph.episodeRepository().getMovieDetail("1").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertTrue(AppRun.idleUntil(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE));

        activity.binding.playButton.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        AppRun.settle(300);

        assertFalse(unlock.isShowing());
        assertNull(activity.rewardedAd);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
