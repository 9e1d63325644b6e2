package app.player.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The player's episode row: shows the Audience Network interstitial when it loads and plays the episode when it is
 * dismissed (as {@link FacebookAdListener} does for the ad-gated list).
 */
public final class FacebookRewardCallback implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final InterstitialAd interstitialAd;
    public final episodes.Episode episode;
    public final int position;
    public final Context context;

    public FacebookRewardCallback(EpisodeAdapter.EpisodeViewHolder holder, InterstitialAd interstitialAd, episodes.Episode episode, int position, Context context) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        holder.playEpisode(episode, position, context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
