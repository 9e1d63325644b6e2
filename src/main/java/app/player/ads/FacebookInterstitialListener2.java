/*
 * Audience Network interstitial listener for a live TV channel that shows the held ad as soon as
 * it loads and plays the stored channel once the user dismisses it. Errors are swallowed, so a
 * failed load never starts playback.
 */
package app.player.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import model.Movie;

public final class FacebookInterstitialListener2 implements InterstitialAdListener
{
  public final LiveTvAdapter holder;
  public final InterstitialAd ad;
  public final Movie stream;

  public @Override void onAdClicked(Ad ad)
  {

  }

  public @Override void onLoggingImpression(Ad ad)
  {

  }

  public @Override void onInterstitialDisplayed(Ad ad)
  {

  }

  public @Override void onError(Ad ad, AdError adError)
  {

  }

  public @Override void onAdLoaded(Ad ad)
  {
    // Shows the held ad rather than the callback argument, so this listener belongs on that same
    // ad.
    this.ad.show();;
  }

  public FacebookInterstitialListener2(LiveTvAdapter holder, InterstitialAd ad, Movie stream)
  {
    this.holder = holder;
    this.ad = ad;
    this.stream = stream;
  }

  public @Override void onInterstitialDismissed(Ad ad)
  {
    LiveTvAdapter.playLiveTv(holder, stream);
  }

}
