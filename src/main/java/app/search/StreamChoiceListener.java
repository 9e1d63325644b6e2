package app.search;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import model.Movie;
import streams.StreamOption;
import streams.StreamInfo;

/**
 * Plays one stream picked from the player chooser, then dismisses the chooser dialog.
 */
public final class StreamChoiceListener implements View.OnClickListener {
   public final Dialog dialog;
   public final LibraryPresenter.LibraryHolder.StreamFragmentFetcher tabListener;
   public final int index;
   public final int position;
   public final ArrayList streams;
   public final Movie streamUrl;

   @Override
   public final void onClick(View v) {
      // position indexes the quality options and index the movie's own stream list; either out of
      // range throws before the dialog is dismissed.
      this.tabListener.holder.playStream(this.streamUrl, ((StreamOption)this.streams.get(this.position)).url, ((StreamInfo)this.streamUrl.getStreams().get(this.index)).getLink());
      this.dialog.dismiss();
   }

   public StreamChoiceListener(final LibraryPresenter.LibraryHolder.StreamFragmentFetcher tabListener, final Movie streamUrl, final ArrayList streams, final int position, final int index, final Dialog dialog) {
      this.tabListener = tabListener;
      this.streamUrl = streamUrl;
      this.streams = streams;
      this.position = position;
      this.index = index;
      this.dialog = dialog;
   }
}
