/*
 * Does for Vungle what the Unity playback handler does: once the placement loads, it plays the ad
 * with a default AdConfig. When the one-argument onAdEnd fires, it calls playEpisodeSource for
 * media category "1" or playAnimeEpisode otherwise, passing the stored HomeData and position. Load
 * errors and play errors are ignored.
 */
package com.selsania.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import playback.PlayerController;

import app.response.HomeData;

public final class VungleAdLoadHandler implements LoadAdCallback {
    public final EasyPlexMainPlayer player;
    public final HomeData callback;
    public final int position;

    public VungleAdLoadHandler(EasyPlexMainPlayer player, HomeData callback, int position) {
        this.player = player;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onAdLoad(String id) {
        // Plays the placement id from settings, not the id passed to onAdLoad.
        Vungle.playAd(player.playerSettings.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            // This three-argument overload does nothing. Playback starts only if the SDK calls the
            // one-argument onAdEnd below.
            @Override
            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {

            }

            @Override
            public void onAdEnd(String id) {
                // Category "1" selects playEpisodeSource and any other non-null value selects
                // playAnimeEpisode. A null category throws at equals.
                if (((PlayerController) player.getPlayerController()).getMediaCategory().equals("1")){
                    player.playEpisodeSource(callback, position);
                }else {
                    player.playAnimeEpisode(callback, position);
                }
            }

            @Override
            public void onAdStart(String id) {

            }

            @Override
            public void onAdRewarded(String id) {

            }

            @Override
            public void onAdLeftApplication(String id) {

            }

            @Override
            public void creativeId(String creativeId) {

            }

            @Override
            public void onAdViewed(String id) {

            }

            @Override
            public void onAdClick(String id) {

            }

            @Override
            public void onError(String id, VungleException cause) {

            }
        });
    }

    @Override
    public void onError(String id, VungleException cause) {
    }

}
