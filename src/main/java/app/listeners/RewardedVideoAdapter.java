/*
 * Listens to LevelPlay rewarded-video events for one episode row and reacts only to the reward.
 * Every other callback is empty, so an ad that closes, fails to show or is unavailable starts no
 * playback.
 */
package app.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

public final class RewardedVideoAdapter implements LevelPlayRewardedVideoListener {
    public final Episode item;
    public final int position;
    public final EpisodeAdapter.EpisodeViewHolder owner;
    /**
     * Decides which playback path onAdRewarded takes.
     */
    public final boolean rewarded;

    public RewardedVideoAdapter(EpisodeAdapter.EpisodeViewHolder owner, boolean rewarded, Episode item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    /**
     * A failed show does nothing, and the user is left without playback.
     */
    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // When true, the source at the stored position is played through the view holder. When
        // false, the episode goes to EpisodeAdapter.playEpisode with the holder's adapter, and
        // position is not used.
        if (rewarded) {
            owner.playSource(item, position);
        } else {
            EpisodeAdapter.playEpisode(owner.adapter, item);
        }
    }

    @Override
    public final void onAdUnavailable() {
    }
}
