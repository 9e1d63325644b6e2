/*
 * Restarts playback when an AppLovin MAX interstitial is dismissed: onAdHidden plays the held
 * movie's default stream on the held player, then loads the player's next interstitial. Load,
 * display, failure and click callbacks do nothing, so a failed display does not start playback
 * from here.
 */
package app.player;

import model.Movie;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

public final class InterstitialAdListener2 implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final Movie movie;

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        EasyPlexMainPlayer mainPlayer = this.player;
        mainPlayer.playDefaultStream(this.movie);
        // Loading happens after playback has started, on the player's own maxInterstitialAd rather
        // than on the ad passed in.
        mainPlayer.maxInterstitialAd.loadAd();
    }

    public InterstitialAdListener2(EasyPlexMainPlayer mainPlayer, Movie movie) {
        this.player = mainPlayer;
        this.movie = movie;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
