/*
 * Gates one movie-list row behind an IronSource LevelPlay interstitial: when an ad is ready it is
 * shown at the placement named in the app's ad settings, and when it closes the row loads the
 * streams of the stored movie. Load and show failures do nothing, so the streams load only after a
 * close.
 */
package app.player.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import model.Movie;

/** IronSource interstitial of the player's movie list: shown when ready; once closed, the movie's streams load. */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Movie item;

    public IronSourceInterstitialListener(MovieListAdapter.MovieViewHolder holder, Movie item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement is read from the settings at each show, so a settings change applies from
        // the next ad on.
        IronSource.showInterstitial(holder.outer.adConfig.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        holder.loadStreams(item);
    }
}
