package com.selsania.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.di.AppComponent;
import com.selsania.ui.splash.SplashActivity;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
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

import playback.PlaybackParams;
import settings.Settings;
import ug.AppConfig;
import ug.AppUtils;

/** The app's player, started as the stream pickers start it (the request under "easyplex_media_key"). */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    private HttpServer streams;
    private final List<Headers> requests = new CopyOnWriteArrayList<>();
    private final CountDownLatch stop = new CountDownLatch(1);

    /** The app started as its user does (the splash loads the settings), past its licence check; a stream host. */
    @Before
    public void setUp() throws Exception {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        // A stream host that records each request: it answers a 100 s HLS playlist at once and stalls on its segments,
        // so the player stays buffering on a seekable stream (nothing decodes here).
        streams = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        streams.setExecutor(Executors.newCachedThreadPool());
        streams.createContext("/", exchange -> {
            requests.add(exchange.getRequestHeaders());
            if (exchange.getRequestURI().getPath().endsWith(".m3u8")) {
                StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n");
                for (int i = 0; i < 10; i++) {
                    playlist.append("#EXTINF:10.0,\nsegment").append(i).append(".ts\n");
                }
                byte[] body = playlist.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, 1 << 20);
            try {
                stop.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        streams.start();
        AppConfig.userAgent = null;
        AppConfig.referer = null;
        AppConfig.origin = null;
        AppConfig.header = null;
        AppConfig.subtitleUrl = null;
    }

    @After
    public void tearDown() {
        stop.countDown();
        streams.stop(0);
    }

    private String stream(String name) {
        return "http://localhost:" + streams.getAddress().getPort() + "/" + name;
    }

    private static ActivityController<EasyPlexMainPlayer> start(PlaybackParams params) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", params);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
    }

    private static PlaybackParams movie(String id, String link) {
        return PlaybackParams.create(id, null, "Main", "0", "Quiet Orchard", link, null, null, null, null, null, null,
                null, null, null, null, 0, 0, "tt000010" + id, null, 0, 0, null, null, 7.5f, null, null, 0);
    }

    @Test
    public void theChosenStreamPlaysWithItsHeaders() {
        AppConfig.userAgent = "SelsaniaTest/1.0";
        AppConfig.referer = "http://referer.example/";
        AppConfig.origin = "http://origin.example";
        String link = stream("movie.m3u8");

        EasyPlexMainPlayer player = start(movie("4", link)).get();

        assertEquals(link, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Quiet Orchard", player.binding.titleText.getText().toString());
        assertTrue(AppRun.idleUntil(() -> !requests.isEmpty()));
        Headers headers = requests.get(0);
        assertEquals("SelsaniaTest/1.0", headers.getFirst("User-Agent"));
        assertEquals("http://referer.example/", headers.getFirst("Referer"));
        assertEquals("http://origin.example", headers.getFirst("Origin"));
    }

    @Test
    public void aSignedInUserResumesAtTheSavedPositionAndTheNewOneIsSavedOnPause() {
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        graph.tokenManager().saveToken(graph.apiService().register("Ada", "ada@example.com", "secret12").blockingFirst());
        String code = graph.playerSettings().getSettings().accessToken;
        String device = AppUtils.getDeviceId(RuntimeEnvironment.getApplication());
        graph.userApiService().sendMovieResume(code, 0, "4", 0, 30_000, 100_000, device).blockingFirst();

        ActivityController<EasyPlexMainPlayer> controller = start(movie("4", stream("movie.m3u8")));
        EasyPlexMainPlayer player = controller.get();
        assertTrue(AppRun.idleUntil(() -> player.exoPlayer.getCurrentPosition() == 30_000));

        player.exoPlayer.seekTo(45_000);
        controller.pause();
        assertTrue(AppRun.idleUntil(() ->
                graph.userApiService().getMoviesResumeShow("4", code).blockingFirst().getPosition() == 45_000));
    }

    @Test
    public void anEndedEpisodeCountsDownAndPlaysTheNextOne() {
        // Northbound (5), season 1 (id 51): episode 511 plays, 512 is next.
        PlaybackParams first = PlaybackParams.create("5", null, "Main", "1", "S01E1 : Departure", stream("e1.m3u8"), null,
                null, 511, "51", "8511", null, "Departure", "1", 0, "511", 0, 0, "tt0000105", null, 0, 0, null, null, 7.5f,
                null, null, 0);
        EasyPlexMainPlayer player = start(first).get();

        player.getPlayerController().onPlayerStateChanged(true, Player.STATE_ENDED);
        assertTrue(AppRun.idleUntil(() -> player.countDownTimer != null));
        assertEquals(View.VISIBLE, player.binding.nextEpisodeLayout.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AppRun.settle(200);
        assertTrue(player.currentPlaybackRequest.link.endsWith("/files/serie-5/s1/e2.m3u8"));
        assertEquals("512", player.currentPlaybackRequest.episodeId);
    }

    @Test
    public void aPickedSubtitleIsDownloadedUnzippedAndPlayed() throws Exception {
        // The subtitle host's list (the "Opensubs" provider) for Harbor Lights.
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        Gson gson = new Gson();
        JsonObject settings = gson.toJsonTree(graph.playerSettings().getSettings()).getAsJsonObject();
        settings.addProperty("default_substitles_provider", "Opensubs");
        graph.playerSettings().saveSettings(gson.fromJson(settings, Settings.class));
        EasyPlexMainPlayer player = start(movie("1", stream("movie.m3u8"))).get();

        player.getPlayerController().showSubtitles();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // Each usable entry is listed twice (a short copy, then the entry): the entry.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);

        File unzipped = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        assertTrue(AppRun.idleUntil(unzipped::exists));
        assertTrue(new String(Files.readAllBytes(unzipped.toPath())).contains("-->"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNotNull(player.currentPlaybackRequest);
        assertTrue(player.currentPlaybackRequest.subtitleUri.endsWith("/files/data/1.srt"));
    }

    @Test
    public void theLastEpisodeOfTheSeasonClosesThePlayerAtItsEnd() {
        PlaybackParams last = PlaybackParams.create("5", null, "Main", "1", "S01E2 : Tunnel", stream("e2.m3u8"), null,
                null, 512, "51", "8512", null, "Tunnel", "1", 1, "512", 0, 0, "tt0000105", null, 0, 0, null, null, 8f,
                null, null, 0);
        EasyPlexMainPlayer player = start(last).get();

        player.getPlayerController().onPlayerStateChanged(true, Player.STATE_ENDED);

        assertTrue(AppRun.idleUntil(player::isFinishing));
        assertEquals(null, player.countDownTimer);
    }

    @Test
    public void aPositionSavedForAnotherDeviceIsNotResumed() {
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        graph.tokenManager().saveToken(graph.apiService().register("Bea", "bea@example.com", "secret12").blockingFirst());
        String code = graph.playerSettings().getSettings().accessToken;
        graph.userApiService().sendMovieResume(code, 0, "4", 0, 30_000, 100_000, "another-device").blockingFirst();

        EasyPlexMainPlayer player = start(movie("4", stream("movie.m3u8"))).get();
        AppRun.settle(500);

        assertEquals(0, player.exoPlayer.getCurrentPosition());
    }
}
