package com.selsania.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EasyPlexMainPlayerTest;
import com.selsania.ui.player.activities.EmbedActivity;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.home.ContinueWatchingFragment;
import settings.PlayerSettings;
import settings.Settings;

/** A movie's screen, reached from the home screen by taps: its details, its play button's routes. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    /** The launcher's start behind the licence check: the splash, then the main container with the home screen. */
    public static BaseActivity start() {
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        return main;
    }

    /** The home screen of the main container, once its featured and movies rows are filled. */
    public static ContinueWatchingFragment home(BaseActivity main) {
        assertTrue(AppRun.idleUntil(() -> {
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return shown instanceof ContinueWatchingFragment && ((ContinueWatchingFragment) shown).featuredLoaded
                    && ((ContinueWatchingFragment) shown).movieAdapter.getItemCount() > 0;
        }));
        return (ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps the view viewId of a home row's card and follows to the movie's screen once its content shows. */
    public static MovieDetailsActivity tap(BaseActivity main, RecyclerView row, int position, int viewId) {
        assertTrue(AppRun.idleUntil(() -> row.findViewHolderForAdapterPosition(position) != null));
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        MovieDetailsActivity activity = (MovieDetailsActivity) AppRun.next(main);
        assertTrue(AppRun.idleUntil(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE
                && activity.binding.relatedRecyclerView.getAdapter() != null));
        return activity;
    }

    /** The first card of the home screen's movies row: Quiet Orchard. */
    public static MovieDetailsActivity firstMovie(BaseActivity main) {
        return tap(main, home(main).binding.moviesListView, 0, R.id.item_container);
    }

    @Test
    public void aGuestsInfoTapOnTheFeaturedMovieShowsItsDetailsCastAndRelatedTitles() {
        BaseActivity main = start();
        MovieDetailsActivity activity = tap(main, home(main).binding.featuredList, 0, R.id.secondary_button);

        assertEquals("Harbor Lights", activity.binding.titleText.getText().toString());
        assertTrue(activity.binding.overviewText.getText().length() > 0);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        // The cast comes with its own answer, which may arrive after the details.
        assertTrue(AppRun.idleUntil(() -> activity.binding.castRecyclerView.getAdapter() != null
                && activity.binding.castRecyclerView.getAdapter().getItemCount() == 2));
        assertTrue(activity.binding.relatedRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, activity.binding.noRelatedView.getVisibility());
        // A guest's watchlist is the local one, where the movie is not.
        assertEquals(R.drawable.add_from_queue,
                shadowOf(activity.binding.favoriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void afterTheRefusedLicenceCheckAMovieTappedOnTheHomeScreenCloses() {
        AppRun.startBackend();
        com.selsania.ui.base.BaseActivity main = (com.selsania.ui.base.BaseActivity)
                AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        android.content.SharedPreferences preferences = EasyPlexApp.INSTANCE.component.preferences();
        assertTrue(AppRun.idleUntil(() -> "invalid".equals(preferences.getString(prefs.PrefKeys.getKey(), null))));
        app.ui.home.ContinueWatchingFragment home = (app.ui.home.ContinueWatchingFragment)
                main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(AppRun.idleUntil(() -> home.binding.moviesListView.findViewHolderForAdapterPosition(0) != null));
        home.binding.moviesListView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_container).performClick();

        MovieDetailsActivity activity = (MovieDetailsActivity) AppRun.next(main);
        assertTrue(AppRun.idleUntil(activity::isFinishing));
    }

    @Test
    public void playStartsTheVideoByItsKindAndTheSettings() {
        MovieDetailsActivity activity = firstMovie(start());

        // As served: no server choice, no external players; the first video plays in the app's player, with the
        // movie's imdb id (the subtitle host's key) and not its tmdb id.
        activity.binding.playButton.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        String request = new Gson().toJson(player.getSerializableExtra("easyplex_media_key"));
        assertTrue(request, request.contains("files/movie-4.mp4") && request.contains("tt0000104"));
        assertFalse(request, request.contains("9004"));

        serve("server_dialog_selection", 1);
        serve("vlc", 1);
        // The embedded server's page opens in the embed screen.
        activity.binding.playButton.performClick();
        pick(1);
        Intent embed = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertTrue(embed.getStringExtra("link").endsWith("embed/movie-4"));

        // The other server asks for the player: VLC, then the app's own.
        activity.binding.playButton.performClick();
        pick(0);
        Dialog players = ShadowDialog.getLatestDialog();
        players.findViewById(R.id.vlc).performClick();
        assertEquals("org.videolan.vlc", shadowOf(activity).getNextStartedActivity().getPackage());
        activity.binding.playButton.performClick();
        pick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();
        assertEquals("com.mxtech.videoplayer.ad", shadowOf(activity).getNextStartedActivity().getPackage());
        activity.binding.playButton.performClick();
        pick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playOnAMovieOnTheFileHostListsItsQualitiesAndPlaysThePickedOne() {
        BaseActivity main = start();
        EasyPlexMainPlayerTest.tapCard(home(main).binding.moviesListView, "Copper Valley");
        MovieDetailsActivity activity = (MovieDetailsActivity) AppRun.next(main);
        assertTrue(AppRun.idleUntil(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE));

        // The host's resolver answers the file's qualities: "1080p", "720p"; the picked one plays.
        activity.binding.playButton.performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2));
        pick(1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        String request = new Gson().toJson(player.getSerializableExtra("easyplex_media_key"));
        assertTrue(request, request.contains("files/copper-valley.m3u8") && request.contains("Copper Valley"));
        // It carries what the movie screen's play carries: the imdb id, the movie's local and anime (skip-intro) values.
        assertTrue(request, request.contains("\"imdbId\":\"tt0000111\",\"local\":0,\"anime\":0"));

        // With the players sheet on, each row opens its app.
        serve("vlc", 1);
        String[] apps = {"org.videolan.vlc", "com.mxtech.videoplayer.ad", "com.instantbits.cast.webvideo"};
        int[] rows = {R.id.vlc, R.id.mxPlayer, R.id.webCast};
        for (int i = 0; i < rows.length; i++) {
            activity.binding.playButton.performClick();
            assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
            pick(0);
            ShadowDialog.getLatestDialog().findViewById(rows[i]).performClick();
            assertEquals(apps[i], shadowOf(activity).getNextStartedActivity().getPackage());
        }
    }

    @Test
    public void playOnAPremiumMovieAsksAFreeUserToGoPremium() {
        BaseActivity main = start();
        MovieDetailsActivity premium = tap(main, home(main).binding.featuredList, 1, R.id.secondary_button);
        assertEquals("Orbit of Ash", premium.binding.titleText.getText().toString());

        premium.binding.playButton.performClick();
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Picks a row of the server chooser that the play button shows. */
    private static void pick(int row) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** The server's settings as served, with one value changed (an admin's switch). */
    static void serve(String key, Object value) {
        Gson gson = new Gson();
        PlayerSettings settings = EasyPlexApp.INSTANCE.component.playerSettings();
        JsonObject served = gson.toJsonTree(settings.getSettings()).getAsJsonObject();
        served.add(key, gson.toJsonTree(value));
        settings.saveSettings(gson.fromJson(served, Settings.class));
    }
}
