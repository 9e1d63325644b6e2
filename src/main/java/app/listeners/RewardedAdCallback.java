/*
 * Appodeal rewarded-video callback that resumes episode playback for one view holder when the
 * video finishes; every other callback has an empty body.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

public final class RewardedAdCallback implements RewardedVideoCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder this$1;
    public final Episode val$episode;
    public final int val$position;
    /**
     * Picks the finish path: true plays the source at val$position through the holder, and false
     * hands the episode to EpisodeAdapter.playEpisode with the holder's adapter.
     */
    public final boolean val$showSourcesNow;

    public RewardedAdCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean showSourcesNow, Episode episode, int position) {
        this.this$1 = episodeViewHolder;
        this.val$showSourcesNow = showSourcesNow;
        this.val$episode = episode;
        this.val$position = position;
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        // Runs for any reward amount and currency passed in, because neither argument is read.
        if (this.val$showSourcesNow) {
            this.this$1.playSource(this.val$episode, this.val$position);
        } else {
            EpisodeAdapter.playEpisode(this.this$1.this$0, this.val$episode);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
