/*
 * Handles a tap in a source list, where which is the index into sources and each entry is a
 * StreamOption. When the player chooser setting is 1, it opens a full-width bottom dialog with
 * four player options from dialog_bottom_stream. Each option is handed the same host, sources,
 * index, media and dialog. Otherwise it streams the chosen source's URL straight away.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selsania.R;

import media.MediaItem2;

import java.util.ArrayList;

import app.listeners.DismissClickListener3;
import listeners.EasyPlexPlayerClickListener;
import app.listeners.PlayerChoiceClickListener;
import listeners.VlcPlayerClickListener;

import streams.StreamOption;

import helpers.WindowUtils;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {

    public final MediaItem2 media;
    public final QualitySelectionCallback2 host;
    public final ArrayList sources;

    public QualityDialogClickListener(QualitySelectionCallback2 host, ArrayList sources, MediaItem2 media) {
        this.host = host;
        this.sources = sources;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (host.owner.outer.adConfig.getSettings().getPlayerChooser()==1){
            Dialog alertDialog = new Dialog(host.owner.outer.context);
            WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(alertDialog, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.copyAttributes(alertDialog,lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The four option views and the close button must exist in the layout. Otherwise
            // findViewById returns null and setOnClickListener throws.
            LinearLayout vlc = alertDialog.findViewById(R.id.vlc);
            LinearLayout mx = alertDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = alertDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = alertDialog.findViewById(R.id.webCast);
            webCast.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(host, sources, which, media, alertDialog, 3));
            easyplex.setOnClickListener(new EasyPlexPlayerClickListener(host, media, sources, which, alertDialog, 2));

            mx.setOnClickListener(new PlayerChoiceClickListener(host, sources, which, media, alertDialog, 3));

            vlc.setOnClickListener(new VlcPlayerClickListener(host, sources, which, media, alertDialog, 2));

            alertDialog.show();
            // Changes to lp take effect only through setAttributes, so the gravity and size set
            // above alter nothing until this call.
            alertDialog.getWindow().setAttributes(lp);

            View closeButton = alertDialog.findViewById(R.id.bt_close);
            closeButton.setOnClickListener(new DismissClickListener3(alertDialog, 6));
            alertDialog.show();
            alertDialog.getWindow().setAttributes(lp);
        } else {
            // The chosen sources element must be a StreamOption, or the cast throws
            // ClassCastException.
            EpisodeAdapter2.EpisodeViewHolder.startAnimeStream(host.owner, media,((StreamOption) sources.get(which))
                    .url);
        }

    }
}
