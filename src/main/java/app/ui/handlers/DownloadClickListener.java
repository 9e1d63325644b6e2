/*
 * Handles a tap on a stream row. It takes the link and label of the StreamOption at index, passes
 * them with the movie and position to EpisodesLoader.playStream on the holder's loader, and then
 * hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import model.Movie;
import streams.StreamOption;

import java.util.ArrayList;

public final class DownloadClickListener implements View.OnClickListener {
   public final EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback holder;
   public final Movie movie;
   public final ArrayList items;
   public final Dialog dialog;
   public final int index;
   public final int position;


   public DownloadClickListener(EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback holder, Movie movie, ArrayList items, int index, int position, Dialog dialog) {
      this.holder = holder;
      this.movie = movie;
      this.items = items;
      this.index = index;
      this.position = position;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ArrayList items = this.items;
      int index = this.index;
      // The option is chosen by index, not position; position is only forwarded to playStream.
      String link = ((StreamOption) items.get(index)).link;
      String label = ((StreamOption) items.get(index)).label;

      EpisodeAdapter.EpisodesLoader.playStream(this.holder.outer, this.movie, link, label, this.position);
      // hide() only takes the dialog off screen without dismissing it, so the same Dialog object
      // can be shown again later.
      this.dialog.hide();
   }
}
