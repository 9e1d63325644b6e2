/*
 * AppLovin MAX rewarded-ad listener that acts when the rewarded video completes. It grants the
 * reward for the stored ContentItem through StreamHandler, then starts loading the next ad on
 * castHandler.rewardedAd. All other events do nothing, including load and display failures and
 * onUserRewarded.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import model.ContentItem;

public final class RewardedAdCompletionListener implements MaxRewardedAdListener {
    public final StreamHandler owner;

    public final ContentItem source;

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        StreamHandler streamHandler = owner;
        streamHandler.grantReward(source);
        // A MAX rewarded ad that has been shown must be loaded again before it can be shown once
        // more, so the reload follows every completion.
        streamHandler.castHandler.rewardedAd.loadAd();
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    public RewardedAdCompletionListener(StreamHandler owner, ContentItem source) {
        this.owner = owner;
        this.source = source;
    }
}
