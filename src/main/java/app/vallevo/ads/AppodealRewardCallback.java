/*
 * Continues an anime episode request after an Appodeal rewarded video finishes, going through the
 * fragment-side AdRewardFlags owner. The grantReward flag set at construction decides the path:
 * either the owner's onRewarded handler gets the item and its position, or the episode opens
 * directly on the owner's fragment. All other callbacks are empty, so a video that fails to load
 * or to show never opens the episode.
 */
package app.vallevo.ads;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final AnimeFragment.AdRewardFlags owner;
    public final boolean grantReward;
    public final Episode item;
    public final int position;

    public AppodealRewardCallback(AnimeFragment.AdRewardFlags owner, boolean grantReward, Episode item, int position) {
        this.owner = owner;
        this.grantReward = grantReward;
        this.item = item;
        this.position = position;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShown() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShowFailed() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double d, String str) {
        // The reward amount d and currency str are ignored; only the stored flag picks the branch.
        if (this.grantReward) {
            this.owner.onRewarded(this.item, this.position);
        } else {
            AnimeFragment.openEpisode(this.owner.fragment, this.item);
        }
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClicked() {
    }
}
