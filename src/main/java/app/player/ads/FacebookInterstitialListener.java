package app.player.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import model.Movie;
import app.player.ads.MovieListAdapter.MovieViewHolder;

// =============================================================================
//  FacebookInterstitialListener
//  ──────────────────────────────────────────
//  What it does:
//    Listener for a Facebook interstitial. Shows the ad as soon as it has
//    loaded; when the interstitial is dismissed, it calls
//    loadStreams(media).
// =============================================================================
public final class FacebookInterstitialListener implements InterstitialAdListener {

    // The InterstitialAd instance using THIS listener —
    // kept so we can call ad.show() inside onAdLoaded
    public final InterstitialAd ad;

    // Outer MovieViewHolder — used to call loadStreams after ad dismissed
    public final MovieViewHolder owner;

    // The movie to load after the interstitial closes
    public final Movie media;

    /**
     * Pass the same InterstitialAd that this listener is attached to; onAdLoaded shows the stored
     * one.
     */
    public FacebookInterstitialListener(MovieViewHolder owner, InterstitialAd ad, Movie media) {
        this.owner = owner;
        this.ad    = ad;
        this.media = media;
    }

    // When the interstitial loads successfully → immediately show it
    @Override
    public final void onAdLoaded(Ad ad) {
        // Uses the stored field, not the parameter that shadows it, so show() is called on the
        // instance this listener was built for.
        this.ad.show();
    }

    // Interstitial dismissed (user closed it) → load the movie's streams
    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Streams load only after dismissal. onError below is empty, so if the ad fails,
        // loadStreams is never called from here.
        owner.loadStreams(media);
    }

    // ── No-op callbacks — required by interface but not needed here ───────────
    @Override public final void onError(Ad ad, AdError adError) { }
    @Override public final void onAdClicked(Ad ad) { }
    @Override public final void onLoggingImpression(Ad ad) { }
    @Override public final void onInterstitialDisplayed(Ad ad) { }
}
