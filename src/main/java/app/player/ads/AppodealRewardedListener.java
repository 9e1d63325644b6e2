/*
 * Gates playback of one movie in the player's movie panel behind an Appodeal interstitial: a load
 * shows the ad over the adapter's activity, and closing it plays the stored movie through the
 * adapter's static playMovie. No other callback acts, so the movie plays only after a close.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/** Appodeal interstitial of the player's movie panel: shown once loaded; once closed, the movie plays. */
public final class AppodealRewardedListener implements InterstitialCallbacks {
    public final MoviesAdapter adapter;
    public final Movie item;

    public AppodealRewardedListener(MoviesAdapter adapter, Movie item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onInterstitialClosed() {
        MoviesAdapter.playMovie(adapter, item);
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The adapter's context must be the player activity, or the cast throws.
        Appodeal.show((EasyPlexMainPlayer) adapter.context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
