/*
 * Appnext close callback that opens the stored episode at its index through the episode view
 * holder once the ad closes, so the episode starts only after the ad is dismissed.
 */
package app.player.ads;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;

public final class AppnextClosedListener implements OnAdClosed
{
  public final EpisodeAdapter.EpisodeViewHolder holder;
  public final Episode stream;
  public final int index;

  public final Context context;

  public @Override void onAdClosed() {
    holder.openEpisode(stream,index,context);
  }

  /**
   * in is the episode index; the other arguments are stored as given.
   */
  public AppnextClosedListener(int in, Context parentContext, Episode episode, EpisodeAdapter.EpisodeViewHolder holder)
  {
    this.holder = holder;
    this.stream = episode;
    this.index = in;
    this.context = parentContext;
  }

}
