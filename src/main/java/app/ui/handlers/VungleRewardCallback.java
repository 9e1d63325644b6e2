/*
 * Vungle play callback for one episode item and its position. When the ad ends, it reports the
 * reward to the episode list adapter and then requests the next ad load.
 */
package app.ui.handlers;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class VungleRewardCallback implements PlayAdCallback {
    public final EpisodeListFragment.EpisodeListAdapter owner;
    public final MediaItem2 item;
    public final int position;

    public VungleRewardCallback(EpisodeListFragment.EpisodeListAdapter episodeAdapter, MediaItem2 mediaItem2, int i) {
        this.owner = episodeAdapter;
        this.item = mediaItem2;
        this.position = i;
    }

    public final void creativeId(String str) {
    }

    public final void onAdClick(String str) {
    }

    /**
     * Both boolean flags are ignored, so onRewardEarned runs on every three-argument end. The
     * reload that follows uses the placement from the outer settings and RetryLoadCallback, which
     * does nothing with the result.
     */
    public final void onAdEnd(String str, boolean z, boolean z2) {
        MediaItem2 mediaItem2 = this.item;
        int i = this.position;
        EpisodeListFragment.EpisodeListAdapter episodeAdapter = this.owner;
        episodeAdapter.onRewardEarned(mediaItem2, i);
        Vungle.loadAd(episodeAdapter.outer.settings.getConfig().getVunglePlacementId(), new RetryLoadCallback());
    }

    public final void onAdLeftApplication(String str) {
    }

    public final void onAdRewarded(String str) {
    }

    public final void onAdStart(String str) {
    }

    public final void onAdViewed(String str) {
    }

    public final void onError(String str, VungleException vungleException) {
    }

    /**
     * The single-argument end does nothing, so only the three-argument form grants the reward.
     */
    public final void onAdEnd(String str) {
    }
}
