/*
 * A Vungle load callback that ignores both the load notice and the error, so a load started with
 * it has no follow-up.
 */
package app.ui.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallbackIgnore implements LoadAdCallback {
    @Override
    public void onAdLoad(String adId) {
    }

    @Override
    public void onError(String adId, VungleException error) {
    }
}
