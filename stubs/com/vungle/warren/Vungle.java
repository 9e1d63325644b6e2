// Stand-in for the Vungle 6 ad SDK (com.vungle.warren, not served here). It never fills: loadAd ends in
// LoadAdCallback.onError and playAd, having nothing loaded, in PlayAdCallback.onError, both with a no-serve
// VungleException on the main looper.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

/** Loads and plays Vungle ads by placement. */
public final class Vungle {
    private Vungle() {
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onError(placementId, new VungleException(VungleException.NO_SERVE)));
        }
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onError(placementId, new VungleException(VungleException.NO_SERVE)));
        }
    }
}
