/*
 * IronSource rewarded-video listener bound to one details activity and one MediaItem2. Playback of
 * that item starts only when the reward callback fires. Availability changes, show failures, open,
 * close, start, end and click events are ignored.
 */
package app.vallevo.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import media.MediaItem2;

public final class EpisodeRewardListener implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 movie;

    public EpisodeRewardListener(final EpisodeDetailsActivity activity, final MediaItem2 movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        activity.startPlayback(movie);
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {}

    /**
     * If the ad fails to show, playback never starts, because this callback is empty.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {}

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoAdClosed() {}

    @Override
    public void onRewardedVideoAdStarted() {}

    @Override
    public void onRewardedVideoAdEnded() {}

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {}
}
