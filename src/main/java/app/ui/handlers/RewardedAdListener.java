/*
 * Listens to a rewarded ad for one episode list row. It continues to that row's content once the
 * rewarded video completes, by calling the adapter's onAdCompleted with the stored item and
 * position. Every other callback, including load and display failures, does nothing, so a failed
 * ad leaves the row's action unstarted.
 */
package app.ui.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem2;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final EpisodeListFragment.EpisodeListAdapter owner;
    public final MediaItem2 movie;
    public final int index;


    public RewardedAdListener(EpisodeListFragment.EpisodeListAdapter episodeListAdapter, MediaItem2 mediaItem2, int i) {
        this.owner = episodeListAdapter;
        this.movie = mediaItem2;
        this.index = i;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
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
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // This runs on video completion rather than in onUserRewarded, so completion alone unlocks
        // the item.
        this.owner.onAdCompleted(this.movie, this.index);
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
