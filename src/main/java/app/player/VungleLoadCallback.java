/*
 * Receives Vungle ad-load success and error callbacks and ignores both, so neither one leads to
 * playback or a retry.
 */
package app.player;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
