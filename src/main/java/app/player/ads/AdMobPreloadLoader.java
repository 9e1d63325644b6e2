/*
 * Load callback for an AdMob interstitial on a live TV channel: it shows the ad on the player
 * activity once loaded and attaches an AdShowCallback to start the channel when the ad closes; a
 * failed load does nothing.
 */
package app.player.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class AdMobPreloadLoader extends InterstitialAdLoadCallback
{
  public final LiveTvAdapter holder;
  public final Movie stream;

  public @Override void onAdFailedToLoad(LoadAdError error)
  {
  }

  public @Override void onAdLoaded(InterstitialAd interstitialAd)
  {
    LiveTvAdapter liveTvAdapter = this.holder;
    // The adapter's context must be the player activity, or the cast throws ClassCastException.
    interstitialAd.show((EasyPlexMainPlayer) liveTvAdapter.context);
    interstitialAd.setFullScreenContentCallback(new AdShowCallback(this));
  }

  public AdMobPreloadLoader(LiveTvAdapter liveTvAdapter, Movie movie)
  {
    this.holder = liveTvAdapter;
    this.stream = movie;
  }
}
