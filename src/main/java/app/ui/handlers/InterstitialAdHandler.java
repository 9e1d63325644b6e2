/*
 * An Audience Network interstitial listener: it shows the ad as soon as it loads and, once the
 * user dismisses it, asks the episode list adapter to play the stored item at its position.
 * onError does nothing, so a failed load never starts playback.
 */
package app.ui.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final EpisodeListFragment.EpisodeListAdapter adapter;
    public final InterstitialAd interstitialAd;
    public final MediaItem2 item;
    public final int position;

    public InterstitialAdHandler(EpisodeListFragment.EpisodeListAdapter episodeListAdapter, InterstitialAd interstitialAd, MediaItem2 mediaItem2, int position) {
        this.adapter = episodeListAdapter;
        this.interstitialAd = interstitialAd;
        this.item = mediaItem2;
        this.position = position;
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onAdLoaded(Ad ad) {
        // Calls show on the InterstitialAd passed to the constructor, so this listener must be
        // attached to that same instance.
        this.interstitialAd.show();
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onError(Ad ad, AdError adError) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        // Playback starts only on dismissal, so the ad has to be closed before the episode opens.
        this.adapter.playAfterAd(this.item, this.position);
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onLoggingImpression(Ad ad) {
    }
}
