/*
 * Continues an anime episode request once an ironSource LevelPlay rewarded video grants its
 * reward, then requests the next rewarded video. As in the Appodeal and Vungle versions,
 * grantReward chooses between two paths: the owner's onRewarded handler with the item and
 * position, or opening the episode on the owner's fragment. The opened, closed, availability,
 * show-failure and click callbacks are empty, so the episode only moves on from onAdRewarded.
 */
package app.vallevo.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final AnimeFragment.AdRewardFlags owner;
    public final boolean grantReward;
    public final Episode item;
    public final int position;

    public IronSourceRewardListener(AnimeFragment.AdRewardFlags owner, boolean grantReward, Episode item, int position) {
        this.owner = owner;
        this.grantReward = grantReward;
        this.item = item;
        this.position = position;
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdUnavailable() {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Placement and ad info are not read, so any placement's reward continues the same stored
        // item.
        if (this.grantReward) {
            this.owner.onRewarded(this.item, this.position);
        } else {
            AnimeFragment.openEpisode(this.owner.fragment, this.item);
        }
        // This runs after either branch, so a new video is only requested once a reward has been
        // given; a failed show requests none here.
        IronSource.loadRewardedVideo();
    }
}
