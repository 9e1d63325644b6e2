/*
 * Plays the held channel when an Appodeal rewarded video reports that it finished. Every other
 * callback has an empty body, so loading, showing, failures, closing, expiry and clicks change
 * nothing.
 */
package rewards;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.selsania.ui.streaming.StreamingetailsActivity;

import model.Movie;

/**
 * The Appodeal rewarded video of a channel's details: a video watched to its end plays the channel.
 */
public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final Movie movie;

    public AppodealRewardCallback(StreamingetailsActivity activity, Movie movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // The reward amount and currency are not used; reaching this callback alone starts the
        // stream for the movie given at construction.
        activity.startStream(movie);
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
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
