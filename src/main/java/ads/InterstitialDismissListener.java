/*
 * Facebook Audience Network interstitial listener that shows the ad as soon as it loads. Once the
 * user dismisses the ad, it grants the reward for the stored ContentItem through StreamHandler. A
 * load error only reaches the empty onError, so nothing is shown or granted in that case.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import model.ContentItem;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final StreamHandler owner;

    public final InterstitialAd interstitialAd;

    public final ContentItem source;

    @Override
    public final void onAdLoaded(Ad ad) {
        // Showing from onAdLoaded ties display to load completion, so no separate show call is
        // needed after loading.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError error) {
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

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The grant is tied to dismissal, not to how long the ad was viewed.
        this.owner.grantReward(this.source);
    }

    public InterstitialDismissListener(StreamHandler owner, InterstitialAd interstitialAd,
                                       ContentItem source) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.source = source;
    }
}
