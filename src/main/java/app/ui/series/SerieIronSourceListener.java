/*
 * Hands one rewarded-video event to the series screen: the listener keeps the item, movie and
 * activity it was built with, and only the reward callback uses them, passing item and movie to
 * the activity's loadStreamLinks.
 */
package app.ui.series;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.selsania.ui.vallevo.ValleVoActivity;

import model.ContentItem;
import model.Movie;

/**
 * IronSource's rewarded-video listener of the series screen's unlock (DialogButtonListener 9): the episode's stream
 * links load once the reward is granted; every other event does nothing.
 */
public final class SerieIronSourceListener implements RewardedVideoListener {
    /**
     * The three fields are fixed at construction and passed unchanged to loadStreamLinks.
     */
    public final ContentItem item;
    public final Movie movie;
    public final ValleVoActivity activity;

    public SerieIronSourceListener(ContentItem item, Movie movie, ValleVoActivity activity) {
        this.item = item;
        this.movie = movie;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The links load on the reward callback, not on the close callback, so a video closed
        // without a reward loads nothing here.
        activity.loadStreamLinks(item, movie);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
