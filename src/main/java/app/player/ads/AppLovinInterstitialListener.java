/*
 * AppLovin MAX interstitial listener that acts only when the ad is hidden: it plays the stored
 * episode at its index with the stored context, then loads the outer object's MAX interstitial
 * again. Every other event is ignored, so a failed load or display never starts the episode.
 */
package app.player.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import episodes.Episode;

public final class AppLovinInterstitialListener implements MaxAdListener
{
  public final AuthState.EpisodePlayer holder;
  public final Episode stream;
  public final int index;

  public final Context context;

  public @Override void onAdLoaded(MaxAd maxAd) {

  }

  public @Override void onAdDisplayed(MaxAd maxAd) {

  }

  public @Override void onAdHidden(MaxAd ad) {
    AuthState.EpisodePlayer episodePlayer = holder;
    episodePlayer.playEpisode(stream,index,context);
    // Loading again right after playback starts readies the shared interstitial for the next
    // episode request.
    episodePlayer.this$0.maxInterstitialAd.loadAd();
  }

  public @Override void onAdClicked(MaxAd maxAd) {

  }

  public @Override void onAdLoadFailed(String adUnitId,MaxError error) {

  }

  public @Override void onAdDisplayFailed(MaxAd maxAd,MaxError error) {

  }


  /**
   * Argument order differs from field order: in is the index and parentContext the context.
   */
  public AppLovinInterstitialListener(int in, Context parentContext, Episode episode, AuthState.EpisodePlayer holder)
  {
    this.holder = holder;
    this.stream = episode;
    this.index = in;
    this.context = parentContext;
  }

}
