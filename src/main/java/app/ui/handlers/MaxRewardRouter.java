/*
 * Rewarded-ad listener that opens the captured item when the rewarded video completes, dispatching
 * on the content type like the other routers. It also asks the loader to load an interstitial as
 * soon as the ad is displayed. The open happens on completion, not in onUserRewarded, which is
 * empty, so routing depends on the completion event arriving.
 */
package app.ui.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import model.Movie;

public final class MaxRewardRouter implements MaxRewardedAdListener {
    public final Movie item;
    public final EpisodeAdapter.EpisodesLoader handler;
    public final String type;

    public MaxRewardRouter(Movie item, EpisodeAdapter.EpisodesLoader holder, String type) {
        this.item = item;
        this.handler = holder;
        this.type = type;
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        String key = type;
        Movie movieItem = this.item;
        EpisodeAdapter.EpisodesLoader h = this.handler;
        // A type outside the four known keys throws IllegalStateException.
        switch (key) {
            case "streaming":
                h.openStreaming(movieItem);
                return;
            case "movie":
                h.openMovie(movieItem);
                return;
            case "anime":
                h.openAnime(movieItem);
                return;
            case "serie":
                h.openSerie(movieItem);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + key);
        }
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        // This runs on display, before completion, so loadInterstitial is called even when the
        // video is left early and the item is never opened.
        handler.loadInterstitial();
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
