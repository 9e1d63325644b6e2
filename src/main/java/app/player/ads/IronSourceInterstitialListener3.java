/*
 * LevelPlay interstitial listener for one episode row. It shows the ad as soon as it is ready,
 * using the placement from the adapter's settings, and starts the captured episode when the ad
 * closes. The load-failure and show-failure handlers have empty bodies, so on those paths this
 * listener never starts playback.
 */
package app.player.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Episode;

public final class IronSourceInterstitialListener3 implements LevelPlayInterstitialListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode movie;
    public final int index;
    public final Context context;

    public IronSourceInterstitialListener3(int index, Context context, Episode movie, EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onAdReady(AdInfo info) {
        // Showing from onAdReady makes the ad appear right after loading succeeds, with no
        // separate show call from the row.
        IronSource.showInterstitial(this.owner.outer().settingsProvider.getSettings().getIronsourcePlacement());
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public final void onAdOpened(AdInfo info) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo info) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo info) {
    }

    @Override
    public final void onAdClicked(AdInfo info) {
    }

    @Override
    public final void onAdClosed(AdInfo info) {
        // The index and context captured at construction are used here, after the ad screen has
        // gone.
        this.owner.playEpisode(this.movie, this.index, this.context);
    }

    ////////////////////////// NOTES //////////////////////////
    // That's episode adapter iron source ads.
}
