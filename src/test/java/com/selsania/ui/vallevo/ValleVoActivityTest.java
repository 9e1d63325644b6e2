/*
 * Exercises a series' details screen and what its episode rows start, from the home screen's
 * series rows through to the player. home starts the app on the test backend, passes the licence
 * check and waits for the series row. tapSeries opens a card's series screen, and episodes waits
 * for a season's list to reach a given size. Some tests change the player settings through
 * PlayerSettings before tapping, because the tap reads them then. Playback is checked through the
 * started intent's PlaybackParams, or by building the player from that intent and driving its
 * end-of-stream callback; home, tapSeries and pick are public, open to other test classes.
 */
package com.selsania.ui.vallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.di.AppComponent;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.home.ContinueWatchingFragment;
import app.vallevo.ads.AnimeFragment;
import backend.Backend;
import episodes.Episode;
import model.Movie;
import playback.PlaybackParams;
import settings.PlayerSettings;
import settings.Settings;

/** A series' details screen (job 4) and its episode rows, opened from the home screen as its user opens them. */
@RunWith(RobolectricTestRunner.class)
public class ValleVoActivityTest {

    /** Starts the app past its licence check and waits for the home rows; the main container. */
    public static BaseActivity home() {
        // The backend must run before the splash is built, since the splash fetches from it
        // straight away.
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        // home(main) returns null until the container holds the home fragment, so this one wait
        // covers both the fragment swap and the series row holding at least two items.
        assertTrue(AppRun.idleUntil(() -> home(main) != null && home(main).seriesAdapter.getItemCount() > 1));
        // A further 100 ms on the main looper lets the rows bind their view holders, which
        // tapSeries reaches through findViewHolderForAdapterPosition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    private static ContinueWatchingFragment home(BaseActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Returns null rather than failing a cast when the container holds another fragment, which
        // the wait in home relies on.
        return shown instanceof ContinueWatchingFragment ? (ContinueWatchingFragment) shown : null;
    }

    /** Taps the home's popular series card at that place (0: "Northbound", the most viewed). */
    public static ValleVoActivity tapSeries(BaseActivity main, int card) {
        // Uses the popular series row; the private overload takes any row, such as the
        // seriesListView used in the premium test.
        return tapSeries(main, home(main).binding.popularSeriesList, card);
    }

    private static ValleVoActivity tapSeries(BaseActivity main, RecyclerView row, int card) {
        // The card must already be bound, because findViewHolderForAdapterPosition returns null
        // for a position with no bound holder and this line would then throw.
        row.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.item_container).performClick();
        return (ValleVoActivity) AppRun.next(main);
    }

    /** The episodes of the season list once it holds count of them, and the first row's title as shown. */
    private static String episodes(ValleVoActivity activity, int count) {
        RecyclerView list = activity.binding.recyclerView;
        // The wait needs the adapter, the expected count and a bound first row, so reading row 0
        // below cannot hit a stale or unbound list.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null));
        // The result is the first row's displayed title followed by each adapter item's name,
        // joined by ';'. For season 1 this gives "1 - Departure;Departure;Tunnel;Junction".
        StringBuilder names = new StringBuilder(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.episode_title)).getText());
        for (Episode episode : ((AnimeFragment) list.getAdapter()).items) {
            names.append(';').append(episode.getName());
        }
        return names.toString();
    }

    private static View firstEpisode(ValleVoActivity activity) {
        // Season 1 of the first popular series has three episodes, so this waits for all three
        // before returning row 0.
        episodes(activity, 3);
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void theSeasonsFillTheEpisodeListAndATappedEpisodePlaysInTheAppsPlayer() {
        ValleVoActivity activity = tapSeries(home(), 0);
        // Card 0 is confirmed by its title before any episode is read.
        assertTrue(AppRun.idleUntil(() -> "Northbound".contentEquals(activity.binding.titleView.getText())));

        assertEquals("1 - Departure;Departure;Tunnel;Junction", episodes(activity, 3));

        // Picking the second season in the spinner reloads the list; its single episode then shows
        // as "1 - Border".
        activity.binding.seasonSpinner.setSelection(1);
        assertEquals("1 - Border;Border", episodes(activity, 1));

        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("Northbound", ((Movie) started.getParcelableExtra("movie")).getName());
        // PlaybackParams travels as a Serializable extra under easyplex_media_key. mediaId is the
        // series' id, 5, as in the serie-5 path, and the title combines season and episode as
        // S02E1.
        PlaybackParams params = (PlaybackParams) started.getSerializableExtra("easyplex_media_key");
        assertEquals("5", params.mediaId);
        assertEquals("S02E1 : Border", params.title);
        assertTrue(params.link.endsWith("files/serie-5/s2/e1.m3u8"));
        // Once the related titles have come, the screen (after the licence check had run) stays open.
        assertTrue(AppRun.idleUntil(() -> activity.binding.relatedList.getAdapter() != null));
        assertFalse(activity.isFinishing());

        // With the players sheet served, a tapped episode offers it, and its own player plays the episode.
        Gson gson = new Gson();
        // The settings are copied to a Gson tree so that the vlc field alone can be set without
        // knowing the others, then saved back so the next tap reads them.
        PlayerSettings served = EasyPlexApp.INSTANCE.component.playerSettings();
        JsonObject settings = gson.toJsonTree(served.getSettings()).getAsJsonObject();
        settings.addProperty("vlc", 1);
        served.saveSettings(gson.fromJson(settings, Settings.class));
        // The same row tapped again now shows the players sheet instead of starting the player.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog players = ShadowDialog.getLatestDialog();
        players.findViewById(R.id.easyplexPlayer).performClick();
        // Choosing the in-app player closes the sheet and starts the player with the same episode
        // title.
        assertFalse(players.isShowing());
        assertEquals("S02E1 : Border",
                ((PlaybackParams) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key")).title);
    }

    @Test
    public void anEndedEpisodeCountsDownAndPlaysTheNextOneOfItsSeasonTwiceInARow() {
        ValleVoActivity activity = tapSeries(home(), 0);
        firstEpisode(activity).performClick();
        // AppRun.next builds the started player activity, so its controller and countdown can be
        // driven from here.
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppRun.next(activity);

        // Two rounds chain the autoplay in one player activity: e1 ends and e2 plays, then e2 ends
        // and e3 plays.
        for (String next : new String[]{"e2", "e3"}) {
            // The player's end of the stream, as ExoPlayer reports it.
            player.getPlayerController().onPlayerStateChanged(true, Player.STATE_ENDED);
            // countDownTimer is set once the player starts the up-next countdown; the wait keeps
            // the test from reading the box before that.
            assertTrue(AppRun.idleUntil(() -> player.countDownTimer != null));
            // The up-next box shows the next episode and its seconds, not the loader.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(player.binding.nextEpisodeInfo.isShown() && !player.binding.nextEpisodeLoader.isShown());
            // The pattern accepts a single digit from 1 to 9, so two seconds in, the countdown is
            // still running; the 9 seconds idled next bring the total to 11 and end it.
            assertTrue(player.binding.nextEpisodeCountdown.getText().toString().matches("Up Next in : [1-9] s"));
            // The title names the episode that follows: EP2 after e1, EP3 after e2.
            assertEquals(next.equals("e2") ? "EP2 : Tunnel" : "EP3 : Junction", player.binding.nextEpisodeTitle.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            // A short settle lets the new media request run after the countdown's last tick.
            AppRun.settle(200);

            // currentPlaybackRequest holds the link now playing, so its file name shows which
            // episode followed.
            assertTrue(player.currentPlaybackRequest.link.endsWith("/files/serie-5/s1/" + next + ".m3u8"));
            assertFalse(player.isFinishing());
            // Once it plays, the box is gone and the controls are back.
            assertTrue(!player.binding.nextEpisodeLayout.isShown() && player.binding.playerControls.isShown());
        }
    }

    @Test
    public void anEpisodesServedSubtitlesListInThePlayerAndThePickedOneLoads() {
        ValleVoActivity activity = tapSeries(home(), 0);
        firstEpisode(activity).performClick();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppRun.next(activity);

        // Opening the subtitles panel loads the episode's served subtitle list.
        player.binding.subtitlesButton.performClick();
        RecyclerView list = player.binding.subtitlesList;
        // Waiting for row 1 makes sure both rows are bound before the count and the German row are
        // read.
        assertTrue(AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        assertEquals(2, list.getAdapter().getItemCount());
        TextView german = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_view);
        assertEquals("German", german.getText().toString());
        german.performClick();
        // The pick counts as loaded once the player's current media item lists that file's URL
        // among its subtitle configurations.
        assertTrue(AppRun.idleUntil(() -> player.exoPlayer.getCurrentMediaItem().localConfiguration
                .subtitleConfigurations.stream().anyMatch(s -> s.uri.toString().endsWith("/files/subs/511-de.srt"))));
    }

    @Test
    public void aFreeUsersUnlockSheetAsksTheServedNetworkWhichHasNoAdOrGoesToTheSettings() {
        BaseActivity main = home();
        // The server's settings as served, asking free users to watch an AdMob rewarded ad.
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        Gson gson = new Gson();
        // As in the first test, the served settings are edited through a JSON copy and saved
        // before the series screen opens.
        JsonObject served = gson.toJsonTree(graph.playerSettings().getSettings()).getAsJsonObject();
        served.addProperty("watch_ads_to_unlock", 1);
        served.addProperty("default_rewarded_network_ads", "Admob");
        graph.playerSettings().saveSettings(gson.fromJson(served, Settings.class));
        // Opened after the save, so the screen and its rows read the changed settings.
        ValleVoActivity activity = tapSeries(main, 0);

        firstEpisode(activity).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        // The watch-ads row asks the served rewarded network for an ad; with none loaded, a toast
        // says so and the sheet closes without starting playback.
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // 300 ms lets the ad request fail and its toast post.
        AppRun.settle(300);

        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        assertFalse(unlock.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The sheet's "go pro" opens the settings, where the user subscribes.
        firstEpisode(activity).performClick();
        // Tapping the row again reopens the sheet; its go-pro text starts the settings activity
        // and closes the sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the anchor, then the item of that title in the popup menu it opens. */
    public static void pick(View anchor, String title) {
        anchor.performClick();
        // Robolectric's application shadow keeps the latest popup window, whose content view is
        // the menu's ListView.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView();
        // Each item whose text equals the title is clicked, with its index passed as both position
        // and id.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (title.equals(menu.getAdapter().getItem(i).toString())) {
                menu.performItemClick(null, i, i);
            }
        }
    }

    @Test
    public void aSignedInUsersSeriesAddedFromItsScreenGoesOnTheirListAndSaysAdded() {
        AccountRun.signIn("ann@example.com");
        ValleVoActivity activity = tapSeries(home(), 0);
        // Waiting until notifySwitch has a listener keeps the click from landing before the screen
        // has wired it.
        assertTrue(AppRun.idleUntil(() -> activity.binding.notifySwitch.hasOnClickListeners()));

        activity.binding.notifySwitch.performClick();
        // The server's favourites check for series 5 is polled until it reports status 1, which
        // shows the click reached the backend.
        assertTrue(AppRun.idleUntil(() -> EasyPlexApp.INSTANCE.component.userApiService()
                .isSerieInFavorites("5").blockingFirst().getStatus() == 1));
        // The toast may post after the server's answer, so the test waits for any toast before
        // checking its text.
        assertTrue(AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEpisodesMoreButtonOpensItsCommentsWhichTakePostsFromASignedInUserAndLoseADeletedOne() {
        ValleVoActivity activity = tapSeries(home(), 0);
        // The first episode row's more button opens a popup menu; it is used twice, as a guest and
        // after sign-in.
        View more = firstEpisode(activity).findViewById(R.id.more_button);
        pick(more, "Comments");
        // Without an account, choosing Comments gives a sign-in toast.
        assertEquals("You need to login to able to add a comment !", ShadowToast.getTextOfLatestToast());

        // Signing in without reopening the screen shows that the comments choice reads the account
        // at the moment of the tap.
        AccountRun.signIn("ann@example.com");
        pick(more, "Comments");
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null));
        String[] posts = {"Great start", "The tunnel scene!"};
        for (int i = 0; i < posts.length; i++) {
            ((EditText) comments.findViewById(R.id.comment_message)).setText(posts[i]);
            comments.findViewById(R.id.add_comment_btn).performClick();
            // count is a fresh final copy of i + 1 for the lambda: after the first post the list
            // holds one comment, after the second two.
            int count = i + 1;
            assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == count));
        }
        assertEquals("Comment added successfully", ShadowToast.getTextOfLatestToast());

        // The user's own comment, deleted, leaves the open list, which loads again.
        assertTrue(AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        // Row 0 is the user's own comment; its delete button is clicked and the list drops from
        // two comments to one.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_delete).performClick();
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_deleted),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPremiumSeriesEpisodeAsksAFreeUserToSubscribeAndPlaysForAPaidOne() {
        BaseActivity main = home();
        ValleVoActivity guest = tapSeries(main, home(main).binding.seriesListView, 0); // "Second Kitchen", premium
        // The premium series has one episode, so the list waits for a count of 1.
        episodes(guest, 1);
        guest.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(guest).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A dialog holding bt_getcode is showing in place of the player.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));

        AccountRun.signIn("paid@example.com");
        // The backend change alone would leave the app's saved user as it was; logging in again
        // and saving the returned user brings the premium state into the app.
        Backend.setPremium("paid@example.com", true);
        EasyPlexApp.INSTANCE.component.authManager().saveUser(EasyPlexApp.INSTANCE.component.apiService()
                .login("paid@example.com", AccountRun.PASSWORD).blockingFirst().getUser());

        // The same main activity opens the series again, so the new screen reads the updated user.
        ValleVoActivity paid = tapSeries(main, home(main).binding.seriesListView, 0);
        episodes(paid, 1);
        paid.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(paid).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // mediaId is 6 here, against 5 for the first series.
        assertEquals("6", ((PlaybackParams) started.getSerializableExtra("easyplex_media_key")).mediaId);
    }

    @Test
    public void anEpisodePlayedAndLeftResumesFromTheSeriesScreen() {
        ValleVoActivity activity = tapSeries(home(), 0);
        firstEpisode(activity).performClick();
        // The player is built from the started intent rather than through AppRun.next, so its
        // controller can pause it before leaving.
        org.robolectric.android.controller.ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(
                EasyPlexMainPlayer.class, shadowOf(activity).getNextStartedActivity()).setup();
        // 500 ms lets playback begin before the player is left.
        AppRun.settle(500);
        // Pausing before back repeats the lifecycle steps a user's leaving goes through.
        player.pause();
        player.get().onBackPressed();
        // The series screen's resume button gets its listener once the saved episode is known, and
        // its title names that episode.
        assertTrue(AppRun.idleUntil(() -> activity.binding.contentButton.hasOnClickListeners()));
        assertEquals("S01E1 : Departure", activity.binding.contentTitle.getText().toString());

        // The anime Star Courier has an episode of the same id: the series' own is resumed.
        activity.binding.contentButton.performClick();
        // peek leaves the intent queued, so the wait does not use up the intent read on the next
        // line.
        assertTrue(AppRun.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent resumed = shadowOf(activity).getNextStartedActivity();
        PlaybackParams params = (PlaybackParams) resumed.getSerializableExtra("easyplex_media_key");
        // The link is the series' own file under serie-5, not the anime episode that shares its
        // id.
        assertTrue(params.link.endsWith("files/serie-5/s1/e1.m3u8"));
        assertEquals("S01E1 : Departure", params.title);

        // The resumed episode's player is paused and left as the first one was; the resume still plays the episode.
        player = Robolectric.buildActivity(EasyPlexMainPlayer.class, resumed).setup();
        AppRun.settle(500);
        player.pause();
        player.get().onBackPressed();
        // 300 ms lets the screen take in the second exit before the resume button is tapped again.
        AppRun.settle(300);
        activity.binding.contentButton.performClick();
        assertTrue(AppRun.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        resumed = shadowOf(activity).getNextStartedActivity();
        assertTrue(((PlaybackParams) resumed.getSerializableExtra("easyplex_media_key")).link.endsWith("files/serie-5/s1/e1.m3u8"));

        // At the resumed episode's end the player counts down and plays the next one.
        EasyPlexMainPlayer next = Robolectric.buildActivity(EasyPlexMainPlayer.class, resumed).setup().get();
        AppRun.settle(500);
        next.getPlayerController().onPlayerStateChanged(true, Player.STATE_ENDED);
        assertTrue(AppRun.idleUntil(() -> next.countDownTimer != null));
        // Eleven seconds covers the whole countdown, the same two plus nine seconds as in the
        // chained-episode test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AppRun.settle(200);
        // e2 follows the resumed e1, so the next-episode step also works from a resumed request.
        assertTrue(next.currentPlaybackRequest.link.endsWith("/files/serie-5/s1/e2.m3u8"));
        assertFalse(next.isFinishing());
    }
}
