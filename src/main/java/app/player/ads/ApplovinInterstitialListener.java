/*
 * AppLovin MAX interstitial listener for one episode row. The hide event is the only callback with
 * a body: it starts the captured episode, then loads the next interstitial on the adapter's shared
 * applovinAd.
 */
package app.player.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import episodes.Episode;

public final class ApplovinInterstitialListener implements MaxAdListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode movie;
    /**
     * The episode position, passed unchanged to playEpisode.
     */
    public final int index;
    public final Context context;

    public ApplovinInterstitialListener(int index, Context context, Episode movie, EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Playback starts only once the ad is dismissed. Reloading afterwards leaves the shared ad
        // ready for the next tap.
        this.owner.playEpisode(this.movie, this.index, this.context);
        owner.outer().applovinAd.loadAd();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }


    ////////////////////////// NOTES //////////////////////////
    // That's episode adapter class applovin ads.
}
