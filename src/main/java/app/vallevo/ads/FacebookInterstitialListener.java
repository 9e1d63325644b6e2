/*
 * Shows a Facebook interstitial before playback. The ad is shown as soon as it loads, and when the
 * user dismisses it the activity loads stream links for the stored episode and Movie source.
 * onError is empty, so after an ad error this listener never loads the links.
 */
package app.vallevo.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.selsania.ui.vallevo.ValleVoActivity;

import model.ContentItem;
import model.Movie;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final ValleVoActivity activity;
    public final ContentItem episode;
    public final InterstitialAd interstitial;
    public final Movie source;

    public FacebookInterstitialListener(ValleVoActivity valleVoActivity, InterstitialAd interstitialAd, ContentItem contentItem, Movie movie) {
        this.activity = valleVoActivity;
        this.interstitial = interstitialAd;
        this.episode = contentItem;
        this.source = movie;
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onError(Ad ad, AdError adError) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onLoggingImpression(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onAdLoaded(Ad ad) {
        // The Ad argument is ignored and the stored interstitial field is what gets shown, so this
        // listener has to be set on that same interstitial.
        this.interstitial.show();
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        int i = ValleVoActivity.defaultFlags;
        // Links are only requested after dismissal, so playback waits until the user closes the
        // ad.
        this.activity.loadStreamLinks(this.episode, this.source);
    }
}
