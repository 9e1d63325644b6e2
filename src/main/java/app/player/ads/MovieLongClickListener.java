package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The Vungle load callback of the player's movie list: the interstitial is loaded ahead and shown later, so neither
 * a load nor a failure does anything here.
 */
public final class MovieLongClickListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
