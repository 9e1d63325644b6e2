/*
 * A Vungle load callback with empty bodies. VungleRewardCallback2 passes it when reloading the
 * next ad, so the result of that reload is ignored.
 */
package app.ui.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallbackStub implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
