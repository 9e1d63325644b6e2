/*
 * Vungle load callback that ignores both a finished load and any load error.
 */
package app.ui.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyLoadCallback implements LoadAdCallback {
    public final void onAdLoad(String str) {
    }

    public final void onError(String str, VungleException vungleException) {
    }
}
