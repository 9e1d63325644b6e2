/*
 * Shows a Facebook Audience Network interstitial as soon as it loads, and plays the stored movie
 * through PlayerEventsHelper once the user dismisses it.
 */
package app.player.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import model.Movie;

public final class FacebookInterstitialListener3 implements InterstitialAdListener {
    public final PlayerEventsHelper owner;
    /**
     * This is the ad object the listener is attached to, and onAdLoaded shows it through this
     * field rather than through the callback argument.
     */
    public final InterstitialAd ad;
    public final Movie item;

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    /**
     * Errors are dropped, so a failed load never reaches playMovie.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    public FacebookInterstitialListener3(PlayerEventsHelper owner, InterstitialAd ad, Movie item) {
        this.owner = owner;
        this.ad = ad;
        this.item = item;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.owner.playMovie(this.item);
    }
}
