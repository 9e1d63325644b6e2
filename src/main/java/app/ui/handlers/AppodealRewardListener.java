/*
 * Appodeal rewarded-video callback tied to one episode item and its list position. Only a finished
 * video acts, passing both back to the episode list adapter's onRewardEarned.
 */
package app.ui.handlers;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeListFragment.EpisodeListAdapter owner;
    public final MediaItem2 item;
    public final int position;

    public AppodealRewardListener(EpisodeListFragment.EpisodeListAdapter episodeAdapter, MediaItem2 mediaItem2, int i) {
        this.owner = episodeAdapter;
        this.item = mediaItem2;
        this.position = i;
    }

    public final void onRewardedVideoClicked() {
    }

    public final void onRewardedVideoClosed(boolean finished) {
    }

    public final void onRewardedVideoExpired() {
    }

    public final void onRewardedVideoFailedToLoad() {
    }

    /**
     * Both callback arguments are ignored. Closing, expiry and load or show failures leave the
     * adapter uninformed, so nothing follows for that item.
     */
    public final void onRewardedVideoFinished(double d, String str) {
        this.owner.onRewardEarned(this.item, this.position);
    }

    public final void onRewardedVideoLoaded(boolean z) {
    }

    public final void onRewardedVideoShowFailed() {
    }

    public final void onRewardedVideoShown() {
    }
}
