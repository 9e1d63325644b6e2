package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Ignores both load success and load failure, so a failed Vungle load produces no retry and no
 * message.
 */
public final class NoOpVungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    ////////////////////////// NOTES //////////////////////////
    // Intenal use to do nothing at vungle ad load callbacks.
}
