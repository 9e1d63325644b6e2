/*
 * Loads one movie-list row's streams once a Vungle interstitial has finished, then requests the
 * next Vungle interstitial with the id from the app's ad settings. Only the three-argument onAdEnd
 * acts; every other callback, onError included, does nothing.
 */
package app.player.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import model.Movie;

/** Vungle interstitial of the player's movie list: when it ends, the picked movie's streams load. */
public final class VungleInterstitialListener implements PlayAdCallback {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Movie item;

    public VungleInterstitialListener(MovieListAdapter.MovieViewHolder holder, Movie item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void creativeId(String str) {
    }

    @Override
    public void onAdClick(String str) {
    }

    @Override
    public void onAdEnd(String str) {
    }

    @Override
    public void onAdEnd(String str, boolean completed, boolean clicked) {
        // Streams load whether or not the ad was completed or clicked; the next ad is requested
        // afterwards, so one is loading ahead of the next tap.
        holder.loadStreams(item);
        Vungle.loadAd(holder.outer.adConfig.getSettings().getVungleInterstitialId(), new VungleLoadCallback());
    }

    @Override
    public void onAdLeftApplication(String str) {
    }

    @Override
    public void onAdRewarded(String str) {
    }

    @Override
    public void onAdStart(String str) {
    }

    @Override
    public void onAdViewed(String str) {
    }

    @Override
    public void onError(String str, VungleException vungleException) {
    }
}
