/*
 * A Google Mobile Ads full-screen callback for an episode row's rewarded ad. It clears the
 * adapter's shared rewardedAd when the ad is dismissed or fails to show. Only after a dismissal
 * does it ask the holder to load a new one.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final EpisodeAdapter2.EpisodeViewHolder owner;

    public FullScreenCallback(EpisodeAdapter2.EpisodeViewHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        EpisodeAdapter2.EpisodeViewHolder owner = this.owner;
        // The used ad is cleared before the reload starts, so the adapter never offers the ad that
        // was just consumed.
        owner.outer.rewardedAd = null;
        owner.loadRewardedAd();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // After a failure to show, no reload is requested, so rewardedAd stays null until
        // something else loads an ad.
        this.owner.outer.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
    }
}
