/*
 * Grants the reward when a Vungle ad ends by passing the stored media item to onRewarded. It then
 * starts loading the next ad for the placement in settings, with a callback that ignores the
 * result. Only the three-argument onAdEnd acts; the other callbacks are empty.
 */
package app.ui.handlers;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class VungleRewardCallback2 implements PlayAdCallback {
    public final AdsController.AdsCallback owner;
    public final MediaItem2 movie;

    public VungleRewardCallback2(AdsController.AdsCallback callback, MediaItem2 item) {
        this.owner = callback;
        this.movie = item;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean success) {
        // The reward fires whatever the values of completed and success, so an ad closed early
        // still leads to onRewarded.
        this.owner.onRewarded(this.movie);
        Vungle.loadAd(this.owner.controller.settingsStore.getSettings().getVunglePlacementId(), new VungleLoadCallbackStub());
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onError(String adId, VungleException error) {
    }

    @Override
    public void onAdStart(String adId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }
}
