/*
 * Handles a Google Mobile Ads full-screen ad. On dismissal it clears the player's held
 * interstitial and starts the default stream for the owning load callback's movie. Showing the ad
 * only logs.
 */
package app.player;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The finished ad is dropped from the player before playback starts.
        this.owner.player.interstitialAd = null;
        us.a_2.a.b("The ad was dismissed.", new Object[0]);
        this.owner.player.playDefaultStream(this.owner.item);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        us.a_2.a.b("The ad was shown.", new Object[0]);
    }

    public FullScreenAdCallback(final InterstitialLoadCallback owner) {
        this.owner = owner;
    }
}
