package com.selsania.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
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
import tokens.LoginResponse;

/** A movie's details screen, opened for a catalogue movie as the app's openers do (the movie under "movie"). */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    /** Starts the app as its user does (the splash loads the settings), then opens the movie's details. */
    private static MovieDetailsActivity open(String id) {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        return show(id);
    }

    private static MovieDetailsActivity show(String id) {
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        Movie movie = graph.episodeRepository().getMovieDetail(id).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertTrue(AppRun.idleUntil(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE
                && activity.binding.relatedRecyclerView.getAdapter() != null));
        return activity;
    }

    @Test
    public void theScreenShowsTheMoviesDetailsCastAndRelatedTitles() {
        MovieDetailsActivity activity = open("1");

        assertEquals("Harbor Lights", activity.binding.titleText.getText().toString());
        assertTrue(activity.binding.overviewText.getText().length() > 0);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        // The cast comes with its own answer, which may arrive after the details.
        assertTrue(AppRun.idleUntil(() -> activity.binding.castRecyclerView.getAdapter() != null
                && activity.binding.castRecyclerView.getAdapter().getItemCount() == 2));
        assertTrue(activity.binding.relatedRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, activity.binding.noRelatedView.getVisibility());
        // A guest's watchlist is the local one, where the movie is not.
        assertEquals(R.drawable.add_from_queue, shadowOf(activity.binding.favoriteButton.getDrawable()).getCreatedFromResId());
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
    public void playStartsTheAppsPlayerForAFreeMovieAndAskForPremiumForAPremiumOne() {
        MovieDetailsActivity free = open("1");
        free.binding.playButton.performClick();
        Intent started = shadowOf(free).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("1", ((Movie) started.getParcelableExtra("movie")).getId());
        assertEquals("1", ((playback.PlaybackParams) started.getSerializableExtra("easyplex_media_key")).mediaId);

        MovieDetailsActivity premium = open("3");
        premium.binding.playButton.performClick();
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theWatchlistIconFollowsTheLoggedInUsersList() {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        LoginResponse login = graph.apiService().register("Ada", "ada@example.com", "secret12").blockingFirst();
        graph.tokenManager().saveToken(login);
        graph.userApiService().addMovieToFavorites("1").blockingFirst();

        MovieDetailsActivity activity = show("1");
        assertTrue(AppRun.idleUntil(() -> activity.inWatchlist));
        assertEquals(R.drawable.ic_in_favorite, shadowOf(activity.binding.favoriteButton.getDrawable()).getCreatedFromResId());
    }
}
