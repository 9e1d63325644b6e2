package com.selsania.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import app.listeners.EpisodeAdapter;
import episodes.Episode;
import model.Movie;

/** An anime's details screen (job 5), opened for the home answer's anime as the app's openers open it (under "movie"). */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActivityTest {

    /** Starts the app as its user does (the splash loads the settings), then opens the anime of that title. */
    private static AnimeDetailsActivity open(String title) {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        Movie anime = null;
        for (Movie shown : graph.apiService().getMobileMedia(graph.playerSettings().getSettings().apiKey).blockingFirst().getAnime()) {
            if (title.equals(shown.getName())) {
                anime = shown;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime);
        return Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
    }

    /** The chosen season's episodes once the list holds count of them, and the first row's title as shown. */
    private static String episodes(AnimeDetailsActivity activity, int count) {
        RecyclerView list = activity.binding.recyclerViewEpisodes;
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null));
        StringBuilder names = new StringBuilder(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.episode_title)).getText());
        for (Object episode : ((EpisodeAdapter) list.getAdapter()).getCurrentList()) {
            names.append(';').append(((Episode) episode).getName());
        }
        return names.toString();
    }

    @Test
    public void theScreenShowsTheAnimeAndTheChosenSeasonsEpisodes() {
        AnimeDetailsActivity activity = open("Lantern Fox");
        assertTrue(AppRun.idleUntil(() -> "Lantern Fox".contentEquals(activity.binding.titleText.getText())));

        assertEquals("A fox spirit guards a village lantern festival.", activity.binding.overviewText.getText().toString());
        // The spinner offers the seasons without "Specials".
        assertEquals(2, activity.binding.seasonSpinner.getAdapter().getCount());
        assertEquals("1 - First Flame;First Flame;Paper Moon", episodes(activity, 2));
        assertFalse(activity.isFinishing());

        activity.binding.seasonSpinner.setSelection(1);
        assertEquals("1 - Lantern Night;Lantern Night", episodes(activity, 1));
    }
}
