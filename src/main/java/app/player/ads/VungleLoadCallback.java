package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

// =============================================================================
//  VungleLoadCallback
//  ─────────────────────────────────
//  What it does:
//    Load callback passed to Vungle.loadAd() by VunglePlayListener.
//    Both callbacks do nothing.
// =============================================================================
public final class VungleLoadCallback implements LoadAdCallback {

    // Called by the Vungle SDK when the ad has loaded.
    @Override
    public final void onAdLoad(String placementId) {
        // Intentionally empty
    }

    // Called if the Vungle ad load fails.
    @Override
    public final void onError(String placementId, VungleException exception) {
        // Intentionally empty
    }
}
