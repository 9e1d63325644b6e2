package app.search;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import model.Movie;
import streams.StreamInfo;
import streams.StreamOption;
import ug.AppUtils;

/**
 * The VLC button of the player sheet for a movie's quality (StreamSelectListener): opens quality {@code which} in
 * VLC with the video's headers, then dismisses the sheet.
 */
public final class StreamPlayerClickListener implements View.OnClickListener {
   public final LibraryPresenter.LibraryHolder.StreamFragmentFetcher tabListener;
   public final ArrayList streams;
   public final int which;
   public final Movie movie;
   public final StreamInfo stream;
   public final Dialog dialog;

   public StreamPlayerClickListener(LibraryPresenter.LibraryHolder.StreamFragmentFetcher tabListener, ArrayList streams,
                                    int which, Movie movie, StreamInfo stream, Dialog dialog) {
      this.tabListener = tabListener;
      this.streams = streams;
      this.which = which;
      this.movie = movie;
      this.stream = stream;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      AppUtils.openWithVlc(tabListener.holder.presenter.context, ((StreamOption) streams.get(which)).url, movie, stream);
      dialog.dismiss();
   }
}
