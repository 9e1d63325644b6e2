package com.selsania.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.di.AppComponent;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.ValleVoActivityTest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.CacheResponse;
import java.net.CacheRequest;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui.home.ContinueWatchingFragment;
import settings.Settings;
import ug.AppUtils;

/** The app's player, reached as its user reaches it: from the home screen, a title's or channel's play button. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    /** The stream requests that the players make (path, User-Agent, Referer), as the HTTP client sends them. */
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    private final CountDownLatch stop = new CountDownLatch(1);
    private BaseActivity main;

    /**
     * The app started as its user does (the splash loads the settings), past its licence check. The stand-in serves no
     * media files: the HTTP client's cache answers the streams' requests as a stream host would, and records them: a
     * 100 s HLS playlist at once, and segments and files that stall, so the player stays buffering on a seekable stream.
     */
    @Before
    public void setUp() {
        ResponseCache.setDefault(new ResponseCache() {
            @Override
            public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
                if (!uri.getPath().startsWith("/files/") || uri.getPath().startsWith("/files/subs/")) {
                    return null;
                }
                requests.add(new String[]{uri.getPath(), first(headers, "User-Agent"), first(headers, "Referer")});
                return answer(uri.getPath().endsWith(".m3u8"));
            }

            @Override
            public CacheRequest put(URI uri, URLConnection connection) {
                return null;
            }
        });
        AppRun.startBackend();
        main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
    }

    @After
    public void tearDown() {
        stop.countDown();
        ResponseCache.setDefault(null);
    }

    private CacheResponse answer(boolean playlist) {
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n");
        for (int i = 0; i < 10; i++) {
            text.append("#EXTINF:10.0,\nsegment").append(i).append(".ts\n");
        }
        byte[] body = text.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
        Map<String, List<String>> headers = new HashMap<>();
        headers.put(null, List.of("HTTP/1.1 200 OK"));
        headers.put("Content-Length", List.of(String.valueOf(playlist ? body.length : 1 << 20)));
        return new CacheResponse() {
            @Override
            public Map<String, List<String>> getHeaders() {
                return headers;
            }

            @Override
            public InputStream getBody() {
                return playlist ? new ByteArrayInputStream(body) : new InputStream() {
                    @Override
                    public int read() throws IOException {
                        try {
                            stop.await(30, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            throw new InterruptedIOException();
                        }
                        return -1;
                    }
                };
            }
        };
    }

    private static String first(Map<String, List<String>> headers, String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private String[] request(String path) {
        assertTrue(path, AppRun.idleUntil(() -> requests.stream().anyMatch(r -> r[0].equals(path))));
        return requests.stream().filter(r -> r[0].equals(path)).findFirst().get();
    }

    /** Taps the card of a home row that shows this title. */
    public static void tapCard(RecyclerView row, String title) {
        assertTrue(AppRun.idleUntil(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0));
        for (int i = 0; i < row.getAdapter().getItemCount(); i++) {
            row.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder card = row.findViewHolderForAdapterPosition(i);
            if (card != null && title.equals(((TextView) card.itemView.findViewById(R.id.title)).getText().toString())) {
                card.itemView.findViewById(R.id.item_container).performClick();
                return;
            }
        }
        fail("no card " + title);
    }

    private ContinueWatchingFragment home() {
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ContinueWatchingFragment));
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (ContinueWatchingFragment) shown;
    }

    /** Home -> the movie's card -> its details screen. */
    private MovieDetailsActivity details(String title) {
        tapCard(home().binding.moviesListView, title);
        MovieDetailsActivity details = (MovieDetailsActivity) AppRun.next(main);
        assertTrue(AppRun.idleUntil(() -> details.binding.contentLayout.getVisibility() == View.VISIBLE));
        return details;
    }

    /** The settings as served, with this one served otherwise (such as the server choice that offers a title's servers). */
    private static void served(String name, Object value) {
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        Gson gson = new Gson();
        JsonObject settings = gson.toJsonTree(graph.playerSettings().getSettings()).getAsJsonObject();
        settings.add(name, gson.toJsonTree(value));
        graph.playerSettings().saveSettings(gson.fromJson(settings, Settings.class));
    }

    /** Play on the details screen, then the server of this row in the chooser: the player that starts. */
    private static EasyPlexMainPlayer play(MovieDetailsActivity details, int server) {
        details.binding.playButton.performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, server, server);
        return (EasyPlexMainPlayer) AppRun.next(details);
    }

    /** Play on the details screen, the server of this row in the chooser, then this row of the sheet of players. */
    private static void sheetRow(MovieDetailsActivity details, int server, int row) {
        details.binding.playButton.performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, server, server);
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(row) != null));
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
    }

    @Test
    public void eachServerOfAMoviePlaysItsOwnLinkWithOnlyItsOwnHeaders() {
        served("server_dialog_selection", 1);
        served("vlc", 1); // the sheet of players
        MovieDetailsActivity details = details("Harbor Lights");

        // Server A names a user agent and a header (sent as the Referer); Server B names none. A goes to MX Player with
        // its own; B, started next in the app's player, gets none of them; A started there gets its own.
        sheetRow(details, 0, R.id.mxPlayer);
        android.os.Bundle sent = shadowOf(details).getNextStartedActivity().getBundleExtra("headers");
        assertEquals("HarborPlayer/2.0", sent.getString("User-Agent"));
        assertEquals("http://harbor.example/", sent.getString("Referer"));
        sheetRow(details, 1, R.id.easyplexPlayer);
        AppRun.next(details).finish();
        String[] b = request("/files/movie-1.mp4");
        assertFalse(b[1], "HarborPlayer/2.0".equals(b[1]));
        assertNull(b[2]);

        sheetRow(details, 0, R.id.easyplexPlayer);
        AppRun.next(details);
        String[] a = request("/files/movie-1.m3u8");
        assertEquals("HarborPlayer/2.0", a[1]);
        assertEquals("http://harbor.example/", a[2]);
    }

    /** Home -> Northbound's card -> row of its first season's episode list -> this row of its sheet of players. */
    private ValleVoActivity episodeSheetRow(ValleVoActivity series, int episode, int row) {
        if (series == null) {
            RecyclerView cards = home().binding.popularSeriesList;
            assertTrue(AppRun.idleUntil(() -> cards.findViewHolderForAdapterPosition(0) != null));
            series = ValleVoActivityTest.tapSeries(main, 0);
        }
        RecyclerView list = series.binding.recyclerView;
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        list.scrollToPosition(episode);
        assertTrue(AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(episode) != null));
        list.findViewHolderForAdapterPosition(episode).itemView.performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(row) != null));
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return series;
    }

    @Test
    public void aSeriesEpisodesLinkGoesToVlcAndMxWithItsHeadersAndLeavesNoneForTheNextEpisode() {
        served("vlc", 1); // the sheet of players
        // Tunnel's link names a user agent and a header (sent as the Referer); Departure's and Junction's name none.
        ValleVoActivity series = null;
        int next = 0;
        for (int row : new int[]{R.id.vlc, R.id.mxPlayer}) {
            series = episodeSheetRow(series, 1, row);
            android.os.Bundle sent = shadowOf(series).getNextStartedActivity().getBundleExtra("headers");
            assertEquals("NorthboundPlayer/1.0", sent.getString("User-Agent"));
            assertEquals("http://northbound.example/", sent.getString("Referer"));
            episodeSheetRow(series, next, R.id.easyplexPlayer);
            AppRun.next(series).finish();
            String[] plain = request("/files/serie-5/s1/e" + (next + 1) + ".m3u8");
            assertFalse(plain[1], "NorthboundPlayer/1.0".equals(plain[1]));
            assertNull(plain[2]);
            next = 2;
        }
    }

    @Test
    public void aSeriesEpisodesSheetClosedWithoutAPickLeavesNoHeadersForTheNextEpisode() {
        served("vlc", 1); // the sheet of players
        ValleVoActivity series = episodeSheetRow(null, 1, R.id.bt_close); // Tunnel's link names headers
        episodeSheetRow(series, 0, R.id.easyplexPlayer);
        AppRun.next(series).finish();
        String[] plain = request("/files/serie-5/s1/e1.m3u8");
        assertFalse(plain[1], "NorthboundPlayer/1.0".equals(plain[1]));
        assertNull(plain[2]);

        // Picked, the sheet's own player start keeps them.
        episodeSheetRow(series, 1, R.id.easyplexPlayer);
        AppRun.next(series);
        assertEquals("http://northbound.example/", request("/files/serie-5/s1/e2.m3u8")[2]);
    }

    @Test
    public void aServedSubtitlePickedInThePlayerLoadsWithTheStream() {
        MovieDetailsActivity details = details("Harbor Lights");
        details.binding.playButton.performClick();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppRun.next(details);

        player.binding.subtitlesButton.performClick();
        assertEquals(View.VISIBLE, player.binding.subtitlesPanel.getVisibility());
        RecyclerView list = player.binding.subtitlesList;
        assertTrue(AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        TextView english = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view);
        assertEquals("English", english.getText().toString());
        english.performClick();

        assertTrue(subtitle(player).endsWith("/files/subs/m1-en.srt"));
        assertTrue(player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/files/movie-1.m3u8"));
    }

    @Test
    public void theSubtitleHostListsTheMoviesSubtitlesFoundByItsImdbId() {
        served("default_substitles_provider", "Opensubs");
        MovieDetailsActivity details = details("Harbor Lights");
        details.binding.playButton.performClick();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppRun.next(details);

        player.binding.subtitlesButton.performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        android.widget.ListAdapter rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        // Each entry the host has for the movie's imdb id gives two rows.
        assertEquals(2, rows.getCount());
        assertEquals("English", rows.getItem(1).toString());

        // The picked subtitle plays as soon as its zip is downloaded and unzipped.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(subtitle(player).endsWith("/data/1.srt"));
    }

    @Test
    public void withAutoSubtitlesTheHostsSubtitleInTheDefaultLanguagePlaysOnceUnzipped() {
        served("default_substitles_provider", "Opensubs");
        served("auto_substitles", 1);
        MovieDetailsActivity details = details("Harbor Lights");
        details.binding.playButton.performClick();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppRun.next(details);

        assertTrue(subtitle(player).endsWith("/data/1.srt"));
    }

    @Test
    public void theChannelPanelListsTheCategorysChannelsAndPlaysThePickedOne() {
        ActivityController<EasyPlexMainPlayer> screen = channelList(false);
        EasyPlexMainPlayer player = screen.get();
        RecyclerView channels = player.binding.mediaList;
        // The served categories, the channel's own (News) first; its channels fill the list.
        assertEquals(2, player.binding.streamingSpinner.getAdapter().getCount());
        assertEquals("News", player.binding.selectedStreamingGenreTitle.getText().toString());
        assertEquals("City News 24", title(channels, 0));
        assertEquals("Tide Desk", title(channels, 1));

        channels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_layout).performClick();
        assertTrue(AppRun.idleUntil(() -> player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString()
                .endsWith("/files/live-40.m3u8")));
        assertEquals(View.GONE, channels.getVisibility());
        assertEquals("Tide Desk", player.binding.titleText.getText().toString());

        // The earlier channel's servers panel is closed; the servers button lists the picked channel's, a tap plays it.
        assertEquals(View.GONE, player.binding.extraPanel.getVisibility());
        assertTrue(serverTapPlays(player).endsWith("/files/live-40.m3u8"));

        // Served to play the channels' own links, a switch back to City News 24 lists its servers too.
        served("stream_mode", 0);
        player.binding.relatedButton.performClick();
        assertTrue(AppRun.idleUntil(() -> channels.isShown() && channels.findViewHolderForAdapterPosition(0) != null));
        channels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_layout).performClick();
        assertTrue(AppRun.idleUntil(() -> playing(player).endsWith("/files/live-9.m3u8")));
        assertTrue(serverTapPlays(player).endsWith("/files/live-9.m3u8"));
        assertEquals("City News 24", player.binding.titleText.getText().toString());

        // Home, then back to the player: the title still names the channel that plays.
        screen.pause().stop().restart().start().resume();
        assertEquals("City News 24", player.binding.titleText.getText().toString());
    }

    /** With the server chooser on, the servers button follows a switch only once its chooser's pick plays. */
    @Test
    public void aChannelSwitchClosedInTheServerChooserLeavesTheServersOnThePlayingChannel() {
        served("server_dialog_selection", 1);
        EasyPlexMainPlayer player = channelList(true).get();
        RecyclerView channels = player.binding.mediaList;
        channels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_layout).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().onBackPressed();
        assertEquals("City News 24", player.binding.titleText.getText().toString());
        assertTrue(serverTapPlays(player).endsWith("/files/live-9.m3u8"));

        player.binding.relatedButton.performClick();
        assertTrue(AppRun.idleUntil(() -> channels.isShown() && channels.findViewHolderForAdapterPosition(1) != null));
        channels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(AppRun.idleUntil(() -> playing(player).endsWith("/files/live-40.m3u8")));
        assertTrue(serverTapPlays(player).endsWith("/files/live-40.m3u8"));
    }

    /** City News 24's screen -> Play (its chooser's server) -> the player's servers and related buttons: its category's channels. */
    private ActivityController<EasyPlexMainPlayer> channelList(boolean chooser) {
        tapCard(home().binding.streamingList, "City News 24");
        StreamingetailsActivity channel = (StreamingetailsActivity) AppRun.next(main);
        assertTrue(AppRun.idleUntil(() -> channel.binding.contentLayout.getVisibility() == View.VISIBLE));
        channel.binding.playButton.performClick();
        if (chooser) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        }
        assertTrue(AppRun.idleUntil(() -> shadowOf(channel).peekNextStartedActivity() != null));
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(channel).getNextStartedActivity()).setup();
        EasyPlexMainPlayer player = screen.get();

        player.binding.serversButton.performClick();
        player.binding.relatedButton.performClick();
        assertEquals(View.VISIBLE, player.binding.streamingPanel.getVisibility());
        assertTrue(AppRun.idleUntil(() -> player.binding.streamingSpinner.getAdapter() != null));
        RecyclerView channels = player.binding.mediaList;
        assertTrue(AppRun.idleUntil(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2
                && channels.findViewHolderForAdapterPosition(1) != null));
        return screen;
    }

    /** The servers button lists one server; a tap on it starts a request of its own: what that plays. */
    private static String serverTapPlays(EasyPlexMainPlayer player) {
        player.binding.serversButton.performClick();
        RecyclerView servers = player.binding.playerListLayout;
        assertTrue(AppRun.idleUntil(() -> servers.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, servers.getAdapter().getItemCount());
        Object before = player.currentMedia;
        servers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quality_label).performClick();
        assertTrue(AppRun.idleUntil(() -> player.currentMedia != before));
        return playing(player);
    }

    /** The servers button lists the playing title's servers; a picked one plays (the file host's through a quality). */
    @Test
    public void aServerPickedInThePlayersServerListPlaysThere() {
        MovieDetailsActivity details = details("Harbor Lights");
        details.binding.playButton.performClick();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppRun.next(details);
        request("/files/movie-1.m3u8");

        player.binding.serversButton.performClick();
        RecyclerView servers = player.binding.playerListLayout;
        assertTrue(AppRun.idleUntil(() -> servers.findViewHolderForAdapterPosition(2) != null));
        assertEquals(3, servers.getAdapter().getItemCount());
        TextView host = servers.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.quality_label);
        assertEquals("Host C", host.getText().toString());

        // The file host's server has two qualities: the dialog cancelled, the stream plays on; picked, it plays.
        for (boolean cancel : new boolean[]{true, false}) {
            host.performClick();
            assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing()));
            AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(2, qualities.getListView().getCount());
            if (cancel) {
                qualities.cancel();
                AppRun.settle(300);
                assertTrue(playing(player).endsWith("/files/movie-1.m3u8"));
            } else {
                qualities.getListView().performItemClick(null, 1, 1);
            }
        }
        assertTrue(AppRun.idleUntil(() -> playing(player).endsWith("/files/harbor-lights-720.m3u8")));

        // Server B's link is its only quality: it plays at once.
        servers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.quality_label).performClick();
        assertTrue(AppRun.idleUntil(() -> playing(player).endsWith("/files/movie-1.mp4")));
    }

    /** An episode's servers are its own (the series has none): the picked one plays, and the next episode follows it. */
    @Test
    public void anEpisodesServerPickedInThePlayersServerListPlaysThere() {
        tapCard(home().binding.popularSeriesList, "Northbound");
        ValleVoActivity series = (ValleVoActivity) AppRun.next(main);
        RecyclerView episodes = series.binding.recyclerView;
        assertTrue(AppRun.idleUntil(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 3));
        episodes.scrollToPosition(1);
        assertTrue(AppRun.idleUntil(() -> episodes.findViewHolderForAdapterPosition(1) != null));
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppRun.next(series);
        request("/files/serie-5/s1/e2.m3u8");

        player.binding.serversButton.performClick();
        RecyclerView servers = player.binding.playerListLayout;
        assertTrue(AppRun.idleUntil(() -> servers.findViewHolderForAdapterPosition(1) != null));
        TextView b = servers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.quality_label);
        assertEquals("Server B", b.getText().toString());
        b.performClick();
        assertTrue(AppRun.idleUntil(() -> playing(player).endsWith("/files/serie-5/s1/e2.mp4")));

        player.getPlayerController().onPlayerStateChanged(true, com.google.android.exoplayer2.Player.STATE_ENDED);
        assertTrue(AppRun.idleUntil(() -> player.countDownTimer != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(AppRun.idleUntil(() -> playing(player).endsWith("/files/serie-5/s1/e3.m3u8")));
    }

    /** An episode picked in the player's own list plays as a row's does: its own servers, its title, then the next one. */
    @Test
    public void anEpisodePickedInThePlayersEpisodeListListsItsServersAndGoesOnToTheNext() {
        tapCard(home().binding.popularSeriesList, "Northbound");
        ValleVoActivity series = (ValleVoActivity) AppRun.next(main);
        RecyclerView rows = series.binding.recyclerView;
        assertTrue(AppRun.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppRun.next(series);
        request("/files/serie-5/s1/e1.m3u8");

        // Picked with the servers panel open, the episode leaves no panel of the earlier episode's servers.
        player.binding.serversButton.performClick();
        player.binding.episodesButton.performClick();
        RecyclerView episodes = player.binding.recycler;
        assertTrue(AppRun.idleUntil(() -> episodes.findViewHolderForAdapterPosition(1) != null));
        episodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout).performClick();
        assertTrue(AppRun.idleUntil(() -> playing(player).endsWith("/files/serie-5/s1/e2.m3u8")));
        assertEquals("S01E2 : Tunnel", player.binding.titleText.getText().toString());
        assertEquals(View.GONE, player.binding.extraPanel.getVisibility());

        player.binding.serversButton.performClick();
        RecyclerView servers = player.binding.playerListLayout;
        assertTrue(AppRun.idleUntil(() -> servers.findViewHolderForAdapterPosition(1) != null));
        assertEquals("Server B", ((TextView) servers.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.quality_label)).getText().toString());
        player.binding.serversButton.performClick();

        player.getPlayerController().onPlayerStateChanged(true, com.google.android.exoplayer2.Player.STATE_ENDED);
        assertTrue(AppRun.idleUntil(() -> player.countDownTimer != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(AppRun.idleUntil(() -> playing(player).endsWith("/files/serie-5/s1/e3.m3u8")));
        assertFalse(player.isFinishing());
    }

    /** The playing item's subtitle, once one is set. */
    private static String subtitle(EasyPlexMainPlayer player) {
        assertTrue(AppRun.idleUntil(() -> !player.exoPlayer.getCurrentMediaItem().localConfiguration
                .subtitleConfigurations.isEmpty()));
        return player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).uri.toString();
    }

    private static String playing(EasyPlexMainPlayer player) {
        return player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void theControlBarPausesAndPlaysAndOffersTheSpeeds() {
        MovieDetailsActivity details = details("Harbor Lights");
        details.binding.playButton.performClick();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppRun.next(details);
        boolean playing = player.exoPlayer.getPlayWhenReady();

        player.binding.playButton.performClick();
        assertEquals(!playing, player.exoPlayer.getPlayWhenReady());
        player.binding.playButton.performClick();
        assertEquals(playing, player.exoPlayer.getPlayWhenReady());

        player.binding.speedButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(speed.PlaybackSpeed.getAllPlaybackSpeedEnums().length,
                ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
    }

    /** At the end of a movie the up-next box offers the latest other movie; its servers are offered, the picked one plays. */
    @Test
    public void theNextMoviesServerPickedAtTheEndPlaysThatServersLink() {
        served("server_dialog_selection", 1);
        EasyPlexMainPlayer player = play(details("Harbor Lights"), 0);
        request("/files/movie-1.m3u8");

        // The stand-in's streams never finish: the player hands the controller its end of stream as ExoPlayer does.
        player.getPlayerController().onPlayerStateChanged(false, com.google.android.exoplayer2.Player.STATE_ENDED);
        assertTrue(AppRun.idleUntil(() -> player.binding.nextEpisodeButton.isShown()));
        assertEquals("Quiet Orchard", player.binding.nextEpisodeName.getText().toString());
        player.binding.nextEpisodeButton.performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        android.widget.ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, servers.getAdapter().getCount());
        assertEquals("Server E - English", servers.getAdapter().getItem(1).toString());
        servers.performItemClick(null, 0, 0);

        assertTrue(AppRun.idleUntil(() -> player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString()
                .endsWith("/files/movie-4.mp4")));
        // Its link names no headers: it is requested without Harbor Lights' user agent.
        assertFalse("HarborPlayer/2.0".equals(request("/files/movie-4.mp4")[1]));
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText()
                .toString();
    }

    @Test
    public void aSignedInUserResumesAtTheSavedPositionAndTheNewOneIsSavedOnPause() {
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        graph.tokenManager().saveToken(graph.apiService().register("Ada", "ada@example.com", "secret12").blockingFirst());
        String code = graph.playerSettings().getSettings().accessToken;
        String device = AppUtils.getDeviceId(RuntimeEnvironment.getApplication());
        graph.userApiService().sendMovieResume(code, 0, "1", 0, 30_000, 100_000, device).blockingFirst();

        MovieDetailsActivity details = details("Harbor Lights");
        details.binding.playButton.performClick();
        // The player that the tap starts, followed as AppRun.next does, keeping its controller to leave the screen.
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(details).getNextStartedActivity()).setup();
        EasyPlexMainPlayer player = screen.get();
        // The user seeks once the start's subtitle restart is done and the stream's own timeline makes it seekable.
        assertTrue(AppRun.idleUntil(() -> player.currentMedia.subtitleUri != null
                && player.exoPlayer.isCurrentMediaItemSeekable() && player.exoPlayer.getCurrentPosition() == 30_000));

        player.exoPlayer.seekTo(45_000);
        screen.pause();
        assertTrue(AppRun.idleUntil(() ->
                graph.userApiService().getMoviesResumeShow("1", code).blockingFirst().getPosition() == 45_000));
    }

    @Test
    public void aPositionSavedForAnotherDeviceIsNotResumed() {
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        graph.tokenManager().saveToken(graph.apiService().register("Bea", "bea@example.com", "secret12").blockingFirst());
        String code = graph.playerSettings().getSettings().accessToken;
        graph.userApiService().sendMovieResume(code, 0, "1", 0, 30_000, 100_000, "another-device").blockingFirst();

        MovieDetailsActivity details = details("Harbor Lights");
        details.binding.playButton.performClick();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppRun.next(details);
        AppRun.settle(500);

        assertEquals(0, player.exoPlayer.getCurrentPosition());
    }
}
