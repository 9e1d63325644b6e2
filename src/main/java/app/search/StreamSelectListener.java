/*
 * Handles a pick in the stream quality list, where which indexes the quality options. An active
 * cast session casts the chosen option's url. Player mode 1 opens a bottom sheet of four player
 * buttons, each given the same options, index and movie. Otherwise the option url plays directly
 * together with the link of the movie's stream at index.
 */
package app.search;

import helpers.WindowUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.selsania.R;

import app.ui.handlers.DialogHideClickListener;
import app.listeners.DismissDialogOnClickListener;
import model.Movie;
import streams.StreamOption;
import streams.StreamInfo;

import java.util.ArrayList;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
   public final Movie adapter;
   public final int index;
   public final LibraryPresenter.LibraryHolder.StreamFragmentFetcher tabListener;
   public final ArrayList streams;
   public final StreamInfo stream;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The holder, reached through the fetcher, supplies the presenter's context and settings for
      // every branch.
      LibraryPresenter.LibraryHolder holder = this.tabListener.holder;
      Session session = android.support.v4.media.c_2.c(holder.presenter.context);
      // Casting takes priority over the player mode setting.
      if (session != null && session.isConnected()) {
         holder.castToSession(this.adapter, ((StreamOption)this.streams.get(which)).url);
      } else if (holder.presenter.settings.getConfig().getPlayerMode() == 1) {
         Dialog dialog1 = new Dialog(holder.presenter.context);
         WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.b(0,
               com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1, R.layout.dialog_bottom_stream, false));
         WindowUtils.copyAttributes(dialog1, lp);
         // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet covers the window from the
         // bottom.
         lp.gravity = 80;
         lp.width = -1;
         lp.height = -1;
         LinearLayout vlcPlayer = (LinearLayout)dialog1.findViewById(R.id.vlc);
         LinearLayout mxPlayer = (LinearLayout)dialog1.findViewById(R.id.mxPlayer);
         LinearLayout easyplexPlayer = (LinearLayout)dialog1.findViewById(R.id.easyplexPlayer);
         LinearLayout webCast = (LinearLayout)dialog1.findViewById(R.id.webCast);
         // The VLC row gets the StreamInfo itself, while the other three get the stream index, so
         // each listener resolves the link its own way.
         vlcPlayer.setOnClickListener(new StreamPlayerClickListener(tabListener, streams, which, adapter, stream, dialog1));
         mxPlayer.setOnClickListener(new ExternalPlayerClickListener(tabListener, streams, which, adapter, index, dialog1, 0));
         webCast.setOnClickListener(new DialogHideClickListener(tabListener, streams, which, adapter, index, dialog1, 1));
         easyplexPlayer.setOnClickListener(new StreamChoiceListener(tabListener, adapter, streams, which, index, dialog1));
         dialog1.show();
         dialog1.getWindow().setAttributes(lp);
         dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog1, 11));
         dialog1.show();
         dialog1.getWindow().setAttributes(lp);
      } else if (session != null && session.isConnected()) {
         holder.castToSession(this.adapter, ((StreamOption)this.streams.get(which)).url);
      } else {
         // index must be valid for the movie's stream list, or this throws before anything plays.
         holder.playStream(this.adapter, ((StreamOption)this.streams.get(which)).url, ((StreamInfo)this.adapter.getStreams().get(this.index)).getLink());
      }

   }

   public StreamSelectListener(final LibraryPresenter.LibraryHolder.StreamFragmentFetcher tabListener, final Movie adapter, final ArrayList streams, final StreamInfo stream, final int index) {
      this.tabListener = tabListener;
      this.adapter = adapter;
      this.streams = streams;
      this.stream = stream;
      this.index = index;
   }
}
