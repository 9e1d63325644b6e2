/*
 * Waits for the IronSource LevelPlay rewarded ad to grant its reward, then resumes the episode
 * holder's action. The type string chooses between opening the episode at the stored position and
 * loading stream information for the media item. All other ad events are empty, so an ad that
 * fails or closes without a reward does nothing.
 */
package app.ui.handlers;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import media.MediaItem2;

public final class IronSourceRewardListener3 implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter2.EpisodeViewHolder listener;
    public final MediaItem2 movie;
    public final int position;
    public final String type;

    public IronSourceRewardListener3(int i, MediaItem2 media, EpisodeAdapter2.EpisodeViewHolder holder, String type) {
        this.listener = holder;
        this.type = type;
        this.movie = media;
        this.position = i;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Only the exact string "serie" takes the episode path; any other value, including a
        // different letter case, loads stream info instead, and a null type throws here.
        if (this.type.equals("serie")) {
            this.listener.onEpisodeClicked(this.movie, this.position);
        } else {
            this.listener.loadStreamInfo(this.movie);
        }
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
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
