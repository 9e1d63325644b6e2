/*
 * Loads stream links for a stored episode and its Movie source on the activity after an Appodeal
 * rewarded video finishes. Only onRewardedVideoFinished does anything. If the video fails to load,
 * fails to show or expires, nothing in this class reacts and no links are loaded.
 */
package app.vallevo.ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.selsania.ui.vallevo.ValleVoActivity;

import model.ContentItem;
import model.Movie;

public final class AppodealSerieCallback implements RewardedVideoCallbacks {
    public final ValleVoActivity activity;
    public final ContentItem episode;
    public final Movie source;

    public AppodealSerieCallback(ContentItem contentItem, Movie movie, ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
        this.episode = contentItem;
        this.source = movie;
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
        int i = ValleVoActivity.defaultFlags;
        // Unlike AppLovinRewardListener, this path requests no new ad after the video, and the
        // reward amount and name are not read.
        this.activity.loadStreamLinks(this.episode, this.source);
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
