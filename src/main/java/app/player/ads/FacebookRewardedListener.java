/*
 * Gates one movie of the player's movie panel behind an Audience Network interstitial that this
 * listener both shows and waits on: the load triggers the show, and the dismissal plays the movie
 * through the adapter. Errors are ignored, so the movie plays only after a dismissal.
 */
package app.player.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import model.Movie;

/** Facebook interstitial of the player's movie panel: shown once loaded; once dismissed, the movie plays. */
public final class FacebookRewardedListener implements InterstitialAdListener {
    public final MoviesAdapter adapter;
    public final InterstitialAd ad;
    public final Movie item;

    public FacebookRewardedListener(MoviesAdapter adapter, InterstitialAd ad, Movie item) {
        this.adapter = adapter;
        this.ad = ad;
        this.item = item;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MoviesAdapter.playMovie(adapter, item);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Uses the stored field, not the callback's parameter of the same name that shadows it
        // inside this method.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
