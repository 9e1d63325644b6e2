/*
 * Receives the result of a Google Mobile Ads interstitial load for a movie. On success it stores
 * the ad on the player, shows it and attaches a FullScreenAdCallback, which starts the movie's
 * default stream on dismissal. On failure it only clears the stored ad.
 */
package app.player;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final Movie item;

    @Override
    public final void onAdLoaded(final InterstitialAd loadedAd) {
        final InterstitialAd interstitialAd = loadedAd;
        final EasyPlexMainPlayer player = this.player;
        final InterstitialAd ad = interstitialAd;
        player.interstitialAd = ad;
        ad.show(player);
        // The dismissal callback reads the player and the movie back from this object.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // No playback starts on a failed load through this callback.
        this.player.interstitialAd = null;
    }

    public InterstitialLoadCallback(final EasyPlexMainPlayer player, final Movie item) {
        this.player = player;
        this.item = item;
    }
}
