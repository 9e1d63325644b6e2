/*
 * Handles the choice of one entry in the quality list built by QualitySelectListener. When the
 * externalPlayers setting is 1 it opens a bottom dialog in which each player row gets a listener
 * carrying the picked position, the option list, the media and the dialog. Otherwise it plays the
 * picked option's url directly through the episode view holder.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selsania.R;

import media.MediaItem2;
import helpers.WindowUtils;
import app.listeners.ActionClickListener;
import app.listeners.DialogDismissClickListener2;
import app.listeners.ServerChoiceClickListener;
import streams.StreamOption;

import java.util.ArrayList;

public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final ArrayList qualities;
    public final MediaItem2 media;
    public final QualitySelectListener parent;

    public QualityDialogListener(QualitySelectListener parent, ArrayList qualities, MediaItem2 media) {
        this.parent = parent;
        this.qualities = qualities;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        QualitySelectListener parent = this.parent;
        ArrayList qualities = this.qualities;
        MediaItem2 media = this.media;
        EpisodeAdapter2.EpisodeViewHolder c = parent.callback;

        if (c.adapter.adConfig.getSettings().getExternalPlayers() == 1) {
            Dialog dialogs = new Dialog(c.adapter.context);
            WindowManager.LayoutParams wlp = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialogs, 1, R.layout.dialog_bottom_stream,
                            false));
            WindowUtils.prepareWindow(dialogs, wlp);
            wlp.gravity = 80;
            wlp.width = -1;
            wlp.height = -1;

            LinearLayout vlc = dialogs.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialogs.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = dialogs.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialogs.findViewById(R.id.webCast);

            vlc.setOnClickListener(new ServerChoiceClickListener(parent, qualities, position, media, dialogs, 3));
            mxPlayer.setOnClickListener(new DialogActionClickListener3(parent, qualities, position, media, dialogs, 2));
            webCast.setOnClickListener(new DialogClickListener3(position, 1, dialogs, parent, media, qualities));
            easyplex.setOnClickListener(new ActionClickListener(position, 3, dialogs, parent, media, qualities));

            dialogs.show();
            dialogs.getWindow().setAttributes(wlp);
            // The close button gets its own listener, which is handed this dialog.
            dialogs.findViewById(R.id.bt_close)
                    .setOnClickListener(new DialogDismissClickListener2(dialogs, 2));
            dialogs.show();
            dialogs.getWindow().setAttributes(wlp);

        } else {
            // Entries must be StreamOption; the leading 0 given to playDirect is the same value
            // QualitySelectListener passes for a single option.
            c.playDirect(0, media, ((StreamOption) qualities.get(position)).url);
        }
    }
}
