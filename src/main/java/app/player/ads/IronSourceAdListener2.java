/*
 * IronSource LevelPlay interstitial listener for a live TV row. When an interstitial is ready, it
 * is shown with the configured interstitial id. When it closes, the stored live TV item plays
 * through its adapter. Other events do nothing.
 */
package app.player.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSourceAdListener2 implements LevelPlayInterstitialListener {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final model.Movie item;

    public IronSourceAdListener2(LiveTvAdapter.LiveTvViewHolder liveTvViewHolder, model.Movie movie) {
        this.holder = liveTvViewHolder;
        this.item = movie;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        LiveTvAdapter.LiveTvViewHolder liveTvViewHolder = this.holder;
        LiveTvAdapter.playLiveTv(liveTvViewHolder.this$0, this.item);
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The interstitial id is read from the owning adapter's settings each time an ad becomes
        // ready, rather than stored here.
        IronSource.showInterstitial(this.holder.this$0.settings.getConfig().getIronSourceInterstitialId());
    }
}
