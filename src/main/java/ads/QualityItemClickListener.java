/*
 * Handles a row picked from the quality list that StreamChoiceCallback builds, where which is the
 * row and so the index into streams. When player selection is 1, it opens a full-screen bottom
 * dialog of player buttons, and each listener receives the host callback, the options and the
 * picked index. Otherwise it plays the picked option directly through StreamHandler.playStream
 * with index 0.
 */
package ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.selsania.R;

import app.listeners.ActionClickListener3;
import app.listeners.DismissDialogClickListener;
import app.listeners.ServerChoiceClickListener;
import app.response.HomeData;
import app.ui.handlers.DialogActionClickListener3;
import app.ui.handlers.StreamOptionClickListener2;
import helpers.WindowUtils;
import model.ContentItem;
import streams.StreamOption;

import java.util.ArrayList;

public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final StreamChoiceCallback host;

    public final ArrayList streams;

    public final HomeData episode;

    public final ContentItem source;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StreamHandler streamHandler = this.host.owner.streamHandler;
        // which matches a stream position because the list rows were built from streams in the
        // same order.
        if (this.host.owner.streamHandler.castHandler.settings.getSettings().getPlayerSelection() == 1) {
            Dialog dialog = new Dialog(streamHandler.castHandler.context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.setupWindow(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet spans the window from the
            // bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            View view2 = dialog.findViewById(R.id.vlc);
            View view3 = dialog.findViewById(R.id.mxPlayer);
            View view4 = dialog.findViewById(R.id.easyplexPlayer);
            View view5 = dialog.findViewById(R.id.webCast);
            view2.setOnClickListener(
                    new ActionClickListener3(this.host, this.streams, which, this.episode, dialog, 13));
            view3.setOnClickListener(
                    new ServerChoiceClickListener(this.host, this.streams, which, this.episode, dialog, 15));
            view5.setOnClickListener(
                    new DialogActionClickListener3(this.host, this.streams, which, this.episode, dialog, 11));
            // Unlike the other three buttons, this handler also receives the source item.
            view4.setOnClickListener(new StreamOptionClickListener2(this.host, this.episode, source, this.streams, which, dialog));
            dialog.show();
            // The layout params take effect only once applied after show; the pair repeats after
            // the close button gets its listener.
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new DismissDialogClickListener(dialog, 20));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // Index 0 is passed whatever row was picked; the row only selects which URL plays.
            StreamHandler.playStream(streamHandler, this.episode, source, 0,
                    ((StreamOption) this.streams.get(which)).url);
        }
    }

    public QualityItemClickListener(StreamChoiceCallback host, ArrayList streams, HomeData episode, ContentItem source) {
        this.host = host;
        this.streams = streams;
        this.episode = episode;
        this.source = source;
    }
}
