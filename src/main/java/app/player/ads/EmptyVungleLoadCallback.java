/*
 * Vungle load callback whose success and error handlers both do nothing, so a load made with it
 * triggers no follow-up action.
 */
package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
