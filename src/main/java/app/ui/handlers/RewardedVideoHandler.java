/*
 * Runs a follow-up action when a rewarded video reports finished. The "serie" kind opens the
 * stored item as an episode at index through the view holder, and any other kind loads that item's
 * stream info. No other callback acts, so a failed load or show starts nothing.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public final class RewardedVideoHandler implements RewardedVideoCallbacks {
    public final EpisodeAdapter2.EpisodeViewHolder listener;
    public final String type;
    public final MediaItem2 movie;
    public final int index;

    public RewardedVideoHandler(int index,MediaItem2 movie, EpisodeAdapter2.EpisodeViewHolder listener, String type) {
        this.listener = listener;
        this.type = type;
        this.movie = movie;
        this.index = index;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The match is exact and case-sensitive, so "Serie" takes the else branch, and a null type
        // throws here.
        if (this.type.equals("serie")) {
            this.listener.onEpisodeClicked(this.movie, this.index);
        } else {
            this.listener.loadStreamInfo(this.movie);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
