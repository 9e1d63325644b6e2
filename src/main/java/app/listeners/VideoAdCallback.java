/*
 * Vungle play callback that starts episode playback once an ad ends. Only the three-argument
 * onAdEnd acts, and every other event, errors included, does nothing.
 */
package app.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

public final class VideoAdCallback implements PlayAdCallback {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final boolean autoPlay;
    public final Episode source;
    public final int index;

    public VideoAdCallback(EpisodeAdapter.EpisodeViewHolder holder, boolean autoPlay, Episode source, int index) {
        this.holder = holder;
        this.autoPlay = autoPlay;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onAdEnd(String id) {
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {

        // Playback resumes whether or not the ad was completed. With autoPlay the holder plays the
        // source at index; otherwise the adapter's static playEpisode plays it.
        if (autoPlay) {
            holder.playSource(
                    source,
                    index);
        } else {
            EpisodeAdapter.playEpisode(holder.adapter, source);
        }
        // After each ad ends, another ad is requested with the configured app id, using a callback
        // that ignores the result.
        Vungle.loadAd(holder.adapter.appConfig.getConfig().getVungleAppId(), new AdLoadCallback());

    }

    @Override
    public final void onAdStart(String id) {
    }

    @Override
    public final void onAdViewed(String id) {
    }

    @Override
    public final void onAdClick(String id) {
    }

    @Override
    public final void onAdRewarded(String id) {
    }

    @Override
    public final void onAdLeftApplication(String id) {
    }

    @Override
    public final void onError(String id, VungleException cause) {
    }

    @Override
    public final void creativeId(String creativeId) {
    }
}
