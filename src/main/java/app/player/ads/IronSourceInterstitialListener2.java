/*
 * LevelPlay interstitial listener for an episode: readiness shows the ad under the placement from
 * the outer object's settings, and closing it plays the stored episode at its index with the
 * stored context. Failures and other events are ignored, leaving the episode unplayed if no ad
 * closes.
 */
package app.player.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSourceInterstitialListener2 implements LevelPlayInterstitialListener
{
  public final AuthState.EpisodePlayer holder;
  public final episodes.Episode stream;
  public final int index;

  public final Context context;

  public @Override void onAdReady(AdInfo adInfo)
  {
    // Settings are reached through the episode player's enclosing object and read at the time the
    // ad becomes ready.
    String instanceId = holder.this$0.settingsManager.getSettings().getIronsourceInterstitialPlacement();
    IronSource.showInterstitial(instanceId);
  }

  public @Override void onAdLoadFailed(IronSourceError error) {}

  public @Override void onAdOpened(AdInfo adInfo) {}

  public @Override void onAdShowSucceeded(AdInfo adInfo) {}

  public @Override void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}

  public @Override void onAdClicked(AdInfo adInfo) {}

  public @Override void onAdClosed(AdInfo adInfo)
  {
    // Index and context pass through unchanged from construction.
    holder.playEpisode(stream, index, context);
  }

  public IronSourceInterstitialListener2(int in, Context parentContext, episodes.Episode episode, AuthState.EpisodePlayer holder)
  {
    this.holder = holder;
    this.stream = episode;
    this.index = in;
    this.context = parentContext;
  }
}
