/*
 * Turns IMA ad events into player controller state. On LOADED it sets interstitialShown to true
 * and sets subtitleVisible to whether the loaded ad is skippable. On ALL_ADS_COMPLETED it sets
 * both flags to false, but only while the presenter's adsActive flag is set. Other event types are
 * ignored. The controller is fetched from the presenter's binding on every event and cast to
 * PlayerController, so the holder must return that concrete type.
 */
package app.player;

import androidx.databinding.k_2;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import playback.PlayerController;

import host.PlayerStateHolder;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final PlayerActivityBase presenter;

    public AdEventHandler(PlayerActivityBase playerActivityBase) {
        this.presenter = playerActivityBase;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        PlayerActivityBase playerActivityBase = this.presenter;
        // Throws NullPointerException here if presenter is null, before the event is read.
        playerActivityBase.getClass();
        AdEvent.AdEventType type = adEvent.getType();
        switch (type) {
            case LOADED:
                PlayerStateHolder playerController = playerActivityBase.binding.playerHolder.getPlayerController();
                boolean isSkippable = adEvent.getAd().isSkippable();
                PlayerController playerController2 = (PlayerController) playerController;
                playerController2.interstitialShown.d(Boolean.TRUE);
                playerController2.subtitleVisible.d(isSkippable);
                return;
            case ALL_ADS_COMPLETED:
                // If ads are not active, completion leaves both flags as they were.
                if (playerActivityBase.adsActive) {
                    PlayerController playerController3 = (PlayerController) playerActivityBase.binding.playerHolder.getPlayerController();
                    k_2<Boolean> interstitialShown = playerController3.interstitialShown;
                    Boolean bool = Boolean.FALSE;
                    interstitialShown.d(bool);
                    playerController3.subtitleVisible.d(bool);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
