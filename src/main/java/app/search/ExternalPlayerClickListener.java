/*
 * Opens a chosen stream of a movie in the external player app of package
 * com.mxtech.videoplayer.ad, then dismisses the sheet. The click builds a view intent for the URL
 * of entry which in streams, limited to that package and carrying the movie's title and a header
 * bundle. If no activity takes it, the package's store page opens instead. Only kind 0 is handled.
 */
package app.search;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;


import model.Movie;
import streams.StreamOption;
import ug.AppUtils;

/**
 * The MX Player button of the player sheet for a movie's quality (StreamSelectListener): kind 0 hands quality
 * {@code which} to MX Player with the title, poster and User-Agent header (its store page when it is missing), then
 * dismisses the sheet.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
   public final LibraryPresenter.LibraryHolder.StreamFragmentFetcher tabListener;
   public final ArrayList streams;
   public final int which;
   public final Movie movie;
   public final int index;
   public final Dialog dialog;
   public final int kind;

   public ExternalPlayerClickListener(LibraryPresenter.LibraryHolder.StreamFragmentFetcher tabListener, ArrayList streams,
                                      int which, Movie movie, int index, Dialog dialog, int kind) {
      this.tabListener = tabListener;
      this.streams = streams;
      this.which = which;
      this.movie = movie;
      this.index = index;
      this.dialog = dialog;
      this.kind = kind;
   }

   @Override
   public void onClick(View v) {
      // Any other kind throws, so kind 1 ends in IllegalStateException("kind 1").
      switch (kind) {
         case 0: {
            LibraryPresenter presenter = tabListener.holder.presenter;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(((StreamOption) streams.get(which)).url), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", movie.getTitle());
            Bundle headers = androidx.appcompat.widget.d_2.e(intent, "poster", movie.getPosterPath());
            androidx.lifecycle.q_2.e(presenter.settings, headers, "User-Agent");
            // The same header bundle goes under both the standard Android HTTP headers extra and a
            // plain "headers" key.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            intent.putExtra("secure_uri", true);
            // Without that package installed, startActivity throws ActivityNotFoundException,
            // which is caught to open the store page instead.
            try {
               presenter.context.startActivity(intent);
            } catch (ActivityNotFoundException missing) {
               AppUtils.openStorePage(presenter.context, new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
            }
            // Reached after either branch, so the sheet closes whether the player or the store
            // page opened.
            dialog.dismiss();
            return;
         }
         default:
            throw new IllegalStateException("kind " + kind);
      }
   }
}
