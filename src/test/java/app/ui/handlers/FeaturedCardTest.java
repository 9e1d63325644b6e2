/*
 * Checks the buttons on the home screen's featured row against the test backend. Each test starts
 * the app through MovieDetailsActivityTest, may sign in and mark an account premium on the
 * backend, and switches served settings with serve. It then taps a card's play, favourite or
 * secondary button. Outcomes are read from the latest dialog, the latest toast, the next started
 * activity or the backend's favourite status. Cards are addressed by adapter position: 0 and 1 are
 * movies, SERIES is the series, and 4 is the title whose episode sits on a file host.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivityTest;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.api.ApiService;
import app.ui.home.ContinueWatchingFragment;
import settings.PlayerSettings;
import settings.Settings;

/** The home's featured cards (Harbor Lights, Orbit of Ash, Northbound, Tall Pines): their play, ad gate and my-list buttons. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedCardTest {

    /**
     * Adapter position of the series card, whose play starts serie-5 files and whose favourite
     * button calls the series endpoints.
     */
    private static final int SERIES = 2;

    /** Taps the view viewId of featured card position, once it shows, and lets the answers arrive. */
    private static void tap(ContinueWatchingFragment home, int position, int viewId) {
        // A RecyclerView has no view holder for an off-screen position, so the card is scrolled to
        // first and the lookup waits until it is bound.
        home.binding.featuredList.scrollToPosition(position);
        assertTrue(AppRun.idleUntil(() -> home.binding.featuredList.findViewHolderForAdapterPosition(position) != null));
        home.binding.featuredList.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        // Half a second of settling lets the click's server answers and dialogs arrive before the
        // caller inspects them.
        AppRun.settle(500);
    }

    /** The server's settings as served, with one value changed (an admin's switch). */
    private static void serve(String key, String value) {
        Gson gson = new Gson();
        PlayerSettings settings = EasyPlexApp.INSTANCE.component.playerSettings();
        // Round-trips the current settings through Gson's JSON form, so one key, named as in the
        // served JSON, is overwritten while every other value stays as served. Each call starts
        // from the saved settings, so successive calls add up.
        JsonObject served = gson.toJsonTree(settings.getSettings()).getAsJsonObject();
        served.addProperty(key, value);
        settings.saveSettings(gson.fromJson(served, Settings.class));
    }

    private static Dialog unlockDialog(ContinueWatchingFragment home, int position) {
        // Clearing the dialog record makes the check below see this tap's dialog, not one left by
        // an earlier tap.
        ShadowDialog.reset();
        tap(home, position, R.id.primary_button);
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        return unlock;
    }

    @Test
    public void aFreeUsersPlayAsksForTheRewardedAdWhichDoesNotFillAndGoingProOpensTheSettings() {
        BaseActivity main = MovieDetailsActivityTest.start();
        ContinueWatchingFragment home = MovieDetailsActivityTest.home(main);
        // With ads-to-unlock on and a rewarded network chosen, a free user's play opens the unlock
        // dialog instead of the player.
        serve("watch_ads_to_unlock", "1");
        serve("default_rewarded_network_ads", "AppNext");

        // The movie and the series: the ad network has no ad, says so, and nothing plays.
        for (int card : new int[]{0, SERIES}) {
            Dialog unlock = unlockDialog(home, card);
            unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
            AppRun.settle(300);
            // The unlock dialog closes as soon as an ad is asked for, before the network answers.
            assertFalse(unlock.isShowing());
            assertEquals("No Ads", ShadowToast.getTextOfLatestToast());
            // No intent means neither the player nor any other screen was started.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // AdMob served: its rewarded ad does not fill either, the user is told, and the movie does not play.
        serve("default_rewarded_network_ads", "Admob");
        unlockDialog(home, 0).findViewById(R.id.view_watch_ads_to_play).performClick();
        AppRun.settle(300);
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // A fresh unlock dialog, this time going pro, which starts the settings screen.
        unlockDialog(home, 0).findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A premium title asks a free user to go premium instead.
        ShadowDialog.reset();
        tap(home, 1, R.id.primary_button);
        // The dialog shown for position 1 has no watch-ads row, so no ad can unlock that title.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play));
        assertNull(shadowOf(main).getNextStartedActivity());

        // With the server list on and no unlock ads, the movie's subscribers' server asks for the served network's
        // rewarded ad: it does not fill, the user is told, nothing plays.
        serve("watch_ads_to_unlock", "0");
        serve("server_dialog_selection", "1");
        for (String network : new String[]{"AppNext", "Admob"}) {
            serve("default_rewarded_network_ads", network);
            tap(home, 0, R.id.primary_button);
            ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Row 2, the subscribers' server, is built with getView because performItemClick needs
            // a row view to pass along.
            servers.performItemClick(servers.getAdapter().getView(2, null, servers), 2, 2);
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            AppRun.settle(300);
            // The two networks fail with different toasts, so the expected text follows the
            // network served in this pass.
            assertEquals(network.equals("Admob") ? "The rewarded ad wasn't ready yet" : "No Ads",
                    ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void theSeriesAndTheMoviePlayOnThePickedServerInThePickedPlayer() {
        BaseActivity main = MovieDetailsActivityTest.start();
        ContinueWatchingFragment home = MovieDetailsActivityTest.home(main);
        // Turns on the server list, and the served "vlc" switch, so that a picked server opens the
        // sheet of player rows used below.
        serve("server_dialog_selection", "1");
        serve("vlc", "1");

        tap(home, SERIES, R.id.primary_button);
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Row 0 is the series' first server; its episode file and title travel in the player's
        // serialized extra.
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();

        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // Serializing the extra with Gson turns it into text that can be searched for the file
        // path and episode title without naming its type.
        String request = new Gson().toJson(player.getSerializableExtra("easyplex_media_key"));
        assertTrue(request, request.contains("files/serie-5/s1/e1.m3u8") && request.contains("S01E1 : Departure"));

        // The movie's second server, in the app's player and then handed to a video app.
        tap(home, 0, R.id.primary_button);
        servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getAdapter().getView(1, null, servers), 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        player = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        tap(home, 0, R.id.primary_button);
        servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getAdapter().getView(1, null, servers), 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.webCast).performClick();
        // This intent is started through the application's context, so it is read from the
        // application's shadow rather than from main's.
        Intent view = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(view), view != null && view.getDataString().endsWith("files/movie-1.mp4"));
        assertEquals("com.instantbits.cast.webvideo", view.getPackage());

        // Tall Pines' first episode is on the file host on its second server: the host's qualities ("1080p", "720p")
        // list, and each row of the sheet opens the picked one in its app.
        int[] rows = {R.id.vlc, R.id.mxPlayer, R.id.webCast};
        // The rows and apps arrays line up by index: each sheet row must hand the file to its own
        // app's package.
        String[] apps = {"org.videolan.vlc", "com.mxtech.videoplayer.ad", "com.instantbits.cast.webvideo"};
        for (int row = 0; row < rows.length; row++) {
            // Each pass starts again from the card and the server list, since the previous pass
            // ended by handing off to an app.
            tap(home, 4, R.id.primary_button);
            servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            servers.performItemClick(servers.getAdapter().getView(1, null, servers), 1, 1);
            // The qualities list is built from the host's answer, so it needs time to arrive.
            AppRun.settle(500);
            ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Row 1 is the second listed quality, "720p".
            qualities.performItemClick(qualities.getAdapter().getView(1, null, qualities), 1, 1);
            ShadowDialog.getLatestDialog().findViewById(rows[row]).performClick();
            view = shadowOf(main).getNextStartedActivity();
            assertEquals(apps[row], view.getPackage());
            assertTrue(view.getDataString(), view.getDataString().endsWith("files/watchtower.m3u8"));
        }
    }

    @Test
    public void aSubscribersSeriesAndMoviePlayWithoutTheAdGate() {
        // A premium account with ads-to-unlock on: the taps below play at once with no dialog, so
        // the started intent is read straight after each tap.
        AccountRun.signIn("pat@example.com");
        backend.Backend.setPremium("pat@example.com", true);
        BaseActivity main = MovieDetailsActivityTest.start();
        ContinueWatchingFragment home = MovieDetailsActivityTest.home(main);
        serve("watch_ads_to_unlock", "1");

        tap(home, SERIES, R.id.primary_button);
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertTrue(new Gson().toJson(player.getSerializableExtra("easyplex_media_key")).contains("files/serie-5/s1/e1.m3u8"));
        tap(home, 0, R.id.primary_button);
        player = shadowOf(main).getNextStartedActivity();
        assertTrue(new Gson().toJson(player.getSerializableExtra("easyplex_media_key")).contains("files/movie-1.m3u8"));

        // The movie's subscribers' server plays at once.
        serve("server_dialog_selection", "1");
        tap(home, 0, R.id.primary_button);
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Row 2, the subscribers' server, named "Host C" in the request, plays with no ad prompt.
        servers.performItemClick(servers.getAdapter().getView(2, null, servers), 2, 2);
        player = shadowOf(main).getNextStartedActivity();
        assertTrue(new Gson().toJson(player.getSerializableExtra("easyplex_media_key")).contains("\"serverName\":\"Host C\""));
    }

    @Test
    public void aSubscribersHostedMovieWithOneQualityOffersThePlayerSheet() {
        AccountRun.signIn("pat@example.com");
        backend.Backend.setPremium("pat@example.com", true);
        BaseActivity main = MovieDetailsActivityTest.start();
        ContinueWatchingFragment home = MovieDetailsActivityTest.home(main);
        serve("vlc", "1");

        // Orbit of Ash is on the file host in one quality: its sheet hands it to a video app or to the app's player.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens that the start opened
        }
        // The loop above empties the queue of started intents, so each read in this loop sees only
        // what its own tap started.
        for (int row : new int[]{R.id.mxPlayer, R.id.easyplexPlayer}) {
            ShadowDialog.reset();
            tap(home, 1, R.id.primary_button);
            // The sheet shows only after the host answers, so the test waits until the latest
            // dialog has this row.
            assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(row) != null));
            ShadowDialog.getLatestDialog().findViewById(row).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            Intent started = shadowOf(main).getNextStartedActivity();
            // The video-app intent names no component, so its expected class is null; the app's
            // player is named by class.
            assertEquals(row == R.id.mxPlayer ? null : EasyPlexMainPlayer.class.getName(),
                    started.getComponent() == null ? null : started.getComponent().getClassName());
            // The file path is in the data string for the video app and in the serialized extra
            // for the app's player; both must be the 720 file.
            String played = row == R.id.mxPlayer ? started.getDataString()
                    : new Gson().toJson(started.getSerializableExtra("easyplex_media_key"));
            assertTrue(played, played.contains("files/movie-3-720.m3u8"));
        }
    }

    @Test
    public void aSignedInUsersListedMovieAndSeriesShowAsListedAndATapTakesThemOff() {
        AccountRun.signIn("ann@example.com");
        ApiService server = EasyPlexApp.INSTANCE.component.userApiService();
        // Both featured movies and the series are on the user's list (the row's cards share one in-list flag per kind).
        server.addMovieToFavorites("1").blockingFirst();
        server.addMovieToFavorites("3").blockingFirst();
        server.addSerieToFavorites("5").blockingFirst();
        BaseActivity main = MovieDetailsActivityTest.start();
        ContinueWatchingFragment home = MovieDetailsActivityTest.home(main);

        for (int card : new int[]{0, SERIES}) {
            home.binding.featuredList.scrollToPosition(card);
            // The card counts as listed once its icon was created from ic_in_favorite; only then
            // is the tap a removal.
            assertTrue(AppRun.idleUntil(() -> home.binding.featuredList.findViewHolderForAdapterPosition(card) != null
                    && R.drawable.ic_in_favorite == shadowOf(((EpisodeAdapter.EpisodesLoader) home.binding.featuredList
                    .findViewHolderForAdapterPosition(card)).binding.favoriteIcon.getDrawable()).getCreatedFromResId()));
            tap(home, card, R.id.favorite_button);
        }
        // Status 0 means not listed; the next test reads 1 after an add.
        assertTrue(AppRun.idleUntil(() -> server.isMovieInFavorites("1").blockingFirst().getStatus() == 0
                && server.isSerieInFavorites("5").blockingFirst().getStatus() == 0));
    }

    @Test
    public void aSignedInUsersSeriesFromTheFeaturedCardGoesOnTheirListAndSaysAdded() {
        AccountRun.signIn("ann@example.com");
        ApiService server = EasyPlexApp.INSTANCE.component.userApiService();
        BaseActivity main = MovieDetailsActivityTest.start();
        ContinueWatchingFragment home = MovieDetailsActivityTest.home(main);

        tap(home, SERIES, R.id.favorite_button);
        assertTrue(AppRun.idleUntil(() -> server.isSerieInFavorites("5").blockingFirst().getStatus() == 1));
        // The toast follows the server's answer, so the test waits for it before reading its text.
        assertTrue(AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestsSeriesFromTheFeaturedCardIsOnTheSeriesScreensList() {
        // No account is signed in for this test.
        BaseActivity main = MovieDetailsActivityTest.start();
        ContinueWatchingFragment home = MovieDetailsActivityTest.home(main);

        tap(home, SERIES, R.id.favorite_button);
        assertEquals(main.getString(R.string.added_to_watchlist), ShadowToast.getTextOfLatestToast());

        // The secondary button opens the series screen, taken as the next activity.
        tap(home, SERIES, R.id.secondary_button);
        ValleVoActivity series = (ValleVoActivity) AppRun.next(main);
        assertTrue(AppRun.idleUntil(() -> "Northbound".contentEquals(series.binding.titleView.getText())));
        // The series screen's icon shows the series as listed, matching what the card's add did.
        assertEquals(R.drawable.ic_in_favorite,
                shadowOf(series.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
    }
}
