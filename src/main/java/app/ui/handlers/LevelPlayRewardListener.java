/*
 * Rewarded-video listener that opens the captured item only when the reward is granted. It routes
 * by content type in the same way as the ad-closed router does on close. All other events,
 * including unavailability, show failure and close without a reward, do nothing, so the item is
 * not opened in those cases.
 */
package app.ui.handlers;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import model.Movie;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.EpisodesLoader handler;
    public final String type;
    public final Movie item;

    public LevelPlayRewardListener(Movie item, EpisodeAdapter.EpisodesLoader holder, String type) {
        this.handler = holder;
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        String key = type;
        Movie movieItem = this.item;
        EpisodeAdapter.EpisodesLoader h = this.handler;
        // Only "streaming", "movie", "anime" and "serie" match; any other value throws
        // IllegalStateException from inside the ad callback, and a null type throws
        // NullPointerException.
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
    public final void onAdClosed(AdInfo adInfo) {
    }
}
