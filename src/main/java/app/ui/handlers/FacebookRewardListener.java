package app.ui.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

/**
 * Audience Network interstitial that unlocks an episode of AdsController: the ad shows as soon as it loads, and the
 * episode plays once it is dismissed; an ad that fails to load plays nothing.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final AdsController.AdsCallback owner;
    public final InterstitialAd ad;
    public final MediaItem2 item;

    public FacebookRewardListener(AdsController.AdsCallback owner, InterstitialAd ad, MediaItem2 item) {
        this.owner = owner;
        this.ad = ad;
        this.item = item;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.onAdClosed(item);
    }
}
