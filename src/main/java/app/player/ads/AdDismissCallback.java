/*
 * Full-screen callback for an AdMob interstitial that logs when the ad appears and, once the user
 * dismisses it, plays the movie held by its owning loader.
 */
package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class AdDismissCallback extends FullScreenContentCallback
{
  public final AdMobInterstitialLoader owner;

  public @Override void onAdShowedFullScreenContent()
  {
    Logger.tree.log("The ad was shown.", new Object[0]);
  }

  public @Override void onAdDismissedFullScreenContent()
  {
    AdMobInterstitialLoader owner = this.owner;
    Logger.tree.log("The ad was dismissed.", new Object[0]);
    // Playback waits for dismissal, so the ad runs before the movie starts.
    MoviesAdapter.playMovie(owner.holder, owner.stream);
  }

  public AdDismissCallback(AdMobInterstitialLoader owner)
  {
    this.owner = owner;
  }
}
