/*
 * Checks a live channel's details screen as reached from the home fragment's streaming row, using
 * EasyPlexMainPlayerTest's card tap. open waits for the details content to become visible, so each
 * test starts from a loaded channel. What the play button does depends on state set before open.
 * With default settings it starts the app's own player. With the backend's "vlc" setting on it
 * shows a players sheet, and a premium channel shows a dialog to a free user without starting
 * anything.
 */
package com.selsania.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EasyPlexMainPlayerTest;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import app.ui.home.ContinueWatchingFragment;
import model.Movie;

/** A live TV channel's details screen, opened by its card on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {

    /** Starts the app as its user does (the splash loads the settings), then taps the channel's card on the home screen. */
    private static StreamingetailsActivity open(String title) {
        // Started before the splash, since the splash loads the settings from it.
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        // Home is matched here by the container id and the fragment type rather than by tag.
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ContinueWatchingFragment));
        RecyclerView row = ((ContinueWatchingFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).binding.streamingList;
        EasyPlexMainPlayerTest.tapCard(row, title);
        StreamingetailsActivity activity = (StreamingetailsActivity) AppRun.next(main);
        // contentLayout turning visible marks the end of the channel's load; reading the views
        // before that could find them empty.
        assertTrue(AppRun.idleUntil(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE));
        return activity;
    }

    @Test
    public void theChannelShowsAndPlayOpensItsStreamInTheAppsPlayer() {
        StreamingetailsActivity activity = open("City News 24");

        assertEquals("City News 24", activity.binding.titleText.getText().toString());
        assertEquals("News", activity.binding.genreText.getText().toString());
        assertTrue(activity.binding.overviewText.getText().length() > 0);
        // The related list fills after the main details, so it gets its own wait.
        assertTrue(AppRun.idleUntil(() -> activity.binding.relatedRecyclerView.getAdapter() != null));

        activity.binding.playButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // The player receives the channel as a Movie parcelable; its id 9 matches the live-9
        // stream name checked in the next test.
        assertEquals("9", ((Movie) started.getParcelableExtra("movie")).getId());
    }

    /** With the operator's external players on, play offers the players; MX Player's row hands the stream on. */
    @Test
    public void mxPlayerOfThePlayersSheetOpensTheStreamOutside() {
        AppRun.startBackend();
        // The setting is changed before open, because the splash fetches the settings at start and
        // the screen reads them from there.
        backend.Backend.setSetting("vlc", "1");
        StreamingetailsActivity activity = open("City News 24");

        activity.binding.playButton.performClick();
        // The players sheet is the latest dialog; its mxPlayer row is clicked directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The stream leaves the app as an ACTION_VIEW intent aimed at one external player package,
        // with the stream URL as data and the channel title as an extra.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("com.mxtech.videoplayer.ad", started.getPackage());
        assertTrue(started.getDataString(), started.getDataString().endsWith("files/live-9.m3u8"));
        assertEquals("City News 24", started.getStringExtra("title"));
    }

    @Test
    public void aPremiumChannelAsksAFreeUserForPremium() {
        // Nothing here signs in, so the tap comes from a free user.
        StreamingetailsActivity activity = open("Stadium One");

        activity.binding.playButton.performClick();

        // No activity is started and a dialog is showing instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
