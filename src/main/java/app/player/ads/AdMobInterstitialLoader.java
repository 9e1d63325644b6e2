/*
 * Load callback for an AdMob interstitial that shows the ad on the player activity as soon as it
 * loads and attaches an AdDismissCallback to play the stored movie when the ad closes; a failed
 * load does nothing.
 */
package app.player.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class AdMobInterstitialLoader extends InterstitialAdLoadCallback
{
  public final MoviesAdapter holder;
  public final Movie stream;

  public @Override void onAdFailedToLoad(LoadAdError error)
  {
  }

  public @Override void onAdLoaded(InterstitialAd interstitialAd)
  {
    MoviesAdapter moviesAdapter = this.holder;
    // The adapter's context is cast to the player activity, so any other context type throws
    // ClassCastException.
    interstitialAd.show((EasyPlexMainPlayer) moviesAdapter.context);
    interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
  }

  public AdMobInterstitialLoader(MoviesAdapter moviesAdapter, Movie movie)
  {
    this.holder = moviesAdapter;
    this.stream = movie;
  }
}
