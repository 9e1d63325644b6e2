package app.player.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

// =============================================================================
//  UnityLoadListener
//  ────────────────────────────────
//  What it does:
//    Load listener for Unity Ads. Both callbacks do nothing.
// =============================================================================
public final class UnityLoadListener implements IUnityAdsLoadListener {

    // Called when a Unity ad placement finishes loading.
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Intentionally empty
    }

    // Called when a Unity ad placement fails to load; the failure is ignored.
    @Override
    public final void onUnityAdsFailedToLoad(
            String placementId, UnityAds.UnityAdsLoadError error, String message
    ) {
        // Intentionally empty
    }
}
