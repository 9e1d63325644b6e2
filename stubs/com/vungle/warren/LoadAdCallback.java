// Stand-in for the Vungle 6 ad SDK (com.vungle.warren, not served here): the load callback.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Result of Vungle.loadAd. */
public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
