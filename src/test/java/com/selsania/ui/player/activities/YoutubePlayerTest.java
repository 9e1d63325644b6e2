/*
 * Drives the app from the splash screen to the home list, opens the first movie's details and taps
 * its trailer button, then checks that the captured intent targets YoutubePlayer and carries the
 * trailer id in its "link" extra. It then builds the player activity from that same intent and
 * fakes a connectivity broadcast and the page's ready callback. Finally it waits until the
 * WebView's last loaded URL is a loadVideo call holding that id. The home and webView helpers find
 * the home fragment and the player's WebView.
 */
package com.selsania.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.home.ContinueWatchingFragment;

/** The trailer (job 29): a movie's trailer button starts the YouTube player with the trailer's link, which it loads. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerTest {

    @Test
    public void theTrailerButtonOpensTheYoutubePlayerOnTheTrailersLink() {
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Polls until the home fragment is shown and its first row is laid out; without a bound
        // row, findViewHolderForAdapterPosition(0) would be null when it is clicked.
        assertTrue(AppRun.idleUntil(() -> home(main) != null
                && home(main).binding.moviesListView.findViewHolderForAdapterPosition(0) != null));
        RecyclerView movies = home(main).binding.moviesListView;
        movies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_container).performClick();
        MovieDetailsActivity details = (MovieDetailsActivity) AppRun.next(main);
        // Waiting for the title to be filled ensures the details binding holds the movie before
        // the trailer button is tapped.
        assertTrue(AppRun.idleUntil(() -> "Quiet Orchard".equals(details.binding.titleText.getText().toString())));

        details.binding.trailerButton.performClick();
        // The shadow only records the started intent rather than launching it, so the player is
        // built from it by hand.
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("M7lc1UVf-VE", started.getStringExtra("link"));

        // The network is up (the player view starts on the connectivity broadcast), and the player page reports
        // ready (its script can't run here): the activity loads the link into it.
        YoutubePlayer player = Robolectric.buildActivity(YoutubePlayer.class, started).setup().get();
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper lets the broadcast's receiver run, so the player view has built
        // its page before the WebView is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        // The WebView sits somewhere inside playerView, so it is found by walking the view tree.
        WebView page = webView(player.playerView);
        ((YouTubePlayerBridge) shadowOf(page).getJavascriptInterface("YouTubePlayerBridge")).sendReady();
        // Player commands reach the page as loaded URLs, so the last loaded URL shows whether the
        // video was requested.
        assertTrue(AppRun.idleUntil(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("loadVideo")));
        assertNotNull(player.youTubePlayer);
        // The URL itself is the failure message, so a mismatch shows what was actually loaded.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("'M7lc1UVf-VE'"));
    }

    /**
     * Returns null while the container holds no fragment or a different one, which lets idleUntil
     * keep polling.
     */
    private static ContinueWatchingFragment home(BaseActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return shown instanceof ContinueWatchingFragment ? (ContinueWatchingFragment) shown : null;
    }

    /**
     * Depth-first over children in index order; returns the first WebView met, or null if the tree
     * holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
