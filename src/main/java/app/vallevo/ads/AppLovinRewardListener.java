/*
 * Keeps an episode, its Movie source and the activity so that, once an AppLovin rewarded video
 * plays to completion, the activity loads stream links for that episode and then starts loading
 * the next rewarded ad. Every other callback is empty, so clicks, display or load failures and
 * even onUserRewarded change nothing here. Playback only follows the completed event.
 */
package app.vallevo.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.selsania.ui.vallevo.ValleVoActivity;

import model.ContentItem;
import model.Movie;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final ValleVoActivity activity;
    public final ContentItem episode;
    public final Movie source;

    public AppLovinRewardListener(ContentItem contentItem, Movie movie, ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
        this.episode = contentItem;
        this.source = movie;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    /**
     * Completion of the video, not the reward event, is what moves the episode on to playback.
     */
    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        int i = ValleVoActivity.defaultFlags;
        ValleVoActivity valleVoActivity = this.activity;
        // Stream links are requested first, then maxRewardedAd.loadAd prepares a fresh ad on the
        // same activity for the next request.
        valleVoActivity.loadStreamLinks(this.episode, this.source);
        valleVoActivity.maxRewardedAd.loadAd();
    }
}
