/*
 * Vungle load callback whose load and error handlers do nothing. VungleRewardCallback uses it when
 * reloading after an ad ends.
 */
package app.ui.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class RetryLoadCallback implements LoadAdCallback {
    public final void onAdLoad(String str) {
    }

    public final void onError(String str, VungleException vungleException) {
    }
}
