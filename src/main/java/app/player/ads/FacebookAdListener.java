/*
 * Facebook Audience Network interstitial listener for the episode list. It shows the ad as soon as
 * it loads. Once the user dismisses it, the stored episode is played at its position through the
 * banner-flags helper. Errors, clicks and impressions are ignored.
 */
package app.player.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookAdListener implements InterstitialAdListener {
    public final OrientationHelper.AdBannerFlags bannerFlags;
    public final InterstitialAd facebookInterstitialAd;
    public final Context mActivity;
    public final episodes.Episode model;
    public final int position;

    public FacebookAdListener(OrientationHelper.AdBannerFlags bannerFlags, InterstitialAd interstitialAd, episodes.Episode episode, int i, Context context) {
        this.bannerFlags = bannerFlags;
        this.facebookInterstitialAd = interstitialAd;
        this.model = episode;
        this.position = i;
        this.mActivity = context;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // show() is called on the InterstitialAd this listener was built with, so the listener
        // must be attached to that same ad.
        this.facebookInterstitialAd.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Uses the episode, position and context captured at construction.
        this.bannerFlags.playEpisode(this.model, this.position, this.mActivity);
    }
}
