/*
 * Appodeal rewarded-video callback bound to one ContentItem: when the video finishes, it hands
 * that item to StreamHandler.grantReward. Every other callback is a no-op, including load and show
 * failures, so a video that never finishes grants nothing.
 */
package ads;

import com.appodeal.ads.RewardedVideoCallbacks;

import model.ContentItem;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final StreamHandler owner;

    public final ContentItem source;

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        // The amount and currency reported by Appodeal are not read; the grant depends only on the
        // stored source item.
        this.owner.grantReward(this.source);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    public AppodealRewardListener(StreamHandler owner, ContentItem source) {
        this.owner = owner;
        this.source = source;
    }
}
