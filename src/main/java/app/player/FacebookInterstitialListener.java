/*
 * Drives a Facebook interstitial for a movie: the ad is shown as soon as it loads, and dismissing
 * it starts the movie's default stream. Errors, clicks, display and impressions are ignored, so a
 * failed load never reaches playDefaultStream through this listener.
 */
package app.player;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer player;
    public final InterstitialAd ad;
    public final Movie item;

    @Override
    public final void onInterstitialDisplayed(final Ad shownAd) {
    }

    @Override
    public final void onAdLoaded(final Ad loadedAd) {
        // Shows the ad held since construction, not the Ad passed in.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(final Ad clickedAd) {
    }

    @Override
    public final void onError(final Ad failedAd, final AdError error) {
    }

    @Override
    public final void onInterstitialDismissed(final Ad dismissedAd) {
        final int playMode = EasyPlexMainPlayer.DEFAULT_PLAY_MODE;
        // Playback begins only after the viewer dismisses the ad.
        this.player.playDefaultStream(this.item);
    }

    @Override
    public final void onLoggingImpression(final Ad loggedAd) {
    }

    public FacebookInterstitialListener(final EasyPlexMainPlayer player, final InterstitialAd ad, final Movie item) {
        this.player = player;
        this.ad = ad;
        this.item = item;
    }
}
