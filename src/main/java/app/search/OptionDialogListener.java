/*
 * Handles a choice in a list dialog, with two unrelated behaviours picked by the type passed to
 * the constructor. Type 0 treats which as an index into the links of the movie's first episode in
 * its first category. It routes that link to an embed screen, a quality fetcher, a cast session, a
 * player chooser sheet or an external player. Any other type treats which as an index into a list
 * of subtitle languages, saves the chosen one as the default and refreshes the settings label.
 */
package app.search;

import helpers.EpisodeIds;
import helpers.WindowUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.selsania.R;
import com.selsania.ui.player.activities.EmbedActivity;
import com.selsania.ui.settings.SettingsActivity;

import app.listeners.ButtonClickListener;
import app.listeners.DialogDismissClickListener;
import app.ui.handlers.AdWatchClickListener;
import categories.Category;
import episodes.Episode;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import model.Movie;
import ug.AppConfig;

import java.util.List;

public final class OptionDialogListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Object owner;
   public final Object data;

   @Override
   public final void onClick(DialogInterface di, int which) {
      int type = this.type;
      Object data = this.data;
      Object owner = this.owner;
      switch(type) {
      case 0: {
         LibraryPresenter.LibraryHolder holder = (LibraryPresenter.LibraryHolder)owner;
         Movie movie = (Movie)data;
         // Every branch re-reads the same link, categories[0].episodes[0].links[which]; an empty
         // category or episode list throws here.
         int playerType = ((MediaLink)((Episode)((Category)movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getPlayerType();
         LibraryPresenter presenter = holder.presenter;
         // Player type 1 takes precedence over host type: such links open in EmbedActivity with
         // the url under the extra "link".
         if (playerType == 1) {
            Intent intent = new Intent(presenter.context, EmbedActivity.class);
            intent.putExtra("link", ((MediaLink)((Episode)((Category)movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getUrl());
            presenter.context.startActivity(intent);
         } else if (((MediaLink)((Episode)((Category)movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getHostType() == 1) {
            // A new fetcher is made for each choice. sessionToken and userAgent below are static
            // on QualityFetcher, so they are set before fetch and are shared by every fetcher.
            presenter.qualityFetcher = new QualityFetcher(presenter.context);
            if (presenter.settings.getConfig().getFileLinkKey() != null && !android.support.v4.media.a_2.p(presenter.settings)) {
               QualityFetcher fetcher = presenter.qualityFetcher;
               // The token is refreshed only when a file link key is configured and the a_2.p
               // check fails; otherwise the previous static value stays.
               QualityFetcher.sessionToken = EpisodeIds.getKey(presenter.settings, fetcher);
            }

            String userAgent = AppConfig.userAgent;
            QualityFetcher.userAgent = userAgent;
            QualityFetcher fetcher = presenter.qualityFetcher;
            // The listener is attached before fetch so that results reach PlaybackQualityListener
            // for this holder and movie.
            fetcher.listener = new LibraryPresenter.LibraryHolder.PlaybackQualityListener(holder, movie);
            fetcher.fetch(((MediaLink)((Episode)((Category)movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getUrl());
         } else {
            Session session = android.support.v4.media.c_2.c(presenter.context);
            // An active cast session takes priority over the player mode setting.
            if (session != null && session.isConnected()) {
               holder.castStream(movie, ((MediaLink)((Episode)((Category)movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getUrl());
            } else if (presenter.settings.getConfig().getPlayerMode() == 1) {
               Dialog stream = new Dialog(presenter.context);
               WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.b(0,
                     com.appodeal.ads.modules.common.internal.log.a_2.f(stream, 1, R.layout.dialog_bottom_stream, false));
               WindowUtils.copyAttributes(stream, lp);
               // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from
               // the bottom.
               lp.gravity = 80;
               lp.width = -1;
               lp.height = -1;
               LinearLayout vlcPlayer = (LinearLayout)stream.findViewById(R.id.vlc);
               LinearLayout mxPlayer = (LinearLayout)stream.findViewById(R.id.mxPlayer);
               LinearLayout easyplexPlayer = (LinearLayout)stream.findViewById(R.id.easyplexPlayer);
               LinearLayout webCast = (LinearLayout)stream.findViewById(R.id.webCast);
               // Each option gets the holder, the movie, the link index and this sheet, so the
               // chosen player can play the same link and close the sheet.
               vlcPlayer.setOnClickListener(new ServerClickListener(holder, movie, which, stream, 1));
               mxPlayer.setOnClickListener(new AdWatchClickListener(holder, movie, which, stream, 2));
               webCast.setOnClickListener(new ButtonClickListener(holder, movie, which, stream, 1));
               easyplexPlayer.setOnClickListener(new WebCastClickListener(holder, movie, which, stream, 1));
               stream.show();
               stream.getWindow().setAttributes(lp);
               stream.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(stream, 15));
               stream.show();
               stream.getWindow().setAttributes(lp);
            } else {
               holder.openExternalPlayer(movie, ((MediaLink)((Episode)((Category)movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getUrl(), movie.getTitle());
            }
         }
         return;
      }
      default: {
         com.selsania.ui.settings.SubtitleLanguageObserver observer = (com.selsania.ui.settings.SubtitleLanguageObserver) owner;
         List languages = (List)data;
         SettingsActivity activity = observer.activity;
         // apply writes asynchronously, but the in-memory preferences update at once, so the reads
         // below already see the new value; English is only the fallback when the key is absent.
         activity.prefsEditor.putString("subs_default_lang", String.valueOf(languages.get(which))).apply();
         activity.prefs.getString("subs_default_lang", "English");
         activity.binding.currentLanguage.setText(String.format(activity.getString(R.string.current_default_lang2),
               activity.prefs.getString("subs_default_lang", "English")));
         // Closes the language list once the label shows the new default.
         di.dismiss();
         return;
      }
      }
   }

   public OptionDialogListener(int type, Object owner, Object data) {
      this.type = type;
      this.owner = owner;
      this.data = data;
   }
}
