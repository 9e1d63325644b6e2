package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AppRun;
import com.selsania.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsania.EasyPlexApp;
import com.selsania.di.AppComponent;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDetailsActivityTest;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.ValleVoActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import app.ui.home.ContinueWatchingFragment;
import locator.ServiceLocator;
import model.Movie;
import playback.PlaybackParams;
import settings.Settings;

/**
 * Episode links of a file host ("Host B": the first of Paper Moon of the anime Lantern Fox, the second of Watchtower of
 * the series Tall Pines, the first of Blueprint of Ninth Floor and of Audit of Blue Ledger): the file's qualities come from the host's resolver (the backend stand-in's), and the user
 * picks one to play or to download.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeHostLinkTest {

    /** The list dialog tapped last. */
    private Dialog picked;
    private String files;

    @Before
    public void start() {
        files = AppRun.startBackend().replace("api/", "files/");
    }

    /** The settings as served, with this one served otherwise. */
    private static void served(String name, int value) {
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        Gson gson = new Gson();
        JsonObject settings = gson.toJsonTree(graph.playerSettings().getSettings()).getAsJsonObject();
        settings.addProperty(name, value);
        graph.playerSettings().saveSettings(gson.fromJson(settings, Settings.class));
    }

    /** Lantern Fox's screen with its first season's rows shown; Paper Moon's row. */
    private static View paperMoon(AnimeDetailsActivity activity) {
        RecyclerView list = activity.binding.recyclerViewEpisodes;
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(1) != null));
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    /** Taps the row of that place in the next list dialog, once it shows count rows. */
    private void pick(int count, int row) {
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != picked
                && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == count));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        picked = dialog;
        dialog.getListView().performItemClick(null, row, row);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the home's popular series card at that place, then its first episode row; answers the series screen. */
    private static ValleVoActivity tapFirstEpisode(BaseActivity main, int card) {
        ValleVoActivity series = ValleVoActivityTest.tapSeries(main, card);
        RecyclerView list = series.binding.recyclerView;
        assertTrue(AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return series;
    }

    /** Taps that row of the sheet of players once the sheet shows. */
    private static void sheetRow(int row) {
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(row) != null));
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
    }

    @Test
    public void aPickedQualityOfAnAnimeEpisodesHostLinkPlaysInTheAppsPlayer() {
        AnimeDetailsActivity activity = AnimeDetailsActivityTest.open("Lantern Fox");
        paperMoon(activity).findViewById(R.id.play_button).performClick();

        pick(2, 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        PlaybackParams params = (PlaybackParams) started.getSerializableExtra("easyplex_media_key");
        assertEquals(files + "paper-moon.m3u8", params.link);
        assertEquals("S01E2 : Paper Moon", params.title);

        // With the players sheet on, its VLC row opens the picked quality in VLC.
        served("vlc", 1);
        paperMoon(activity).findViewById(R.id.play_button).performClick();
        pick(2, 0);
        sheetRow(R.id.vlc);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.videolan.vlc", started.getPackage());
        assertEquals(files + "paper-moon-1080.m3u8", started.getDataString());
    }

    @Test
    public void aPickedQualityOfAnAnimeEpisodesHostLinkIsDownloadedByTheApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AnimeDetailsActivity activity = AnimeDetailsActivityTest.open("Lantern Fox");
        paperMoon(activity).findViewById(R.id.download_button).performClick();

        pick(2, 0); // the episode's links: "Host B", "Server A"
        pick(2, 0); // the host file's qualities: "1080p", "720p"
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.withApp).performClick();
        assertTrue(AppRun.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null));
        DialogFragment add = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        ((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppRun.idleUntil(() -> ServiceLocator.downloadRepository(activity).getAllInfo().stream()
                .anyMatch(download -> download.url.equals(files + "paper-moon-1080.m3u8"))));
    }

    @Test
    public void aPickedQualityOfASeriesEpisodesHostLinkPlaysInTheAppsPlayer() {
        BaseActivity main = ValleVoActivityTest.home();
        served("server_dialog_selection", 1);
        ValleVoActivity series = tapFirstEpisode(main, 1); // Tall Pines

        pick(2, 1); // Watchtower's servers: "Server A", "Host B"
        pick(2, 0); // the host file's qualities: "1080p", "720p"

        Intent started = shadowOf(series).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        PlaybackParams params = (PlaybackParams) started.getSerializableExtra("easyplex_media_key");
        assertEquals(files + "watchtower-1080.m3u8", params.link);
        assertEquals("S01E1 : Watchtower", params.title);
    }

    @Test
    public void aPickedQualityOfASeriesEpisodesHostLinkOpensInThePlayerPickedFromTheSheet() {
        BaseActivity main = ValleVoActivityTest.home();
        served("server_dialog_selection", 1);
        served("vlc", 1); // the sheet of players
        ValleVoActivity series = tapFirstEpisode(main, 1); // Tall Pines

        pick(2, 0); // Watchtower's servers: "Server A", "Host B"; Server A to Web Video Caster
        sheetRow(R.id.webCast);
        assertEquals("com.instantbits.cast.webvideo", shadowOf(series).getNextStartedActivity().getPackage());
        series.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick(2, 1);
        pick(2, 1); // the host file's qualities: "1080p", "720p"
        sheetRow(R.id.mxPlayer);

        Intent started = shadowOf(series).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(files + "watchtower.m3u8", started.getDataString());
        assertEquals("Watchtower", started.getStringExtra("title"));
        assertEquals("com.mxtech.videoplayer.ad", started.getPackage());

        // The sheet's web-cast row opens the picked quality in Web Video Caster.
        series.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick(2, 1);
        pick(2, 0);
        sheetRow(R.id.webCast);
        started = shadowOf(series).getNextStartedActivity();
        assertEquals("com.instantbits.cast.webvideo", started.getPackage());
        assertEquals(files + "watchtower-1080.m3u8", started.getDataString());
    }

    @Test
    public void theOnlyQualityOfASeriesEpisodesHostLinkOpensInThePlayerPickedFromTheSheet() {
        BaseActivity main = ValleVoActivityTest.home();
        served("server_dialog_selection", 1);
        served("vlc", 1); // the sheet of players
        ValleVoActivity series = tapFirstEpisode(main, 2); // Ninth Floor

        pick(2, 0); // Blueprint's servers: "Host B", "Server A" (one quality: no list)
        sheetRow(R.id.mxPlayer);

        Intent started = shadowOf(series).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(files + "blueprint.m3u8", started.getDataString());
        assertEquals("Blueprint", started.getStringExtra("title"));
        assertEquals("com.mxtech.videoplayer.ad", started.getPackage());
    }

    @Test
    public void aSeriesEpisodesFirstLinkOnTheFileHostOpensInThePlayerPickedFromTheSheet() {
        BaseActivity main = ValleVoActivityTest.home();
        served("vlc", 1); // the sheet of players; the server list is off, so a row plays its first link
        ValleVoActivity series = tapFirstEpisode(main, 2); // Ninth Floor: Blueprint's file has one quality
        sheetRow(R.id.mxPlayer);
        Intent started = shadowOf(series).getNextStartedActivity();
        assertEquals(files + "blueprint.m3u8", started.getDataString());
        assertEquals("com.mxtech.videoplayer.ad", started.getPackage());

        RecyclerView row = ((ContinueWatchingFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).binding.popularSeriesList;
        row.scrollToPosition(3);
        assertTrue(AppRun.idleUntil(() -> row.findViewHolderForAdapterPosition(3) != null));
        ValleVoActivity ledger = tapFirstEpisode(main, 3); // Blue Ledger: Audit's file has two
        pick(2, 1); // "1080p", "720p"
        sheetRow(R.id.vlc);
        started = shadowOf(ledger).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(files + "audit.m3u8", started.getDataString());
        assertEquals("org.videolan.vlc", started.getPackage());
    }

    @Test
    public void anAnimeEpisodesLinkGoesToTheDownloadThatTheSheetNames() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AnimeDetailsActivity activity = AnimeDetailsActivityTest.open("Lantern Fox");
        for (int button : new int[] {R.id.withAdm, R.id.with1DM}) {
            paperMoon(activity).findViewById(R.id.download_button).performClick();
            pick(2, 1); // the episode's links: "Host B", "Server A"
            Dialog options = ShadowDialog.getLatestDialog();
            options.findViewById(button).performClick();
            assertTrue(AppRun.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null));
            DialogFragment add = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
            assertTrue(((android.widget.TextView) add.getDialog().findViewById(R.id.add_download_url)).getText().toString()
                    .endsWith("files/anime-7/s1/e2.m3u8"));
            add.dismiss();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Test
    public void theFeaturedAnimesHostLinkPlaysFromThePlayerSheetsOwnPlayer() {
        BaseActivity main = ValleVoActivityTest.home();
        served("server_dialog_selection", 1);
        served("vlc", 1); // the sheet of players
        ContinueWatchingFragment home = (ContinueWatchingFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        RecyclerView featured = home.binding.featuredList;
        featured.scrollToPosition(3);
        assertTrue(AppRun.idleUntil(() -> featured.findViewHolderForAdapterPosition(3) != null));
        View card = featured.findViewHolderForAdapterPosition(3).itemView; // Clockwork Garden
        card.findViewById(R.id.primary_button).performClick();

        pick(2, 1); // Seeds' servers: "Server A", "Host B"
        sheetRow(R.id.easyplexPlayer);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        PlaybackParams params = (PlaybackParams) started.getSerializableExtra("easyplex_media_key");
        assertEquals("https://files.example/e/seeds", params.link);
        assertEquals("Clockwork Garden", ((Movie) started.getParcelableExtra("movie")).getTitle());
    }
}
