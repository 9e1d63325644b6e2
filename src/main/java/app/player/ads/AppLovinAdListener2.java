/*
 * Listens to an AppLovin MAX interstitial shown before a live TV item plays. Only the hidden event
 * acts: it starts playback and loads the next ad. Load, display, click and failure events do
 * nothing.
 */
package app.player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class AppLovinAdListener2 implements MaxAdListener {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final model.Movie item;

    public AppLovinAdListener2(LiveTvAdapter.LiveTvViewHolder liveTvViewHolder, model.Movie movie) {
        this.holder = liveTvViewHolder;
        this.item = movie;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        LiveTvAdapter.LiveTvViewHolder liveTvViewHolder = this.holder;
        LiveTvAdapter.playLiveTv(liveTvViewHolder.this$0, this.item);
        // Reloads the adapter's interstitial right after it is hidden, reading it through the
        // holder's outer adapter rather than storing it here.
        liveTvViewHolder.this$0.maxInterstitial.loadAd();
    }
}
