package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load callback with no reaction. A loaded ad and a load error are both ignored.
 */
public final class VungleLoadCallback implements LoadAdCallback {

        @Override
        public final void onAdLoad(String placementId) {}

        @Override
        public final void onError(String placementId, VungleException vungleError) {}
    }
