/*
 * After a Unity Ads placement loads, shows it on the player. On completion it plays the episode at
 * position from the stored HomeData: media category "1" goes to playEpisodeSource, and any other
 * category goes to playAnimeEpisode. The load and show failure handlers are empty, so neither play
 * method runs in those cases.
 */
package com.selsania.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import playback.PlayerController;

import app.response.HomeData;

public final class UnityAdPlaybackHandler implements IUnityAdsLoadListener {
    /**
     * Passed unchanged to whichever play method is chosen.
     */
    public final int position;
    public final EasyPlexMainPlayer player;
    public final HomeData callback;

    public UnityAdPlaybackHandler(EasyPlexMainPlayer player, HomeData callback, int position) {
        this.player = player;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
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
                        // The cast requires getPlayerController to return a PlayerController.
                        // equals is called on the category itself, so a null category throws
                        // NullPointerException. "1" plays the episode source, while "2" falls
                        // through to the anime path.
                        if (((PlayerController) player.getPlayerController()).getMediaCategory().equals("1")){
                            player.playEpisodeSource(callback, position);
                        }else {
                            player.playAnimeEpisode(callback, position);
                        }
                   }

                });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }

}
