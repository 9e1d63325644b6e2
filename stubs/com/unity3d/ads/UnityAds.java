// Stand-in for Unity Ads 4 (ad SDK, not served here). It never fills: load ends in onUnityAdsFailedToLoad
// with NO_FILL, and show, having nothing loaded, in onUnityAdsShowFailure with NOT_READY, on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Loads and shows Unity ads by placement. */
public final class UnityAds {
    /** Why a load failed. */
    public enum UnityAdsLoadError { NO_FILL }

    /** Why a show failed. */
    public enum UnityAdsShowError { NOT_READY }

    /** How a shown ad ended. */
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private UnityAds() {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(
                    placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsShowFailure(
                    placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
        }
    }
}
