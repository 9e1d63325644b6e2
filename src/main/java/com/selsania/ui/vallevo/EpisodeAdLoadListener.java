/*
 * Links Unity Ads loading to playback for one episode item. Once an ad has loaded it is shown on
 * the activity, and when the showing completes the held item is passed to the activity's
 * playMedia.
 */
package com.selsania.ui.vallevo;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class EpisodeAdLoadListener implements IUnityAdsLoadListener {

    public final EpisodeDetailsActivity activity;
    public final MediaItem2 pendingItem;

    public EpisodeAdLoadListener(final EpisodeDetailsActivity activity, final MediaItem2 pendingItem) {
        this.activity = activity;
        this.pendingItem = pendingItem;
    }

    @Override
    public void onUnityAdsAdLoaded(final String placementId) {
        final IUnityAdsShowListener showListener = new IUnityAdsShowListener() {

            @Override
            public void onUnityAdsShowFailure(final String placementId,
                    final UnityAds.UnityAdsShowError error, final String message) {
            }

            @Override
            public void onUnityAdsShowStart(final String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(final String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(final String placementId,
                    final UnityAds.UnityAdsShowCompletionState state) {
                // Runs for every completion state, whether the ad was skipped or finished. Show
                // and load failures do nothing, so the item is not played in those cases.
                activity.playMedia(pendingItem);
            }
        };

        // The placement shown comes from the activity's settings and not from the loaded
        // placementId argument.
        UnityAds.show(activity, activity.settingsProvider.getSettings().getUnityPlacementId(), showListener);
    }

    @Override
    public void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError error,
            final String message) {}
}
