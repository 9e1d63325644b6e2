/*
 * Clears the adapter's interstitial reference whenever the full-screen ad is dismissed or fails to
 * show, so the adapter no longer holds a used ad. Only dismissal continues the flow, through the
 * loader's onAdDismissed.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback2 extends FullScreenContentCallback {
    public final EpisodeAdapter.EpisodesLoader owner;

    public FullScreenAdCallback2(EpisodeAdapter.EpisodesLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.adapter.interstitialAd = null;
        this.owner.onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.adapter.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
