/*
 * Vungle play callback for an episode that plays the stored episode at its index with the stored
 * context when the three-argument onAdEnd fires. The single-argument onAdEnd, errors and every
 * other event are empty, so an error during play leaves the episode unplayed.
 */
package app.player.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayListener2 implements PlayAdCallback
{
  public final AuthState.EpisodePlayer holder;
  public final episodes.Episode stream;
  public final int index;

  public final Context context;


  public @Override void onAdEnd(String placementId) {

  }

  public @Override void onError(String placementId, VungleException throwable) {

  }

  public @Override void creativeId(String creativeId){

  }

  public @Override void onAdStart(String placementId){

  }

  /**
   * Playback runs whether or not the ad completed or its call to action was clicked.
   */
  public @Override void onAdEnd(String placementId,boolean completed,boolean isCTAClicked){
    holder.playEpisode(stream,index,context);
  }

  public @Override void onAdClick(String placementId){

  }

  public @Override void onAdLeftApplication(String placementId){

  }

  public @Override void onAdRewarded(String placementId){

  }

  public @Override void onAdViewed(String placementId){

  }


  /**
   * in is the episode index; the other arguments are stored as given.
   */
  public VunglePlayListener2(int in, Context context, episodes.Episode episode, AuthState.EpisodePlayer holder)
  {
    this.holder = holder;
    this.stream = episode;
    this.index = in;
    this.context = context;
  }

}
