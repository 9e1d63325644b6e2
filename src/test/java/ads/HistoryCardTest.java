package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDetailsActivityTest;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivityTest;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.vallevo.ValleVoActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.home.ContinueWatchingFragment;
import settings.PlayerSettings;
import settings.Settings;

/** The home's continue-watching row: a card of a watched episode or movie plays it again (ad gate, servers, players). */
@RunWith(RobolectricTestRunner.class)
public class HistoryCardTest {

    @Test
    public void aWatchedEpisodesCardPlaysItAgainOrAsksToWatchTheRewardedAdFirst() {
        BaseActivity main = ValleVoActivityTest.home();
        ContinueWatchingFragment home = (ContinueWatchingFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The user plays the first episode of an anime from its screen, then comes back to the home screen.
        AnimeDetailsActivity anime = AnimeDetailsActivityTest.open(main, "Lantern Fox");
        RecyclerView episodes = anime.binding.recyclerViewEpisodes;
        assertTrue(AppRun.idleUntil(() -> episodes.findViewHolderForAdapterPosition(0) != null));
        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play_button).performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(anime).getNextStartedActivity().getComponent().getClassName());
        anime.finish();

        RecyclerView history = home.binding.historyRecycler;
        assertTrue(AppRun.idleUntil(() -> history.findViewHolderForAdapterPosition(0) != null));
        assertEquals("S01E1 : First Flame",
                ((TextView) history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());

        // As served (no unlock ads), the card plays the episode again in the app's player.
        tapCard(history);
        Intent[] started = new Intent[1];
        assertTrue(AppRun.idleUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(EasyPlexMainPlayer.class.getName(), started[0].getComponent().getClassName());
        String request = new Gson().toJson(started[0].getSerializableExtra("easyplex_media_key"));
        assertTrue(request, request.contains("files/anime-7/s1/e1.m3u8") && request.contains("\"mediaType\":\"anime\""));
        // It names the episode and its season as the episode's row does.
        assertTrue(request, request.contains("\"seasonId\":\"71\",\"episodeTmdbId\":\"711\"")
                && request.contains("\"seasonNumber\":\"1\"") && request.contains("\"episodeId\":\"711\""));

        // With the server list and the players sheet on, the user picks the episode's server, then the app's player.
        serve("server_dialog_selection", 1);
        serve("vlc", 1);
        tapCard(history);
        pick(1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        request = new Gson().toJson(shadowOf(main).getNextStartedActivity().getSerializableExtra("easyplex_media_key"));
        assertTrue(request, request.contains("files/anime-7/s1/e1.m3u8") && request.contains("\"serverName\":\"Server A\""));
        serve("server_dialog_selection", 0);
        serve("vlc", 0);

        // With watch-to-unlock on, a free user is asked to watch the served network's rewarded ad: Appnext's does
        // not fill; AdMob's has not loaded, and the user is told. Nothing plays.
        serve("watch_ads_to_unlock", 1);
        for (String network : new String[]{"AppNext", "Admob"}) {
            serve("default_rewarded_network_ads", network);
            tapCard(history);
            Dialog unlock = ShadowDialog.getLatestDialog();
            assertTrue(unlock.isShowing());
            unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
            assertFalse(unlock.isShowing());
            AppRun.settle(300);
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());

        // Going premium instead opens the settings.
        tapCard(history);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With the web-view ad on, its page shows for ten seconds, then the episode plays.
        serve("enable_webview", 1);
        tapCard(history);
        Dialog webAd = ShadowDialog.getLatestDialog();
        assertTrue(webAd.isShowing() && webAd.findViewById(R.id.webViewVideoBeforeAds) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(webAd.isShowing());
        assertTrue(AppRun.idleUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(EasyPlexMainPlayer.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void aWatchedMoviesCardOffersThePlayersAndItsServersWhenServed() {
        BaseActivity main = MovieDetailsActivityTest.start();
        ContinueWatchingFragment home = MovieDetailsActivityTest.home(main);
        // The user plays The Paper Kite from its screen and comes back from the player to the home screen.
        int card = 0;
        while (!"The Paper Kite".equals(home.movieAdapter.movies.get(card).getTitle())) {
            card++;
        }
        home.binding.moviesListView.scrollToPosition(card);
        MovieDetailsActivity movie = MovieDetailsActivityTest.tap(main, home.binding.moviesListView, card, R.id.item_container);
        movie.binding.playButton.performClick();
        AppRun.next(movie).onBackPressed();
        movie.finish();
        RecyclerView history = home.binding.historyRecycler;
        assertTrue(AppRun.idleUntil(() -> history.findViewHolderForAdapterPosition(0) != null));
        assertEquals("The Paper Kite",
                ((TextView) history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());

        // With the players sheet on, the card offers it for the first video; closed, nothing plays; the app's player
        // plays the video.
        serve("vlc", 1);
        tapCard(history);
        Dialog players = players(null);
        players.findViewById(R.id.bt_close).performClick();
        assertFalse(players.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        tapCard(history);
        Dialog sheet = players(players);
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        String request = new Gson().toJson(started.getSerializableExtra("easyplex_media_key"));
        assertTrue(request, request.contains("files/movie-2.mp4") && request.contains("tt0000102"));
        // Its VLC row hands the video to VLC.
        tapCard(history);
        players(sheet).findViewById(R.id.vlc).performClick();
        started = shadowOf(main).getNextStartedActivity();
        assertEquals("org.videolan.vlc", started.getPackage());
        assertTrue(started.getDataString().endsWith("files/movie-2.mp4"));

        // With the server list on, the user picks the file host's server; its only quality goes to VLC.
        serve("server_dialog_selection", 1);
        tapCard(history);
        pick(2, 1);
        players(picked).findViewById(R.id.vlc).performClick();
        started = shadowOf(main).getNextStartedActivity();
        assertEquals("org.videolan.vlc", started.getPackage());
        assertTrue(started.getDataString().endsWith("files/movie-2-720.mp4"));
    }

    @Test
    public void aWatchedEpisodesHostLinksListTheirQualitiesAndEachPlayerRowOpensItsApp() {
        BaseActivity main = ValleVoActivityTest.home();
        ContinueWatchingFragment home = (ContinueWatchingFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The user plays Seeds of Clockwork Garden (both its servers are on the file host) and comes back home.
        AnimeDetailsActivity anime = AnimeDetailsActivityTest.open(main, "Clockwork Garden");
        RecyclerView episodes = anime.binding.recyclerViewEpisodes;
        assertTrue(AppRun.idleUntil(() -> episodes.findViewHolderForAdapterPosition(0) != null));
        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play_button).performClick();
        pick(2, 1);
        anime.finish();
        RecyclerView history = home.binding.historyRecycler;
        assertTrue(AppRun.idleUntil(() -> history.findViewHolderForAdapterPosition(0) != null));

        // With the server list and the players sheet on: Server A's file lists its qualities ("720p", "1080p"); Host
        // B's has none on the host, so its link is the one quality. Each row opens the picked one in its app.
        serve("server_dialog_selection", 1);
        serve("vlc", 1);
        int[] rows = {R.id.vlc, R.id.mxPlayer, R.id.webCast};
        String[] apps = {"org.videolan.vlc", "com.mxtech.videoplayer.ad", "com.instantbits.cast.webvideo"};
        for (int server = 0; server < 2; server++) {
            for (int row = 0; row < rows.length; row++) {
                tapCard(history);
                pick(2, server);
                if (server == 0) {
                    pick(2, 1);
                }
                players(picked).findViewById(rows[row]).performClick();
                Intent started = shadowOf(main).getNextStartedActivity();
                assertEquals(apps[row], started.getPackage());
                assertTrue(started.getDataString(), started.getDataString()
                        .endsWith(server == 0 ? "files/anime-8/s1/e1-1080.m3u8" : "files.example/e/seeds"));
            }
        }
    }

    /** The list dialog tapped last. */
    private Dialog picked;

    /** Taps the row of that place in the next list dialog, once it shows count rows. */
    private void pick(int count, int row) {
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != picked
                && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == count));
        picked = ShadowDialog.getLatestDialog();
        ((AlertDialog) picked).getListView().performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next sheet of players shown after that dialog. */
    private static Dialog players(Dialog previous) {
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null));
        return ShadowDialog.getLatestDialog();
    }

    private static void tapCard(RecyclerView history) {
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
    }

    /** The server's settings as served, with one value changed (an admin's switch). */
    private static void serve(String key, Object value) {
        Gson gson = new Gson();
        PlayerSettings settings = EasyPlexApp.INSTANCE.component.playerSettings();
        JsonObject served = gson.toJsonTree(settings.getSettings()).getAsJsonObject();
        served.add(key, gson.toJsonTree(value));
        settings.saveSettings(gson.fromJson(served, Settings.class));
    }
}
