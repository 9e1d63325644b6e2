/*
 * Appodeal interstitial callbacks for a live TV channel: once an interstitial loads it is shown on
 * the player activity, and when it closes the stored channel starts. Failure, expiry and
 * show-failure callbacks are empty, so in those cases the channel is never started from here.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class AppodealInterstitialListener2 implements InterstitialCallbacks
{
  public final LiveTvAdapter holder;
  public final Movie stream;

  public @Override void onInterstitialClosed()
  {
    LiveTvAdapter.playLiveTv(holder, stream);
  }

  public @Override void onInterstitialShown() {}

  public @Override void onInterstitialClicked() {}

  public @Override void onInterstitialShowFailed() {}

  public @Override void onInterstitialLoaded(boolean isPrecache)
  {
    // The adapter's context must be the player activity, or the cast throws ClassCastException.
    Appodeal.show((EasyPlexMainPlayer) holder.context, 3);
  }

  public @Override void onInterstitialFailedToLoad() {}

  public @Override void onInterstitialExpired() {}

  public AppodealInterstitialListener2(LiveTvAdapter holder, Movie stream)
  {
    this.holder = holder;
    this.stream = stream;
  }
}
