package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Movie-list variant of {@link FullScreenAdCallback}: once the AdMob interstitial is dismissed, the owning row loads
 * the streams of the movie that InterstitialLoadCallback2 holds.
 */
public final class FullScreenAdCallback2 extends FullScreenContentCallback {
    public final InterstitialLoadCallback2 owner;

    public FullScreenAdCallback2(InterstitialLoadCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.owner.loadStreams(owner.item);
    }
}
