/*
 * Robolectric tests that reach dialogs by taps and check that each one's close button only
 * dismisses it. The home helper starts the backend, applies any served settings, goes through the
 * splash screen and licence check, and waits for the home rows. The close helper taps bt_close on
 * the latest dialog, then asserts that it is gone, that no activity started and that no toast
 * appeared. The tests open dialogs from the drawer header, the settings screen, the search genres,
 * a series episode and an anime episode.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.di.AppComponent;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.vallevo.ValleVoActivity;

import java.time.Duration;

import app.search.SearchFragment;
import app.ui.home.ContinueWatchingFragment;
import backend.Backend;
import settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The close buttons of the dialogs that the home, settings, search, series and anime screens show, reached by taps. */
@RunWith(RobolectricTestRunner.class)
public class DialogCloseTest {

    /** The main container past the licence check, once the home rows are in, with the served settings given. */
    private static BaseActivity home(String... settings) {
        AppRun.startBackend();
        // Settings come as name, value pairs, so the array must have an even length;
        // home("stream_mode", "1") runs the loop once, with i = 0.
        for (int i = 0; i < settings.length; i += 2) {
            // Set before the splash activity is built, so the app sees these values from its first
            // launch.
            Backend.setSetting(settings[i], settings[i + 1]);
        }
        // The screen that the splash starts next is taken as the main container.
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        // The fragment helper returns null until the home fragment is shown, so the &&
        // short-circuit keeps the adapter checks from running on null.
        assertTrue(AppRun.idleUntil(() -> home(main) != null && home(main).topTenAdapter.items != null
                && home(main).seriesAdapter.getItemCount() > 1));
        // Extra idle time on the main looper so work posted after the rows load finishes before a
        // test taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    private static ContinueWatchingFragment home(BaseActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Null when another fragment fills the container, for example while the home is still
        // loading.
        return shown instanceof ContinueWatchingFragment ? (ContinueWatchingFragment) shown : null;
    }

    /** Taps close on the dialog shown last; asserts that it is gone and that nothing started or was said. */
    private static void close(android.app.Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clears earlier toasts so the check below only sees a toast raised by the close tap.
        ShadowToast.reset();
        dialog.findViewById(R.id.bt_close).performClick();
        // Gives the dismissal and anything it posts time to run before the dialog's state is
        // checked.
        AppRun.settle(100);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void theDrawersSuggestionDialogClosesWithoutSending() {
        BaseActivity main = home();
        home(main).headerBinding.menuSuggest.performClick();
        close(main);
    }

    @Test
    public void theSettingsClearCacheDialogClosesWithoutClearing() {
        BaseActivity main = home();
        home(main).headerBinding.menuSettings.performClick();
        // The activity that the drawer's settings entry started.
        SettingsActivity settings = (SettingsActivity) AppRun.next(main);
        settings.binding.clearCacheDialogOption.performClick();
        // The code button shows only on the clear-cache dialog, so this confirms which dialog
        // close() acts on.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).isShown());
        close(settings);
    }

    @Test
    public void aSearchGenreSheetCloses() {
        BaseActivity main = home("stream_mode", "1");
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_search);
        // The search fragment is added by tag once the tab switch is processed, so the test waits
        // for it.
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("search") != null));
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("search");
        assertTrue(AppRun.idleUntil(() -> search.genresAdapter.getItemCount() > 0
                && search.binding.genresRecyclerView.findViewHolderForAdapterPosition(0) != null));
        search.binding.genresRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The sheet's title is the tapped genre, the first one served.
        assertEquals("Action", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
        close(main);
    }

    @Test
    public void aSeriesEpisodesUnlockSheetClosesWithoutPlaying() {
        // With watch-to-unlock served, an episode tap shows the unlock sheet instead of playing.
        BaseActivity main = home("watch_ads_to_unlock", "1");
        home(main).binding.popularSeriesList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_container).performClick();
        ValleVoActivity series = (ValleVoActivity) AppRun.next(main);
        RecyclerView episodes = series.binding.recyclerView;
        assertTrue(AppRun.idleUntil(() -> episodes.findViewHolderForAdapterPosition(0) != null));

        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        close(series);
    }

    @Test
    public void anAnimeEpisodesPlayerDownloadAndUnlockSheetsClose() {
        // With vlc served as 1, the play button opens the sheet of players, whose VLC row is
        // checked below.
        AnimeDetailsActivity anime = animeRow(home("vlc", "1"));
        firstEpisode(anime).findViewById(R.id.play_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.vlc).isShown());
        close(anime);

        // The operator asks free users to watch an ad first.
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        // Turns the saved settings into JSON, changes one key and saves them back, so the value
        // takes effect without restarting the app.
        JsonObject served = new Gson().toJsonTree(graph.playerSettings().getSettings()).getAsJsonObject();
        served.addProperty("watch_ads_to_unlock", 1);
        graph.playerSettings().saveSettings(new Gson().fromJson(served, Settings.class));
        firstEpisode(anime).findViewById(R.id.play_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).isShown());
        close(anime);

        // The download button: the server picked, the sheet of download managers.
        firstEpisode(anime).findViewById(R.id.download_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The withApp row marks the sheet of download managers.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.withApp).isShown());
        close(anime);
    }

    /** Taps the home's top-ten card of the anime "Lantern Fox". */
    private static AnimeDetailsActivity animeRow(BaseActivity main) {
        ContinueWatchingFragment home = home(main);
        int card = 0;
        // Linear search by title; it throws IndexOutOfBoundsException if no top-ten item is named
        // "Lantern Fox".
        while (!"Lantern Fox".equals(home.topTenAdapter.items.get(card).getTitle())) {
            card++;
        }
        // A final copy so the lambda below can capture the index.
        int place = card;
        // Scrolling makes the RecyclerView bind a view holder at that place, which the wait below
        // checks for.
        home.binding.topTenList.scrollToPosition(place);
        assertTrue(AppRun.idleUntil(() -> home.binding.topTenList.findViewHolderForAdapterPosition(place) != null));
        home.binding.topTenList.findViewHolderForAdapterPosition(place).itemView.findViewById(R.id.item_container)
                .performClick();
        return (AnimeDetailsActivity) AppRun.next(main);
    }

    private static View firstEpisode(AnimeDetailsActivity anime) {
        RecyclerView list = anime.binding.recyclerViewEpisodes;
        // Waits until the episode list has bound its first row.
        assertTrue(AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
