package com.selsania.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.di.AppComponent;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import model.Movie;

/** A live TV channel's details screen, opened for a catalogue channel as the app's openers do. */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {

    /** Starts the app as its user does (the splash loads the settings), then opens the channel's details. */
    private static StreamingetailsActivity open(String id) {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        Movie channel = graph.apiService().getStreamShow(id, graph.playerSettings().getSettings().apiKey).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", channel);
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        assertTrue(AppRun.idleUntil(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE));
        return activity;
    }

    @Test
    public void theChannelShowsAndPlayOpensItsStreamInTheAppsPlayer() {
        StreamingetailsActivity activity = open("9");

        assertEquals("City News 24", activity.binding.titleText.getText().toString());
        assertEquals("News", activity.binding.genreText.getText().toString());
        assertTrue(activity.binding.overviewText.getText().length() > 0);
        assertTrue(AppRun.idleUntil(() -> activity.binding.relatedRecyclerView.getAdapter() != null));

        activity.binding.playButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("9", ((Movie) started.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aPremiumChannelAsksAFreeUserForPremium() {
        StreamingetailsActivity activity = open("10");

        activity.binding.playButton.performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
