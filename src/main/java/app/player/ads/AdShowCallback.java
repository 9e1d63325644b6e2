/*
 * Full-screen callback for a live TV interstitial that logs when the ad appears and, once it is
 * dismissed, starts the channel held by its owning AdMobPreloadLoader.
 */
package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class AdShowCallback extends FullScreenContentCallback
{
  public final AdMobPreloadLoader owner;

  public @Override void onAdShowedFullScreenContent()
  {
    Logger.tree.log("The ad was shown.", new Object[0]);
  }

  public @Override void onAdDismissedFullScreenContent()
  {
    AdMobPreloadLoader owner = this.owner;
    Logger.tree.log("The ad was dismissed.", new Object[0]);
    // The channel starts only after dismissal, so the ad always comes first.
    LiveTvAdapter.playLiveTv(owner.holder, owner.stream);
  }

  public AdShowCallback(AdMobPreloadLoader owner)
  {
    this.owner = owner;
  }
}
