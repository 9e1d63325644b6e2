/*
 * Vungle load callback whose success and error handlers are both empty, so a load made with it
 * reports to nothing.
 */
package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpVungleLoadCallbackAdapter implements LoadAdCallback {

    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }
}
