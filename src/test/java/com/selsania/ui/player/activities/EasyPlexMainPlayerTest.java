package com.selsania.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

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
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import auth.AuthSession;
import playback.PlaybackParams;
import settings.Settings;
import ug.AppConfig;
import ug.AppUtils;

/** The app's player, started as the stream pickers start it (the request under "easyplex_media_key"). */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    private HttpServer streams;
    private final List<Headers> requests = new CopyOnWriteArrayList<>();

    /** The app started as its user does (the splash loads the settings), past its licence check; a stream host. */
    @Before
    public void setUp() throws Exception {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putString(AuthSession.prefKey(), "valid").apply();
        streams = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        streams.createContext("/", exchange -> {
            requests.add(exchange.getRequestHeaders());
            byte[] body = new byte[4096];
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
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
        streams.stop(0);
    }

    private String stream(String name) {
        return "http://localhost:" + streams.getAddress().getPort() + "/" + name;
    }

    private static ActivityController<EasyPlexMainPlayer> start(PlaybackParams params) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", params);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
    }

    private static PlaybackParams movie(String id, String link) {
        return PlaybackParams.create(id, null, "Main", "0", "Harbor Lights", link, null, null, null, null, null, null,
                null, null, null, null, 0, 0, "tt0000101", null, 0, 0, null, null, 7.5f, null, null, 0);
    }

    @Test
    public void theChosenStreamPlaysWithItsHeaders() {
        AppConfig.userAgent = "SelsaniaTest/1.0";
        AppConfig.referer = "http://referer.example/";
        AppConfig.origin = "http://origin.example";
        String link = stream("movie.mp4");

        EasyPlexMainPlayer player = start(movie("2", link)).get();

        assertEquals(link, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Harbor Lights", player.binding.titleText.getText().toString());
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
        String device = AppUtils.getDeviceId(ApplicationProvider.getApplicationContext());
        graph.userApiService().sendMovieResume(code, 0, "2", 0, 30_000, 100_000, device).blockingFirst();

        ActivityController<EasyPlexMainPlayer> controller = start(movie("2", stream("movie.mp4")));
        EasyPlexMainPlayer player = controller.get();
        assertTrue(AppRun.idleUntil(() -> player.exoPlayer.getCurrentPosition() == 30_000));

        player.exoPlayer.seekTo(45_000);
        controller.pause();
        assertTrue(AppRun.idleUntil(() ->
                graph.userApiService().getMoviesResumeShow("2", code).blockingFirst().getPosition() == 45_000));
    }

    @Test
    public void anEndedEpisodeCountsDownAndPlaysTheNextOne() {
        // Northbound (5), season 1 (id 51): episode 511 plays, 512 is next.
        PlaybackParams first = PlaybackParams.create("5", null, "Main", "1", "S01E1 : Departure", stream("e1.mp4"), null,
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
        EasyPlexMainPlayer player = start(movie("1", stream("movie.mp4"))).get();

        player.getPlayerController().showSubtitles();
        assertTrue(AppRun.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        File unzipped = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        assertTrue(AppRun.idleUntil(unzipped::exists));
        assertTrue(new String(Files.readAllBytes(unzipped.toPath())).contains("-->"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNotNull(player.currentPlaybackRequest);
        assertTrue(player.currentPlaybackRequest.subtitleUri.endsWith("/files/data/1.srt"));
    }

    @Test
    public void theLastEpisodeOfTheSeasonClosesThePlayerAtItsEnd() {
        PlaybackParams last = PlaybackParams.create("5", null, "Main", "1", "S01E2 : Tunnel", stream("e2.mp4"), null,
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
        graph.userApiService().sendMovieResume(code, 0, "2", 0, 30_000, 100_000, "another-device").blockingFirst();

        EasyPlexMainPlayer player = start(movie("2", stream("movie.mp4"))).get();
        AppRun.settle(500);

        assertEquals(0, player.exoPlayer.getCurrentPosition());
    }
}
