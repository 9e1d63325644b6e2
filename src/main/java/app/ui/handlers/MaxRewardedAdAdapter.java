/*
 * Listener for an AppLovin MAX rewarded ad that calls the host's onRewarded with the stored media
 * item when the rewarded video completes. The user-rewarded callback is empty, so the host reacts
 * to completion rather than to the reward grant. Load and display failures are also empty and
 * leave the host uncalled.
 */
package app.ui.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem2;

import app.ui.handlers.AdsController.AdsCallback;

public final class MaxRewardedAdAdapter implements MaxRewardedAdListener {
    public final AdsCallback host;
    public final MediaItem2 media;

    public MaxRewardedAdAdapter(AdsCallback host, MediaItem2 media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {}

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {}

    @Override
    public final void onAdHidden(MaxAd ad) {}

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {}

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        host.onRewarded(media);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public final void onAdClicked(MaxAd ad) {}
}
