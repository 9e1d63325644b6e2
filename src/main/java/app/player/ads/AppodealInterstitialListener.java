/*
 * Gates one movie-list row behind an Appodeal interstitial: the ad is shown as soon as it loads,
 * and closing it makes the row load the streams of the movie given at construction. A failed load
 * or show does nothing further, so the streams then stay unloaded.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/** Appodeal interstitial of the player's movie list: shown once loaded; once closed, the movie's streams load. */
public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Movie item;

    public AppodealInterstitialListener(MovieListAdapter.MovieViewHolder holder, Movie item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onInterstitialClosed() {
        holder.loadStreams(item);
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
        // Shows on any load, precache or not; the row's outer context must be the player activity,
        // or the cast throws.
        Appodeal.show((EasyPlexMainPlayer) holder.outer.context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
