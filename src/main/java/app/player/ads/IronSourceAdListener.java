/*
 * LevelPlay interstitial listener for a movie: when an ad is ready it is shown under the
 * interstitial placement from the adapter's settings, and when it closes the stored movie plays.
 * Load and show failures are ignored, so playback starts only through a close.
 */
package app.player.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import model.Movie;

public final class IronSourceAdListener implements LevelPlayInterstitialListener
{
  public final MoviesAdapter holder;
  public final Movie stream;

  public @Override void onAdReady(AdInfo adInfo)
  {
    // The placement is read when the ad becomes ready, so it reflects the settings at that moment.
    String instanceId = holder.settingsManager.getSettings().getIronsourceInterstitialPlacement();
    IronSource.showInterstitial(instanceId);
  }

  public @Override void onAdLoadFailed(IronSourceError error) {}

  public @Override void onAdOpened(AdInfo adInfo) {}

  public @Override void onAdShowSucceeded(AdInfo adInfo) {}

  public @Override void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}

  public @Override void onAdClicked(AdInfo adInfo) {}

  public @Override void onAdClosed(AdInfo adInfo)
  {
    MoviesAdapter.playMovie(holder, stream);
  }

  public IronSourceAdListener(MoviesAdapter moviesAdapter, Movie movie)
  {
    this.holder = moviesAdapter;
    this.stream = movie;
  }

}
