// Stand-in for the Vungle 6 ad SDK (com.vungle.warren, not served here): the play callback.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Events of Vungle.playAd. */
public interface PlayAdCallback {
    void creativeId(String creativeId);

    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdEnd(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onError(String placementId, VungleException exception);

    void onAdViewed(String placementId);
}
