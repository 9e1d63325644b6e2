/*
 * Shows a Unity ad as soon as it finishes loading and reports completion to the AdsController
 * callback with the media item captured at construction. The ad is shown on the controller's
 * activity, which must be a BaseActivity, using the placement id from the controller's ad config.
 * Load and show failures, clicks and starts do nothing, so the callback is not called on those
 * paths.
 */
package app.ui.handlers;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.base.BaseActivity;

import media.MediaItem2;

public final class UnityAdLoader implements IUnityAdsLoadListener {
    public final AdsController.AdsCallback holder;
    public final MediaItem2 movie;

    public UnityAdLoader(AdsController.AdsCallback adsCallback, MediaItem2 mediaItem2) {
        this.holder = adsCallback;
        this.movie = mediaItem2;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        AdsController adsController = this.holder.controller;
        UnityAds.show((BaseActivity) adsController.activity, adsController.adConfigProvider.get().getPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The ad was watched to the end, so hand the item back to the callback
                UnityAdLoader unityAdLoader = UnityAdLoader.this;
                // onAdCompleted runs for every completion state the SDK reports, since the state
                // argument is not checked.
                unityAdLoader.holder.onAdCompleted(unityAdLoader.movie);
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
