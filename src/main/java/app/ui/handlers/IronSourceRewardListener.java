/*
 * Rewarded-video listener that acts on one event. When the user earns the reward, it asks the
 * episode list adapter to grant and play the stored item at the stored position, then requests
 * another rewarded video. Every other callback, including show failure and close, does nothing, so
 * nothing plays unless the reward fires.
 */
package app.ui.handlers;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.MediaItem2;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public final EpisodeListFragment.EpisodeListAdapter handler;
    public final MediaItem2 item;
    public final int index;

    public IronSourceRewardListener(EpisodeListFragment.EpisodeListAdapter holder, MediaItem2 item, int position) {
        this.handler = holder;
        this.item = item;
        this.index = position;
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        handler.rewardAndPlay(item, index);
        // The reload is requested only after rewardAndPlay has run for this reward.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean b) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }
}
