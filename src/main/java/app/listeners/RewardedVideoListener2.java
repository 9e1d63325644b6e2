/*
 * Grants the reward for a rewarded video by calling the activity's onAdRewarded with the item and
 * movie fixed at construction. Only the finished callback does anything. Failure to load or show,
 * clicks, expiry and closing all have empty bodies, so closing early grants nothing.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.selsania.ui.animes.AnimeDetailsActivity;
import model.ContentItem;
import model.Movie;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final ContentItem item;
    public final Movie source;

    public RewardedVideoListener2(ContentItem item,
                                  Movie source,
                                  AnimeDetailsActivity activity) {
        this.activity = activity;
        this.item = item;
        this.source = source;
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        int i = AnimeDetailsActivity.REQUEST_CODE;
        activity.onAdRewarded(item, source);
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }
}
