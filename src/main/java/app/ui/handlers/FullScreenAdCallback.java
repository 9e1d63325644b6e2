/*
 * Reacts to full-screen ad events for an AdsController.AdsCallback by clearing the controller's
 * interstitialAd reference. After a dismissal it also asks the callback to load a new ad, while a
 * failed show only clears it.
 */
package app.ui.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final AdsController.AdsCallback owner;

    public FullScreenAdCallback(AdsController.AdsCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdsController.AdsCallback cb = owner;
        cb.adsController.interstitialAd = null;
        cb.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.adsController.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // no-op
    }
}
