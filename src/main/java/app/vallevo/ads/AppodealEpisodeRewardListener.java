/*
 * Appodeal rewarded-video callback bound to one details activity and one MediaItem2. Only a
 * finished video has an effect: it starts playback of that item. Load, show, failure, close,
 * expiry and click events are all ignored.
 */
package app.vallevo.ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import media.MediaItem2;

public final class AppodealEpisodeRewardListener implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 movie;

    public AppodealEpisodeRewardListener(final EpisodeDetailsActivity activity, final MediaItem2 movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {}

    /**
     * A failed load or a failed show leaves playback unstarted, because these callbacks are empty.
     */
    @Override
    public void onRewardedVideoFailedToLoad() {}

    @Override
    public void onRewardedVideoShown() {}

    @Override
    public void onRewardedVideoShowFailed() {}

    /**
     * The reward amount and currency arguments are not read. Finishing the video is the only
     * trigger for playback.
     */
    @Override
    public void onRewardedVideoFinished(double v, String s) {
        activity.startPlayback(movie);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {}

    @Override
    public void onRewardedVideoExpired() {}

    @Override
    public void onRewardedVideoClicked() {}
}
