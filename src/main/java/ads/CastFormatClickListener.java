/*
 * Reacts to a tap on one entry of the quality list that CastFormatLoadCallback builds, and turns
 * the tapped position into a stream URL from items. A connected cast session comes first and
 * receives the URL through AdSettings.castMedia. Otherwise the default-player setting chooses
 * between a bottom sheet of player choices and direct playback through CastAdapter.playMedia. All
 * state lives in final fields captured at construction, and the adapter, context and settings are
 * reached through parent.owner.adapter when the tap happens.
 */
package ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import ads.AdSettings.CastAdapter;
import ads.AdSettings.CastAdapter.CastItemHolder;

import app.listeners.DialogActionClickListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogOptionClickListener;

import app.response.HomeData;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;

import model.ContentItem;

import streams.StreamOption;

import helpers.WindowUtils;

import java.util.ArrayList;

public final class CastFormatClickListener implements DialogInterface.OnClickListener {
    /**
     * The callback that opened the quality list; its owner holder supplies the adapter and context
     * for every branch.
     */
    public final CastFormatLoadCallback parent;
    public final HomeData source;
    /**
     * Same list, in the same order, that filled the dialog's entries, so the dialog position
     * indexes it directly.
     */
    public final ArrayList<StreamOption> items;
    public final ContentItem format;
    /**
     * Not read here; it is passed unchanged to playMedia and to the built-in player option.
     */
    public final int index;

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        HomeData source1 = source;
        ArrayList<StreamOption> items1 = items;
        ContentItem format1 = format;
        int index1 = index;
        CastFormatLoadCallback parent1 = parent;
        CastItemHolder owner = parent1.owner;
        CastSession session = android.support.v4.media.c_2.c(owner.adapter.outer.context);
        CastAdapter videoAdapter = owner.adapter;
        // A null or disconnected session falls through to local playback. With two entries and a
        // tap on the second, items.get(1).url is what gets cast.
        if (session != null && session.isConnected()) {
            AdSettings.castMedia(videoAdapter.outer, source1, items1.get(position).url, session, videoAdapter.itemView, format1);
        } else if (videoAdapter.outer.settingsManager.getSettings().getDefaultPlayer() == 1) {
            // Bottom sheet that lets the user pick a player for the stream
            Dialog dialog1 = new Dialog(videoAdapter.outer.context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.copyWindowAttributes(dialog1, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so the sheet fills the window's width and height while gravity
            // pins it to the bottom.
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlcLinear = dialog1.findViewById(R.id.vlc);
            LinearLayout mxLinear = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout easyLinear = dialog1.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLinear = dialog1.findViewById(R.id.webCast);
            // Each option listener gets the tapped position, so whichever player is picked
            // receives the same stream the quality list selected.
            vlcLinear.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(parent1, items1, position, source1, dialog1, 9));
            mxLinear.setOnClickListener(new DialogOptionClickListener(parent1, items1, position, source1, dialog1, 8));
            webCastLinear.setOnClickListener(new DialogActionClickListener(parent1, items1, position, source1, dialog1, 8));
            // The built-in row also carries format and index, which it hands to playMedia before
            // dismissing the sheet.
            easyLinear.setOnClickListener(new CastFormatClickListenerWithDismiss(parent1, source1, format1, index1, items1, position, dialog1));
            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);
            View bt_close = dialog1.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new DialogDismissClickListener(dialog1, 23));
            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);
        } else {
            HomeData source2 = source;
            ContentItem format2 = format;
            int index2 = index;
            CastItemHolder owner2 = parent.owner;
            // Any default-player value other than 1 skips the sheet and plays the chosen URL at
            // once with the stored index.
            CastAdapter.playMedia(owner2.adapter, source2, format2, index2, items.get(position).url);
        }
    }

    public CastFormatClickListener(CastFormatLoadCallback parent, HomeData source, ArrayList<StreamOption> items, ContentItem format, int index) {
        this.parent = parent;
        this.source = source;
        this.items = items;
        this.format = format;
        this.index = index;
    }
}
