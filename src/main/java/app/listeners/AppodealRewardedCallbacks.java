package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.selsania.ui.animes.AnimeDetailsActivity;

import model.ContentItem;
import model.Movie;

/**
 * Appodeal rewarded callbacks of the anime screen's rewarded episode (PlaybackClickListener 0): the episode plays once
 * the video finishes; every other event is ignored.
 */
public final class AppodealRewardedCallbacks implements RewardedVideoCallbacks {
    public final ContentItem episode;
    public final Movie source;
    public final AnimeDetailsActivity activity;

    public AppodealRewardedCallbacks(ContentItem contentItem, Movie movie, AnimeDetailsActivity activity) {
        this.episode = contentItem;
        this.source = movie;
        this.activity = activity;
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
        activity.onAdRewarded(episode, source);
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
