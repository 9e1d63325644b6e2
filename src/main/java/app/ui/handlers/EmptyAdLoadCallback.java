/*
 * Vungle ad load callback whose load and error handlers both do nothing, discarding every result.
 */
package app.ui.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyAdLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String id) {
    }

    @Override
    public final void onError(String id, VungleException e) {
    }
}
