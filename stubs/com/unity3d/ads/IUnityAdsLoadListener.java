// Stand-in for Unity Ads 4 (ad SDK, not served here): the load listener.
package com.unity3d.ads;

/** Result of UnityAds.load. */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
