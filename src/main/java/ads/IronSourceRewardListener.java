/*
 * ironSource rewarded-video listener that grants the reward for one stored ContentItem through
 * StreamHandler.grantReward when the SDK reports the user as rewarded. Start, end, open, close,
 * click, availability and show-failure events are all empty. A failed show therefore grants
 * nothing, and closing the ad triggers nothing here.
 */
package ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import model.ContentItem;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public final StreamHandler owner;

    public final ContentItem source;

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // The Placement's reward name and amount are not read; the grant depends only on the
        // stored source item.
        this.owner.grantReward(this.source);
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    public IronSourceRewardListener(StreamHandler owner, ContentItem source) {
        this.owner = owner;
        this.source = source;
    }
}
