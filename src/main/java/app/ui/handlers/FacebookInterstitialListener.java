/*
 * Interstitial listener for the Facebook ads SDK that shows the ad as soon as it loads and starts
 * playback once the user dismisses it. The type string picks which host play method receives the
 * media item, the same routing the rewarded-video listeners use. A load error is an empty
 * override, so in that case nothing is played.
 */
package app.ui.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;


import model.Movie;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final String type;
    public final Movie media;
    public final EpisodeAdapter.EpisodesLoader host;
    public final InterstitialAd ad;
    public FacebookInterstitialListener(EpisodeAdapter.EpisodesLoader host, InterstitialAd ad,String type,Movie media) {
        this.host = host;
        this.ad = ad;
        this.type = type;
        this.media = media;
    }
    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Unknown types throw IllegalStateException, and a null type throws NullPointerException
        // from the string switch.
        switch (type) {
            case "streaming":
                host.playStreaming(media);
                break;
            case "anime":
                host.playAnime(media);
                break;
            case "movie":
                host.playMovie(media);
                break;
            case "serie":
                host.playSerie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        // Calls show on the ad instance stored in the field, not on the callback's argument.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {}

    @Override
    public final void onLoggingImpression(Ad ad) {}
}
