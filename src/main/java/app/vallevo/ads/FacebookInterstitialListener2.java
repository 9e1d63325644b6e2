/*
 * Facebook Audience Network interstitial listener. It shows the ad as soon as the ad loads, and
 * once the user dismisses it, it starts playback of the stored MediaItem2 in the details activity.
 */
package app.vallevo.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import media.MediaItem2;

public final class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final MediaItem2 movie;

    public FacebookInterstitialListener2(final EpisodeDetailsActivity activity, final InterstitialAd ad, final MediaItem2 movie) {
        this.activity = activity;
        this.ad = ad;
        this.movie = movie;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.startPlayback(movie);
    }

    /**
     * A load or show error plays nothing, because this callback is empty.
     */
    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd stored at construction, not the Ad passed in, so the stored ad
        // should be the one this listener was registered on.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
