package app.player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import model.Movie;

// =============================================================================
//  AppLovinAdListener
//  ────────────────────────────────
//  What it does:
//    Listener for an AppLovin MAX interstitial.
//
//    onAdHidden → called when the interstitial closes:
//      1. playMedia() — play the movie
//      2. interstitialAd.loadAd() — load the next ad
//
//    All other callbacks are no-ops.
// =============================================================================
public final class AppLovinAdListener implements MaxAdListener {

    // Outer EventCallbacks — used to call playMedia after ad closes
    public final PlayerEventsHelper.EventCallbacks owner;

    // The movie to play once the interstitial closes
    public final Movie media;

    /**
     * The movie plays only from onAdHidden. A load or display failure reaches an empty callback,
     * so this listener then never starts playback. After closing, playMedia runs first and the
     * next interstitial is requested afterwards.
     */
    public AppLovinAdListener(PlayerEventsHelper.EventCallbacks owner, Movie media) {
        // owner.owner is the PlayerEventsHelper that holds both playMedia and interstitialAd.
        this.owner = owner;
        this.media = media;
    }

    // Interstitial loaded — no action
    @Override public final void onAdLoaded(MaxAd maxAd) { }

    // Interstitial failed to load — no action
    @Override public final void onAdLoadFailed(String adUnitId, MaxError error) { }

    // Interstitial displayed on screen — no action
    @Override public final void onAdDisplayed(MaxAd maxAd) { }

    // Interstitial display failed — no action
    @Override public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) { }

    // User tapped the ad — no action
    @Override public final void onAdClicked(MaxAd maxAd) { }

    // ── THE KEY CALLBACK ──────────────────────────────────────────────────────
    // Called when the interstitial closes.
    @Override
    public final void onAdHidden(MaxAd maxAd) {

        // 1. Play the movie
        owner.owner.playMedia(media);

        // 2. Load the next interstitial
        owner.owner.interstitialAd.loadAd();
    }
}
