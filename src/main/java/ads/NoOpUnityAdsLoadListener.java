/*
 * Load callbacks for a Unity ad that ignore both success and failure, for callers that need a
 * listener but no reaction to the load.
 */
package ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * No-op Unity ads load listener.
 */
public final class NoOpUnityAdsLoadListener implements IUnityAdsLoadListener {
    @Override
    public void onUnityAdsAdLoaded(String s) {
        // no-op
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        // no-op
    }
}
