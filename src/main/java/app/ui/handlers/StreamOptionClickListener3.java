/*
 * Dialog click handler that plays the stream option chosen by index which from sources. A
 * connected cast session sends that option's URL to castStream. Otherwise player mode 1 opens a
 * bottom dialog of four player choices, and any other mode passes the URL and quality straight to
 * openQuality.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;

import app.listeners.DialogDismissListener;
import app.listeners.PlayerChoiceClickListener;

import helpers.WindowUtils;

import model.Movie;

import streams.StreamInfo;

import streams.StreamOption;

import java.util.ArrayList;

public final class StreamOptionClickListener3 implements DialogInterface.OnClickListener {
   /**
    * owner.outer is the episodes loader, and owner.outer.outer is its host, which supplies the
    * activity and settings.
    */
   public final EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback owner;
    public final Movie movie;
    /**
     * Raw list whose items are cast to StreamOption in onClick; which must be a valid index into
     * it.
     */
    public final ArrayList sources;
    public final StreamInfo tracks;
    /**
     * Passed on to two of the player listeners and to openQuality, alongside each option's own
     * quality.
     */
    public final int quality;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Movie local = movie;
        ArrayList sourcesList = sources;
        StreamInfo info = tracks;
        int quality = this.quality;
        // The session comes from a helper given the host activity and may be null, which is
        // handled the same as not connected.
        CastSession session = android.support.v4.media.c_2.c(owner.outer.outer.activity);
        if (session != null && session.isConnected()) {
            owner.outer.castStream(session, local, ((StreamOption) sourcesList.get(which)).url);
        } else if (owner.outer.outer.settingsStore.getSettings().getPlayerMode() == 1) {
            Dialog dialog1 = new Dialog(owner.outer.outer.activity);
            // Layout params are made from the dialog and the bottom stream layout, then pinned to
            // the bottom with -1 (MATCH_PARENT) for width and height.
            WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.applyWindowParams(dialog1, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = -1;
            lp.height = -1;

            LinearLayout vlc = dialog1.findViewById(R.id.vlc);
            LinearLayout mx = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout easy = dialog1.findViewById(R.id.easyplexPlayer);
            LinearLayout weebCast = dialog1.findViewById(R.id.webCast);
            // Only the first row gets the StreamInfo tracks; the second and fourth get the quality
            // value, and every row gets the list, index and dialog.
            vlc.setOnClickListener(new StreamOptionClickListener2(owner, sourcesList, which, local, info, dialog1));
            mx.setOnClickListener(new DialogHideClickListener(owner, sourcesList, which, local, quality, dialog1, 0));
            weebCast.setOnClickListener(new PlayerChoiceClickListener(owner, sourcesList, which, local, dialog1, 4));
            easy.setOnClickListener(new DownloadClickListener(owner, movie, sources, which, quality, dialog1));
            // Attributes are applied after show; show and setAttributes repeat once the close
            // button has its listener.
            dialog1.show();
            dialog1.getWindow().setAttributes((WindowManager.LayoutParams) lp);
            dialog1.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog1, 8));
            dialog1.show();
            dialog1.getWindow().setAttributes((WindowManager.LayoutParams) lp);
        } else {
            EpisodeAdapter.EpisodesLoader.openQuality(owner.outer, local, ((StreamOption) sourcesList.get(which)).url, ((StreamOption) sourcesList.get(which)).quality, quality);
        }
    }

    public StreamOptionClickListener3(EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback owner, Movie
            movie, ArrayList sources, StreamInfo tracks, int quality) {
        this.owner = owner;
        this.movie = movie;
        this.sources = sources;
        this.tracks = tracks;
        this.quality = quality;
    }
}
