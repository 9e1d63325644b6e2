/*
 * Clears the episode adapter's rewarded ad once the full-screen ad ends: after dismissal the spent
 * ad is dropped and a new load requested, after a failed show it is only dropped.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.EpisodeViewHolder host;

    public AdFullScreenCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.host = episodeViewHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeAdapter episodeAdapter = this.host.outer;
        episodeAdapter.rewardedAd = null;
        episodeAdapter.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload here on failure; only dismissal requests a new ad.
        this.host.outer.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
