/*
 * Reacts to a pick in a list of stream sources, where which indexes the chosen StreamOption in
 * sources. A connected CastSession sends the chosen URL to the cast popup. Otherwise, when
 * enablePlayerChooser is 1, a bottom sheet offers four players, each wired with the sources, the
 * index, the episode and that sheet; in any other case the URL opens in the internal player. The
 * view holder comes from parentHolder.this$1, and its outer adapter supplies the activity and
 * appConfig.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;
import episodes.Episode;
import episodes.MediaLink;
import helpers.WindowUtils;
import streams.StreamOption;

import java.util.ArrayList;

public final class CastTargetDialogListener implements DialogInterface.OnClickListener {
    /**
     * Reaches the view holder through this$1, and is itself passed to the mxPlayer, webCast and
     * easyplexPlayer listeners.
     */
    public final EpisodeAdapter.EpisodeViewHolder.ItemHolderCallback parentHolder;

    public final Episode item;

    public final ArrayList<StreamOption> sources;

    public final int position;

    public CastTargetDialogListener(
            EpisodeAdapter.EpisodeViewHolder.ItemHolderCallback parentHolder,
            Episode item,
            ArrayList<StreamOption> sources,
            int position
    ) {
        this.parentHolder = parentHolder;
        this.item         = item;
        this.sources      = sources;
        this.position     = position;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
        var cb = parentHolder;
        var holder = cb.this$1;
        var outer = holder.outer;

        CastSession castSession = android.support.v4.media.c_2.c(outer.activity);

        // A connected session wins over the player chooser setting.
        if (castSession != null && castSession.isConnected()) {
            holder.showCastPopup(item, castSession, sources.get(which).url);
        } else if (outer.appConfig.getSettings().getEnablePlayerChooser() == 1) {
            Dialog bottomDialog = new Dialog(outer.activity);
            var paramsWindow = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.copyWindowAttributes(bottomDialog, paramsWindow);
            // Gravity 80 is BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
            // bottom.
            paramsWindow.gravity = 80;
            paramsWindow.width = -1;
            paramsWindow.height = -1;
            LinearLayout vlc = (LinearLayout) bottomDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) bottomDialog.findViewById(R.id.mxPlayer);
            LinearLayout webCast = (LinearLayout) bottomDialog.findViewById(R.id.webCast);
            LinearLayout easyplexPlayer = (LinearLayout) bottomDialog.findViewById(R.id.easyplexPlayer);
            vlc.setOnClickListener(new PlayerChoiceClickListener(holder.new StreamQualityCallback(), sources, which, item, bottomDialog, 1));
            mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(cb, sources, which, item, bottomDialog, 1));
            webCast.setOnClickListener(new DialogOptionClickListener(cb, sources, which, item, bottomDialog, 0));
            easyplexPlayer.setOnClickListener(new EpisodeOptionClickListener(cb, item, position, sources, which, bottomDialog));
            bottomDialog.show();
            bottomDialog.getWindow().setAttributes(paramsWindow);
            android.support.v4.media.session.e_2.i(bottomDialog, 1, bottomDialog.findViewById(R.id.bt_close), paramsWindow);

        } else {
            // Uses the episode's first video as the MediaLink, so getVideos() must be non-empty,
            // while the URL still comes from the chosen source.
            String streamUrl = sources.get(which).url;
            holder.openInternalPlayer(position, item, (MediaLink) item.getVideos().get(0), streamUrl);
        }
	}
}
