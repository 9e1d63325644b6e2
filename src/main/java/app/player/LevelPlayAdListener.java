/*
 * Drives an ironSource LevelPlay interstitial around playback. When an ad becomes ready, it is
 * shown at the placement read from the player's config, and when it closes, the held movie's
 * default stream plays. Failures to load or show are ignored, so neither of them starts playback
 * through this listener.
 */
package app.player;

import model.Movie;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

public final class LevelPlayAdListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final Movie movie;

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // A closed ad is the only path to playback in this listener.
        this.player.playDefaultStream(this.movie);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement name is read from the config when the ad becomes ready, not when the
        // listener is built.
        IronSource.showInterstitial(this.player.configProvider.get().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    public LevelPlayAdListener(EasyPlexMainPlayer mainPlayer, Movie movie) {
        this.player = mainPlayer;
        this.movie = movie;
    }
}
