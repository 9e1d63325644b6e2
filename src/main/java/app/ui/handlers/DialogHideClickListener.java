/*
 * Handles a tap on one quality row of a stream dialog. It reads the link of the StreamOption at
 * position in items, starts playback with the movie and the owning list's PlayerSettings, and then
 * dismisses the dialog. The holder is cast to a different callback class depending on kind, so
 * kind must match the holder's real class or onClick throws ClassCastException.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.search.LibraryPresenter;
import model.Movie;
import settings.PlayerSettings;
import filelink.api.QualityFetcher;
import streams.StreamOption;
import streams.StreamInfo;
import ug.AppUtils;

import java.util.ArrayList;

public final class DialogHideClickListener implements View.OnClickListener {
   /**
    * This is an EpisodeSelectCallback when kind is 0 and a StreamFragmentFetcher for any other
    * kind; its outer reference supplies the context and settings.
    */
   public final QualityFetcher.QualityListener holder;
   /**
    * Holds StreamOption entries; position picks the one whose link is played.
    */
   public final ArrayList items;
   public final int position;
   public final Movie movie;
   /**
    * This indexes movie.getStreamInfos(), which is read in both branches, so it must be in range
    * or the click throws IndexOutOfBoundsException.
    */
   public final int index;
   public final Dialog dialog;
   public final int kind;


   public DialogHideClickListener(QualityFetcher.QualityListener holder, ArrayList items, int position, Movie movie, int index, Dialog dialog, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.items = items;
      this.position = position;
      this.movie = movie;
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 comes from the episode list and plays the link directly. Every other kind comes
      // from the library and opens it in the player. Both then dismiss the dialog.
      switch (this.kind) {
      case 0: {
         EpisodeAdapter.EpisodesLoader loader = ((EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback) this.holder).outer;
         Context context = loader.outer.context;
         // A position outside items throws IndexOutOfBoundsException before any playback starts.
         String link = ((StreamOption) this.items.get(this.position)).link;
         PlayerSettings settings = loader.outer.settings;
         StreamInfo streamInfo = (StreamInfo) this.movie.getStreamInfos().get(this.index);
         // The context and settings both come from the episode adapter that owns the loader.
         AppUtils.playLinkDirect(context, link, this.movie, settings);
         // The dismiss runs after the play call, so an exception thrown while starting playback
         // leaves the dialog on screen.
         this.dialog.dismiss();
         return;
      }
      default: {
         LibraryPresenter.LibraryHolder libraryHolder = ((LibraryPresenter.LibraryHolder.StreamFragmentFetcher) this.holder).outer;
         Context context = libraryHolder.outer.context;
         String link = ((StreamOption) this.items.get(this.position)).link;
         PlayerSettings settings = libraryHolder.outer.settings;
         StreamInfo streamInfo = (StreamInfo) this.movie.getStreamInfos().get(this.index);
         // The library branch opens the link in the app's player instead of playing it directly.
         AppUtils.playLinkInPlayer(context, link, this.movie, settings);
         this.dialog.dismiss();
         return;
      }
      }
   }
}
