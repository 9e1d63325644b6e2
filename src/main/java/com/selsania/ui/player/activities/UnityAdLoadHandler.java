/*
 * Waits for a Unity Ads placement to load, then shows it on the player activity. When the show
 * reports completion, it starts the stored Movie through playDefaultStream. The load-failure and
 * show-failure handlers are empty, so playback starts only from a completion.
 */
package com.selsania.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.Movie;

public final class UnityAdLoadHandler implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final Movie callback;

    public UnityAdLoadHandler(EasyPlexMainPlayer player, Movie callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

        // Shows the placement id from settings, not the placementId passed to this callback.
        UnityAds.show(player,
                player.playerSettings.getSettings().getUnityPlacementId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // This runs for every completion state, so a skipped ad leads to playback
                        // just like a fully watched one.
                        player.playDefaultStream(callback);
                    }

                });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

}
