package app.search;

import android.app.Dialog;
import android.view.View;

import episodes.MediaLink;
import model.Movie;
import ug.AppUtils;

/**
 * The VLC button of the player sheet for a link of the title's first episode (OptionDialogListener): kind 1 opens
 * link {@code which} in VLC, then hides the sheet.
 */
public final class ServerClickListener implements View.OnClickListener {
   public final LibraryPresenter.LibraryHolder holder;
   public final Movie movie;
   public final int which;
   public final Dialog dialog;
   public final int kind;

   public ServerClickListener(LibraryPresenter.LibraryHolder holder, Movie movie, int which, Dialog dialog, int kind) {
      this.holder = holder;
      this.movie = movie;
      this.which = which;
      this.dialog = dialog;
      this.kind = kind;
   }

   @Override
   public void onClick(View v) {
      switch (kind) {
         case 1: {
            MediaLink link = (MediaLink) movie.getCategories().get(0).getEpisodes().get(0).getLinks().get(which);
            AppUtils.openWithVlc(holder.presenter.context, link.getUrl(), movie, link);
            dialog.hide();
            return;
         }
         default:
            throw new IllegalStateException("kind " + kind);
      }
   }
}
