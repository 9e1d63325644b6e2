/*
 * Turns an IronSource LevelPlay reward into playback. The listener holds the details screen and
 * the title it was made for, and when the SDK reports the reward it asks that screen to start the
 * stream. Every other ad event, including a failed show or a close, leaves the screen as it is.
 */
package rewards;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.selsania.ui.streaming.StreamingetailsActivity;

import model.Movie;

/**
 * The LevelPlay rewarded video of a channel's details: the reward plays the channel.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final StreamingetailsActivity activity;
    public final Movie movie;

    public IronSourceRewardListener(StreamingetailsActivity activity, Movie movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The SDK calls this only once the reward is granted, so an ad closed early never starts
        // the stream.
        activity.startStream(movie);
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
