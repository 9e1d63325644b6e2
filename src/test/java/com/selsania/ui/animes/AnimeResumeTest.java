/*
 * Covers the anime screen's resume line. The playedOnce helper opens an anime, signs a user in,
 * plays the first episode (picking a quality when a list dialog appears), seeks it to 45 seconds
 * and leaves the player, so that the details screen shows the resume line. The pick helper clicks
 * a row of the latest AlertDialog's list. The ended helper fakes the end of the stream and runs
 * the main looper's clock past the next-episode countdown. The tests then cover the resume's
 * playback and ad gate, the chain of next episodes, and a quality choice on a file host.
 */
package com.selsania.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.time.Duration;

import ads.AdsConfig;
import playback.PlaybackParams;
import settings.PlayerSettings;
import settings.Settings;
import ug.AppConfig;

/** The anime screen's resume line (job 5): the episode last played plays again, behind the free user's ad gate. */
@RunWith(RobolectricTestRunner.class)
public class AnimeResumeTest {

    /**
     * A signed-in user plays the first episode of the anime (picking the first quality, when the row offers them),
     * leaves the player, and is back on the anime's screen.
     */
    private static AnimeDetailsActivity playedOnce(String title) {
        // Opens the anime from a fresh app start through the home screen's top-ten card.
        AnimeDetailsActivity activity = AnimeDetailsActivityTest.open(title);
        AccountRun.signIn("kim@example.com");
        RecyclerView list = activity.binding.recyclerViewEpisodes;
        assertTrue(AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play_button).performClick();
        // A false result means no activity started within the wait, which the helper takes to mean
        // a quality dialog is up; its first row is picked, and the player then starts.
        if (!AppRun.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null)) {
            pick(0);
        }
        // getNextStartedActivity consumes the intent the details screen fired, and the player
        // activity is built from it by hand, since Robolectric does not launch started activities
        // itself.
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        // Gives the player time to prepare before it is seeked.
        AppRun.settle(500);
        // The position is in milliseconds, so 45_000 places playback 45 seconds in before the
        // player is paused and left.
        player.get().exoPlayer.seekTo(45_000);
        player.pause();
        player.get().onBackPressed();
        // The resume line appears only once the played episode has been recorded back on the
        // details screen.
        assertTrue(AppRun.idleUntil(() -> activity.binding.resumeLayout.getVisibility() == View.VISIBLE));
        return activity;
    }

    /** Picks a row of the list dialog on top. */
    private static void pick(int row) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is built from the list's adapter; row serves
        // as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    @Test
    public void theResumePlaysTheEpisodeAgainAndAFreeUserIsAskedForARewardedAdFirstWhenTheSettingsSaySo() {
        AnimeDetailsActivity activity = playedOnce("Lantern Fox");
        // The resume title joins season and episode numbers with the episode name, e.g. season 1,
        // episode 1 gives "S01E1 : First Flame".
        assertEquals("S01E1 : First Flame", activity.binding.resumeTitle.getText().toString());
        activity.binding.resumeButton.performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still consume
        // it.
        assertTrue(AppRun.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // The player receives its request as a serialized PlaybackParams under the
        // "easyplex_media_key" extra.
        PlaybackParams params = (PlaybackParams) started.getSerializableExtra("easyplex_media_key");
        assertTrue(params.link.endsWith("/files/anime-7/s1/e1.m3u8"));
        assertEquals("S01E1 : First Flame", params.title);

        // The resumed episode's player is paused and left; the resume still plays the episode.
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, started)
                .setup();
        AppRun.settle(500);
        player.pause();
        player.get().onBackPressed();
        AppRun.settle(300);
        activity.binding.resumeButton.performClick();
        assertTrue(AppRun.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertTrue(((PlaybackParams) shadowOf(activity).getNextStartedActivity().getSerializableExtra(
                "easyplex_media_key")).link.endsWith("/files/anime-7/s1/e1.m3u8"));

        // The served settings ask free users to watch an ad, and the rewarded network is AdMob, which has no ad.
        PlayerSettings stored = EasyPlexApp.INSTANCE.component.playerSettings();
        Gson gson = new Gson();
        // Settings are round-tripped through a Gson JSON tree, so one property can be changed on a
        // copy of the current object, which is then saved back through PlayerSettings for later
        // reads.
        JsonObject served = gson.toJsonTree(stored.getSettings()).getAsJsonObject();
        served.addProperty("watch_ads_to_unlock", 1);
        stored.saveSettings(gson.fromJson(served, Settings.class));
        // The ads config is changed the same way, so the rewarded network is set to "Admob".
        JsonObject ads = gson.toJsonTree(stored.getAds()).getAsJsonObject();
        ads.addProperty("rewarded_network", "Admob");
        stored.saveAds(gson.fromJson(ads, AdsConfig.class));

        // With the gate on, the resume tap shows the unlock dialog instead of starting a player;
        // its close button must dismiss it.
        activity.binding.resumeButton.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.bt_close).performClick();
        assertFalse(unlock.isShowing());

        activity.binding.resumeButton.performClick();
        unlock = ShadowDialog.getLatestDialog();
        // Choosing to watch an ad asks the rewarded network for an ad. With none to show, the user
        // gets a toast, the dialog closes and no player starts.
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        AppRun.settle(300);
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        assertFalse(unlock.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The player's end of the stream as ExoPlayer reports it, the next episode shown, the countdown run out. */
    private static void ended(EasyPlexMainPlayer player) {
        // The player controller's state callback is called directly with playWhenReady true and
        // STATE_ENDED, as ExoPlayer would report the stream's end.
        player.getPlayerController().onPlayerStateChanged(true, Player.STATE_ENDED);
        assertTrue(AppRun.idleUntil(() -> player.binding.nextEpisodeInfo.getVisibility() == View.VISIBLE));
        // Advances the paused main looper's clock by 11 seconds so the countdown's delayed posts
        // run to the end and the next episode starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AppRun.settle(200);
    }

    @Test
    public void theEndOfAResumedARowsOrAListPickedEpisodeCountsDownAndPlaysTheNextOne() {
        // Star Courier's episodes live under anime-31, so the path tells which episode plays: e1
        // first, then e2 and e3.
        AnimeDetailsActivity activity = playedOnce("Star Courier");
        activity.binding.resumeButton.performClick();
        EasyPlexMainPlayer resumed = (EasyPlexMainPlayer) AppRun.next(activity);
        AppRun.settle(500);
        // Ending the episode started by the resume must load e2 in the same player activity.
        ended(resumed);
        assertTrue(resumed.currentPlaybackRequest.link.endsWith("/files/anime-31/s1/e2.m3u8"));

        // The same e1 started from the list's play button chains the same way: one end gives e2
        // and a second gives e3.
        activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.play_button).performClick();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) AppRun.next(activity);
        AppRun.settle(500);
        ended(player);
        assertTrue(player.currentPlaybackRequest.link.endsWith("/files/anime-31/s1/e2.m3u8"));
        ended(player);
        assertTrue(player.currentPlaybackRequest.link.endsWith("/files/anime-31/s1/e3.m3u8"));

        // An episode picked in the player's own list stays the anime's: its servers are listed, its end plays the next.
        player.binding.episodesButton.performClick();
        RecyclerView episodes = player.binding.recycler;
        assertTrue(AppRun.idleUntil(() -> episodes.findViewHolderForAdapterPosition(1) != null));
        // Row 1 of the player's own episode list is e2, so the test waits until the current media
        // switches to it.
        episodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout).performClick();
        assertTrue(AppRun.idleUntil(() -> player.currentMedia.link.endsWith("/files/anime-31/s1/e2.m3u8")));
        // The servers button opens the server list, which must show a row for this episode, and
        // the second click closes it again.
        player.binding.serversButton.performClick();
        assertTrue(AppRun.idleUntil(() -> player.binding.playerListLayout.findViewHolderForAdapterPosition(0) != null));
        player.binding.serversButton.performClick();
        // Ending the list-picked e2 must still move on to e3 of the same anime.
        ended(player);
        assertTrue(player.currentPlaybackRequest.link.endsWith("/files/anime-31/s1/e3.m3u8"));
    }

    @Test
    public void theResumeOfAnEpisodeOnAFileHostOffersItsQualitiesAndPlaysThePickedOne() throws Exception {
        // Clockwork Garden's episode sits on a file host, so resuming asks for a quality first;
        // the dialog is ready once its list has two rows.
        AnimeDetailsActivity activity = playedOnce("Clockwork Garden");
        activity.binding.resumeButton.performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2));
        // Row 1 is the 1080 quality, and choosing it starts the player right away, so the intent
        // can be taken at once.
        pick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(AppConfig.baseUrl.replace("api/", "files/anime-8/s1/e1-1080.m3u8"),
                ((PlaybackParams) started.getSerializableExtra("easyplex_media_key")).link);
    }
}
