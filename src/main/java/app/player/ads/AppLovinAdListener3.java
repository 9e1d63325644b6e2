/*
 * Waits for an AppLovin MAX ad to be hidden, then loads streams for the stored movie and asks the
 * adapter's shared applovinAd to load its next ad. Every other callback is empty, so a failed load
 * or display leaves the movie unplayed from this listener.
 */
package app.player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import model.Movie;

public final class AppLovinAdListener3 implements MaxAdListener {
    public final MovieListAdapter.MovieViewHolder owner;
    public final Movie item;

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        this.owner.loadStreams(this.item);
        this.owner.outer.applovinAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    public AppLovinAdListener3(MovieListAdapter.MovieViewHolder owner, Movie item) {
        this.owner = owner;
        this.item = item;
    }
}
