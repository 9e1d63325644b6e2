/*
 * Drives an interstitial ad that is shown as soon as it loads and, once dismissed, moves on to
 * episode playback through the stored view holder. The showOnDismiss flag chooses between the
 * holder's playSource with the stored index and the adapter's static playEpisode. The other ad
 * callbacks do nothing.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public final class InterstitialListener implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final InterstitialAd ad;
    public final boolean showOnDismiss;
    public final Episode item;
    public final int index;

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if(showOnDismiss){
            listener.playSource(item,index);
        } else {
            EpisodeAdapter.playEpisode((listener).outer ,item);
        }
    }

    @Override
    public final void onError(Ad ad, AdError error) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the ad from the load callback, so display waits until loading has finished.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    public InterstitialListener(EpisodeAdapter.EpisodeViewHolder ref,InterstitialAd inter, boolean showOnDismiss,Episode item,int index) {
        this.listener  = ref;
        this.ad = inter;
        this.showOnDismiss = showOnDismiss;
        this.item = item;
        this.index = index;
    }


}
