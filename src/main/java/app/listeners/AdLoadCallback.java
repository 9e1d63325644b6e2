/*
 * Vungle load callback that ignores both the load result and any error.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class AdLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String id) {
    }

    @Override
    public final void onError(String id, VungleException exception) {
    }
}
