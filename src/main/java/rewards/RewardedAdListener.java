/*
 * Turns an AppLovin MAX reward into playback for the details screen and title it holds, then
 * prepares the screen's rewarded ad for its next show. The load, display, click and failure
 * callbacks do nothing, so a failed load or show gives neither the stream nor a retry.
 */
package rewards;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.selsania.ui.streaming.StreamingetailsActivity;

import model.Movie;

/**
 * The AppLovin rewarded ad of a channel's details: the reward plays the channel, and the next ad is loaded.
 */
public final class RewardedAdListener implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final Movie movie;

    public RewardedAdListener(StreamingetailsActivity activity, Movie movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        activity.startStream(movie);
        // A MAX rewarded ad is used up once shown, so it is loaded again here. Because the reload
        // happens only on reward, this listener does not reload an ad that was closed early.
        activity.rewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
