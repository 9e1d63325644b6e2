/*
 * Click handler for one link choice: it hands the presenter's context, the link url, the movie and
 * its stream info to AppUtils.handleLinkAction, then hides the dialog the choice was shown in.
 */
package app.search;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import model.Movie;
import streams.StreamInfo;
import ug.AppUtils;

public final class LinkActionListener implements View.OnClickListener {
   public final Movie stream;
   public final String url;
   public final Dialog dialog;
   public final StreamInfo source;
   public final LibraryPresenter.LibraryHolder tabListener;

   @Override
   public final void onClick(View v) {
      Context context = this.tabListener.presenter.context;
      Movie stream = this.stream;
      StreamInfo source = this.source;
      AppUtils.handleLinkAction(context, this.url, stream, source);
      // Hidden only after the action call returns, so an exception there leaves the dialog
      // showing.
      this.dialog.hide();
   }

   public LinkActionListener(final LibraryPresenter.LibraryHolder tabListener, final String url, final Movie stream, final StreamInfo source, final Dialog dialog) {
      this.tabListener = tabListener;
      this.url = url;
      this.stream = stream;
      this.source = source;
      this.dialog = dialog;
   }
}
