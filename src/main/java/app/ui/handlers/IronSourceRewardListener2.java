/*
 * Rewarded-video listener for the IronSource SDK that forwards a single event: when the user earns
 * the reward, the host callback receives the stored media item. Opening, closing, availability
 * changes, start, end, clicks and show failures are all empty overrides, so a failed show never
 * calls back into the host.
 */
package app.ui.handlers;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.MediaItem2;

import app.ui.handlers.AdsController.AdsCallback;

public final class IronSourceRewardListener2 implements RewardedVideoListener {
    public final MediaItem2 media;
    public final AdsCallback host;

    public IronSourceRewardListener2(AdsCallback host, MediaItem2 media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoAdOpened() {}

    @Override
    public final void onRewardedVideoAdClosed() {}

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean isAvailable) {}

    @Override
    public final void onRewardedVideoAdStarted() {}

    @Override
    public final void onRewardedVideoAdEnded() {}

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // The placement argument is not read; every reward hands over the same media item.
        host.onRewarded(media);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {}

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {}
}
