/*
 * Facebook interstitial listener that shows the ad as soon as it loads. When the user dismisses
 * it, the listener continues to the episode view holder's action for the stored item and position.
 */
package app.ui.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final EpisodeAdapter2.EpisodeViewHolder listener;
    public final InterstitialAd ad;
    public final String contentType;
    public final MediaItem2 item;
    public final int position;

    public InterstitialDismissListener(EpisodeAdapter2.EpisodeViewHolder episodeViewHolder, InterstitialAd interstitialAd, String str, MediaItem2 mediaItem2, int i) {
        this.listener = episodeViewHolder;
        this.ad = interstitialAd;
        this.contentType = str;
        this.item = mediaItem2;
        this.position = i;
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onAdLoaded(Ad ad) {
        // Shows the held ad rather than the callback argument. A load error reaches only the empty
        // onError, so the item is not opened in that case.
        this.ad.show();
    }

    public final void onError(Ad ad, AdError adError) {
    }

    public final void onInterstitialDisplayed(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }

    public final void onInterstitialDismissed(Ad ad) {
        String str = this.contentType;
        MediaItem2 mediaItem2 = this.item;
        EpisodeAdapter2.EpisodeViewHolder episodeViewHolder = this.listener;
        // contentType must be non-null. The value serie calls onEpisodeClicked with the position,
        // and every other value goes to loadStreamInfo with the item alone.
        if (str.equals("serie")) {
            episodeViewHolder.onEpisodeClicked(mediaItem2, this.position);
        } else {
            episodeViewHolder.loadStreamInfo(mediaItem2);
        }
    }
}
