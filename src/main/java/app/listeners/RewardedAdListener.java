/*
 * Listens to an AppLovin MAX rewarded ad and starts playback once the rewarded video completes.
 * Every other callback is empty, so a failed load or display starts nothing. isRewarded chooses
 * between playing the source at index through the holder and playing the episode through
 * EpisodeAdapter.playEpisode.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final int index;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final boolean isRewarded;
    public final Episode item;

    public RewardedAdListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean isRewarded, Episode episode, int index) {
        this.holder = episodeViewHolder;
        this.isRewarded = isRewarded;
        this.item = episode;
        this.index = index;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // true plays the source at index through the holder; false plays the whole episode through
        // the adapter.
        if (this.isRewarded) {
            this.holder.playSource(this.item, this.index);
        } else {
            EpisodeAdapter.playEpisode(this.holder.adapter, this.item);
        }
        // The shared applovinRewardedAd on the adapter is reloaded after playback starts, so a
        // fresh ad begins loading for the next request.
        this.holder.adapter.applovinRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
