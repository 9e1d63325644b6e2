/*
 * Unity Ads load listener for a movie: once the interstitial loads it is shown on the player
 * activity under the placement from settings, and the movie plays when the show reports
 * completion. Load failures, show failures, starts and clicks are ignored, so playback begins only
 * through completion.
 */
package app.player.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

public final class UnityLoadListener2 implements IUnityAdsLoadListener
{
  public final MoviesAdapter holder;
  public final Movie stream;

  public @Override
  void onUnityAdsFailedToLoad(String placementId,UnityAds.UnityAdsLoadError error,String message)
  {
  }

  public @Override
  void onUnityAdsAdLoaded(String placementId)
  {
    MoviesAdapter moviesAdapter = this.holder;
    // The anonymous show listener reads the outer holder and stream, so each load plays the movie
    // it was built for.
    UnityAds.show((EasyPlexMainPlayer) moviesAdapter.context, moviesAdapter.settingsManager.getSettings().getUnityInterstitialPlacement(), new IUnityAdsShowListener() {
      @Override
      public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        //show failed
      }

      @Override
      public void onUnityAdsShowStart(String placementId) {
        //show started
      }

      @Override
      public void onUnityAdsShowClick(String placementId) {
        //show clicked
      }

      @Override
      public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so the movie plays whether the ad was skipped or
        // watched to the end.
        MoviesAdapter.playMovie(holder, stream);
      }
    });
  }


  public UnityLoadListener2(MoviesAdapter moviesAdapter, Movie movie)
  {
    this.holder = moviesAdapter;
    this.stream = movie;
  }

}
