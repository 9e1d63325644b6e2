package app.player.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import model.Movie;

// =============================================================================
//  VunglePlayListener
//  ─────────────────────────────────
//  What it does:
//    Play callback for a Vungle ad. When the ad ends
//    (onAdEnd with three arguments), it plays the movie and loads
//    the next Vungle ad. All other callbacks are no-ops.
// =============================================================================
public final class VunglePlayListener implements PlayAdCallback {

    // Outer EventCallbacks — used to call playMedia and reload the Vungle ad
    public final PlayerEventsHelper.EventCallbacks owner;

    // The movie to play after the Vungle ad ends
    public final Movie media;

    /**
     * Only the three-argument onAdEnd plays the movie, whatever completeView and isCTAClicked are.
     * The one-argument onAdEnd and onError are empty, so a failed ad never starts playback from
     * here. The placement is read from preferences on each reload, and the reload's result is
     * ignored by VungleLoadCallback.
     */
    public VunglePlayListener(PlayerEventsHelper.EventCallbacks owner, Movie media) {
        // owner.owner is the PlayerEventsHelper providing playMedia and settings.
        this.owner = owner;
        this.media = media;
    }

    // ── Major Ad Events ───────────────────────────────────────────────────────

    // No-op
    @Override public final void creativeId(String s) { }

    // No-op: ad started
    @Override public final void onAdStart(String placementId) { }

    // No-op: ad viewed
    @Override public final void onAdViewed(String placementId) { }

    // No-op: ad rewarded
    @Override public final void onAdRewarded(String placementId) { }

    // No-op: single-argument ad end
    @Override
    public final void onAdEnd(String placementId) { }

    // ── THE KEY CALLBACK ─────────────────────────────────────────────────────
    // Called when the Vungle ad finishes, whatever the flags say.
    @Override
    public final void onAdEnd(String placementId, boolean completeView, boolean isCTAClicked) {

        // 1. Play the movie
        owner.owner.playMedia(media);

        // 2. Load a fresh Vungle ad
        Vungle.loadAd(
                owner.owner.settings.getPreferences().getVunglePlacement(),
                new VungleLoadCallback()
        );
    }

    // ── No-op / error callbacks ───────────────────────────────────────────────

    // No-op: ad clicked
    @Override public final void onAdClick(String placementId) { }

    // No-op: user left the app from the ad
    @Override public final void onAdLeftApplication(String placementId) { }

    // No-op: Vungle error
    @Override public final void onError(String placementId, VungleException error) { }
}
