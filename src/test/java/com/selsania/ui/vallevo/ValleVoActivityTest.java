package com.selsania.ui.vallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.di.AppComponent;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ui.home.ContinueWatchingFragment;
import app.vallevo.ads.AnimeFragment;
import auth.AuthSession;
import backend.Backend;
import episodes.Episode;
import model.Movie;
import playback.PlaybackParams;
import tokens.LoginResponse;

/** A series' details screen (job 4), opened from the home screen as its user opens it, and its premium rule. */
@RunWith(RobolectricTestRunner.class)
public class ValleVoActivityTest {

    /** Starts the app, waits for the home rows and taps the first popular series (the most viewed: "Northbound"). */
    private static ValleVoActivity openFirstPopularSeries() {
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        assertTrue(AppRun.idleUntil(() -> home(main) != null && home(main).seriesAdapter.getItemCount() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        home(main).binding.popularSeriesList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_container).performClick();
        return (ValleVoActivity) AppRun.next(main);
    }

    private static ContinueWatchingFragment home(BaseActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return shown instanceof ContinueWatchingFragment ? (ContinueWatchingFragment) shown : null;
    }

    /** The episodes of the season list once it holds count of them, and the first row's title as shown. */
    private static String episodes(ValleVoActivity activity, int count) {
        RecyclerView list = activity.binding.recyclerView;
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null));
        StringBuilder names = new StringBuilder(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.episode_title)).getText());
        for (Episode episode : ((AnimeFragment) list.getAdapter()).items) {
            names.append(';').append(episode.getName());
        }
        return names.toString();
    }

    @Test
    public void theSeasonsFillTheEpisodeListAndATappedEpisodePlaysInTheAppsPlayer() {
        ValleVoActivity activity = openFirstPopularSeries();
        assertTrue(AppRun.idleUntil(() -> "Northbound".contentEquals(activity.binding.titleView.getText())));

        assertEquals("1 - Departure;Departure;Tunnel", episodes(activity, 2));

        activity.binding.seasonSpinner.setSelection(1);
        assertEquals("1 - Border;Border", episodes(activity, 1));

        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("Northbound", ((Movie) started.getParcelableExtra("movie")).getName());
        PlaybackParams params = (PlaybackParams) started.getSerializableExtra("easyplex_media_key");
        assertEquals("5", params.mediaId);
        assertEquals("S02E1 : Border", params.title);
        assertTrue(params.link.endsWith("files/serie-5/s2/e1.m3u8"));
        // Once the related titles have come, the screen (after the licence check had run) stays open.
        assertTrue(AppRun.idleUntil(() -> activity.binding.relatedList.getAdapter() != null));
        assertFalse(activity.isFinishing());
    }

    /** Opens the popular series of that title as its opener does (the series under "movie"), once the app has started. */
    private static ValleVoActivity show(String title) {
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        Movie serie = null;
        for (Movie shown : graph.apiService().getMobileMedia(graph.playerSettings().getSettings().apiKey).blockingFirst()
                .getPopularSeries()) {
            if (title.equals(shown.getName())) {
                serie = shown;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", serie);
        ValleVoActivity activity = Robolectric.buildActivity(ValleVoActivity.class, intent).setup().get();
        episodes(activity, 1);
        return activity;
    }

    @Test
    public void aPremiumSeriesEpisodeAsksAFreeUserToSubscribeAndPlaysForAPaidOne() {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        SharedPreferences preferences = EasyPlexApp.INSTANCE.component.preferences();
        assertTrue(AppRun.idleUntil(() -> preferences.contains(AuthSession.prefKey())));

        ValleVoActivity guest = show("Second Kitchen");
        guest.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(guest).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));

        AccountRun.register("paid@example.com");
        Backend.setPremium("paid@example.com", true);
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        LoginResponse login = graph.apiService().login("paid@example.com", AccountRun.PASSWORD).blockingFirst();
        graph.tokenManager().saveToken(login);
        graph.authManager().saveUser(login.getUser());

        ValleVoActivity paid = show("Second Kitchen");
        paid.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(paid).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("6", ((PlaybackParams) started.getSerializableExtra("easyplex_media_key")).mediaId);
    }
}
